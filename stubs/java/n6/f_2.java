// Stand-in for the minified name `n6.f_2` of PictureSelector v3's engine.ImageEngine (served): an implementer's
// a..f are handed the real callbacks.
package n6;

import android.content.Context;
import android.widget.ImageView;

import com.luck.picture.lib.engine.ImageEngine;

public interface f_2 extends ImageEngine {
    void a(Context context, String url, ImageView imageView);
    void b(Context context);
    void c(Context context);
    void d(Context context, String url, ImageView imageView);
    void e(Context context, ImageView imageView, String url, int maxWidth, int maxHeight);
    void f(Context context, String url, ImageView imageView);

    @Override default void loadImage(Context context, String url, ImageView imageView) { a(context, url, imageView); }
    @Override default void pauseRequests(Context context) { b(context); }
    @Override default void resumeRequests(Context context) { c(context); }
    @Override default void loadAlbumCover(Context context, String url, ImageView imageView) { d(context, url, imageView); }
    @Override default void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        e(context, imageView, url, maxWidth, maxHeight);
    }
    @Override default void loadGridImage(Context context, String url, ImageView imageView) { f(context, url, imageView); }
}
