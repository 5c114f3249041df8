package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import image.ImageLoadListener;
import image.ImageLoader;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

public class GlideImageLoader implements ImageLoader {

    @Override
    public void loadGif(Fragment fragment, String url, ImageView imageView, ImageLoadListener listener) {
        // Both callbacks return false. The listener gets onFinished from one and onLoaded with
        // null from the other, so it never receives the loaded resource.
        Glide.with(fragment).asGif().load(url).apply(
                ((RequestOptions) new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)).dontAnimate())
                .listener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                // listener must be non-null; it is called without a check.
                listener.onFinished();
                return false;
            }

            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                listener.onLoaded(null);
                return false;
            }
        }).into(imageView);

    }



    @Override
    public void clearMemory(Context context) {
        Glide.get(context).clearMemory();
    }

    @Override
    public void onStop(Fragment fragment) {
        Glide.with(fragment).onStop();
    }

    @Override
    public void loadBitmap(Fragment fragment, String url, ImageView imageView, ImageLoadListener listener) {
        // Only onResourceReady is overridden, so the listener hears nothing unless onResourceReady runs.
        Glide.with(fragment).asBitmap().load(url).apply(new RequestOptions().centerCrop()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // onFinished runs before the bitmap is set on imageView.
                listener.onFinished();
                imageView.setImageBitmap(resource);
            }
        });
    }



}
