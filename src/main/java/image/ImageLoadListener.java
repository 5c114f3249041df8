/*
 * onLoaded hands over the loaded Drawable; onFinished carries nothing but the end of the load.
 */
package image;

import android.graphics.drawable.Drawable;

/** Told by an ImageLoader when a picture has loaded or the load is over. */
public interface ImageLoadListener {

    void onLoaded(Drawable drawable);

    void onFinished();
}
