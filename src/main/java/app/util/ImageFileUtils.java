package app.util;

import android.content.Context;

import java.io.File;

public class ImageFileUtils {



    /**
     * 获取指定图片文件的File
     *
     * @param context 上下文
     * @param name    文件名称
     * @return 指定图片文件
     */
    public static File getCacheImageFile(Context context, String name) {
        // Appends ".jpg" to name and points into the app's files dir. The file itself is not
        // created.
        File file = new File(context.getFilesDir(), name + ".jpg");
        return file;
    }
}
