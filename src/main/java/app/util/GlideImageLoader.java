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
        p2.c_2.u(context)
                .s(path)
                .w0(imageView);
    }

    @Override
    public void b(Context context) {
        p2.c_2.u(context).t();
    }

    @Override
    public void c(Context context) {
        p2.c_2.u(context).u();
    }

    @Override
    public void d(Context context, String path, ImageView imageView) {
        if (!y6.a_2.a(context)) { // 活动已经销毁了不加载
            return;
        }
        // Loads at 180x180 and applies the two transformations in the listed order.
        p2.c_2.u(context)
                .j()
                .C0(path)
                .T(180, 180)
                .c0(0.5f)
                .i0(
                        new com.bumptech.glide.load.resource.bitmap.g_2(),
                        new com.bumptech.glide.load.resource.bitmap.u_2(8)
                )
                .U(2131231067)
                .w0(imageView);
    }

    @Override
    public void e(Context context, ImageView imageView, String path, int width, int height) {
        if (!y6.a_2.a(context)) { // 活动已经销毁了不加载
            return;
        }
        // width and height are passed straight through as the load size.
        p2.c_2.u(context)
                .s(path)
                .T(width, height)
                .w0(imageView);
    }

    @Override
    public void f(Context context, String path, ImageView imageView) {
        if (!y6.a_2.a(context)) { // 活动已经销毁了不加载
            return;
        }
        // Uses the same placeholder resource as d, at a fixed 200x200.
        p2.c_2.u(context)
                .s(path)
                .T(200, 200)
                .c()
                .U(2131231067)
                .w0(imageView);
    }

    private static final class Holder {
        static final GlideImageLoader INSTANCE = new GlideImageLoader();
    }
}
