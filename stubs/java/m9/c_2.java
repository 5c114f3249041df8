/*
 * Stand-in for uCrop's UCropImageEngine (PictureSelector's fork, not served; minified m9.c_2): how the crop screen
 * loads pictures. a = loadImage(ctx, url, view), b = loadImage(ctx, uri, maxWidth, maxHeight, callback);
 * a_2 = OnCallbackListener (a = onCall).
 */
package m9;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

public interface c_2 {
    void a(Context context, String url, ImageView imageView);

    void b(Context context, Uri uri, int maxWidth, int maxHeight, a_2<Bitmap> call);

    interface a_2<T> {
        void a(T data);
    }
}
