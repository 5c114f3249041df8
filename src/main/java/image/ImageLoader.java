/*
 * Each load ties a request to a Fragment, a URL and a target ImageView and reports through an
 * ImageLoadListener; clearMemory takes a Context and onStop a Fragment, leaving what they release
 * to the implementation.
 */
package image;

import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

/** The picture loader the app hands its image engines (app.util.GlideImageLoader implements it with Glide). */
public interface ImageLoader {

    void loadGif(Fragment fragment, String url, ImageView imageView, ImageLoadListener listener);

    void loadBitmap(Fragment fragment, String url, ImageView imageView, ImageLoadListener listener);

    void clearMemory(Context context);

    void onStop(Fragment fragment);
}
