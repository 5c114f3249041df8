package app.util;

import android.content.Context;
import android.widget.ImageView;

/**
 * The single instance lives in the nested Holder class and is built on the first getInstance call.
 * Class initialization runs once, so concurrent callers still get one instance.
 */
public class GlideImageLoader implements n6.f_2 {

    /**
     * Singleton
     */
    public static GlideImageLoader getInstance() {
        return GlideImageLoader.Holder.INSTANCE;
    }

    private GlideImageLoader() {
    }

    @Override
    public void a(Context context, String path, ImageView imageView) {
        if (!y6.a_2.a(context)) { // 活动已经销毁了不加载
            return;
        }
        com.bumptech.glide.Glide.with(context)
                .load(path)
                .into(imageView);
    }

    @Override
    public void b(Context context) {
        com.bumptech.glide.Glide.with(context).pauseRequests();
    }

    @Override
    public void c(Context context) {
        com.bumptech.glide.Glide.with(context).resumeRequests();
    }

    @Override
    public void d(Context context, String path, ImageView imageView) {
        if (!y6.a_2.a(context)) { // 活动已经销毁了不加载
            return;
        }
        // Loads at 180x180 and applies the two transformations in the listed order.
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
    public void e(Context context, ImageView imageView, String path, int width, int height) {
        if (!y6.a_2.a(context)) { // 活动已经销毁了不加载
            return;
        }
        // width and height are passed straight through as the load size.
        com.bumptech.glide.Glide.with(context)
                .load(path)
                .override(width, height)
                .into(imageView);
    }

    @Override
    public void f(Context context, String path, ImageView imageView) {
        if (!y6.a_2.a(context)) { // 活动已经销毁了不加载
            return;
        }
        // Uses the same placeholder resource as d, at a fixed 200x200.
        com.bumptech.glide.Glide.with(context)
                .load(path)
                .override(200, 200)
                .centerCrop()
                .placeholder(2131231067)
                .into(imageView);
    }

    private static final class Holder {
        static final GlideImageLoader INSTANCE = new GlideImageLoader();
    }
}
