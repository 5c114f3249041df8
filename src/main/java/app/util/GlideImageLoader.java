/*
 * One shared Glide-backed loader serving two interfaces: the picture selector's ImageEngine and
 * the app's ImageLoader. The Context-based load methods first ask ActivityCompatHelper whether the
 * context can still take a request, and return silently when it cannot. The Fragment-based ones
 * (loadGif, loadBitmap, onStop) go straight to Glide, scoped to the Fragment. The constructor is
 * private, so the lazily created INSTANCE in Holder is the only instance.
 */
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
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

import image.ImageLoadListener;
import image.ImageLoader;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

public class GlideImageLoader implements ImageEngine, ImageLoader {

    /**
     * Singleton
     */
    public static GlideImageLoader getInstance() {
        // Holder is initialised on first use, and Java class initialisation is thread-safe, so
        // concurrent first calls share one instance.
        return GlideImageLoader.Holder.INSTANCE;
    }

    private GlideImageLoader() {
    }

    @Override
    public void loadImage(Context context, String path, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) { // 活动已经销毁了不加载
            return;
        }
        com.bumptech.glide.Glide.with(context)
                .load(path)
                .into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        // Pauses every request on the RequestManager that Glide binds to this context;
        // resumeRequests undoes it on the same manager.
        com.bumptech.glide.Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        com.bumptech.glide.Glide.with(context).resumeRequests();
    }

    @Override
    public void loadAlbumCover(Context context, String path, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) { // 活动已经销毁了不加载
            return;
        }
        // Decodes at 180x180 scaled by 0.5, so about 90x90 pixels, then centre-crops and rounds
        // the corners with an 8-pixel radius. The crop runs before the rounding so the rounded
        // corners are not trimmed away.
        com.bumptech.glide.Glide.with(context)
                .asBitmap()
                .load(path)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(
                        new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                        new com.bumptech.glide.load.resource.bitmap.RoundedCorners(8)
                )
                .placeholder(2131231067)
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String path, int width, int height) {
        if (!ActivityCompatHelper.assertValidRequest(context)) { // 活动已经销毁了不加载
            return;
        }
        // width and height override the target size, so the image is decoded at that size rather
        // than at the view's.
        com.bumptech.glide.Glide.with(context)
                .load(path)
                .override(width, height)
                .into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String path, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) { // 活动已经销毁了不加载
            return;
        }
        // Uses the same placeholder resource as loadAlbumCover, at a fixed 200x200.
        com.bumptech.glide.Glide.with(context)
                .load(path)
                .override(200, 200)
                .centerCrop()
                .placeholder(2131231067)
                .into(imageView);
    }

    @Override
    public void loadGif(Fragment fragment, String url, ImageView imageView, ImageLoadListener listener) {
        // RESOURCE keeps only the final decoded resource in the disk cache, not the source data,
        // and dontAnimate drops Glide's transition.
        Glide.with(fragment).asGif().load(url).apply(
                ((RequestOptions) new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)).dontAnimate())
                .listener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                listener.onFinished();
                // Returning false lets Glide carry on with its usual handling of the target. The
                // listener hears onFinished on failure and onLoaded(null) on success, so it
                // receives no resource in either case.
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
        // Glide requires clearMemory to be called on the main thread.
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
                listener.onFinished();
                // onFinished fires before the bitmap is placed in the view.
                imageView.setImageBitmap(resource);
            }
        });
    }

    private static final class Holder {
        static final GlideImageLoader INSTANCE = new GlideImageLoader();
    }
}
