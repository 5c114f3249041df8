package l8;

import android.content.Context;
import android.widget.ImageView;

import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;

/** Minified name (package l8 = com.lxj.xpopup.interfaces) of XPopupImageLoader: a = loadImage, b = getImageFile. */
public interface j_2 extends XPopupImageLoader {
    void a(int position, Object uri, ImageView imageView);

    File b(Context context, Object uri);

    @Override
    default void loadImage(int position, Object uri, ImageView imageView) { a(position, uri, imageView); }

    @Override
    default File getImageFile(Context context, Object uri) { return b(context, uri); }
}
