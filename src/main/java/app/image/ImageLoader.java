/*
 * Wraps a Glide request manager taken from the given context, so requests follow Glide's handling
 * of that context's lifecycle; every with() call makes a fresh wrapper. load() takes any model
 * Glide accepts and loadResource() a drawable id, and both return a builder that the caller still
 * finishes with into().
 */
package app.image;

import android.content.Context;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import android.graphics.drawable.Drawable;

/**
 * The app's image loading entry: {@code ImageLoader.with(context).load(url).into(view)} and
 * {@code loadResource(id)} for bundled art, both through Glide.
 */
public final class ImageLoader {
    private final RequestManager glide;

    private ImageLoader(Context context) {
        glide = Glide.with(context);
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    public RequestBuilder<Drawable> load(Object model) {
        return glide.load(model);
    }

    public RequestBuilder<Drawable> loadResource(@DrawableRes int resId) {
        return glide.load(resId);
    }
}
