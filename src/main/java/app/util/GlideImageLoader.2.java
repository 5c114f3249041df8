package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.load.engine.q_2;
import com.bumptech.glide.load.resource.gif.c_2;

import image.ImageLoadListener;
import image.ImageLoader;
import j3.e_2;
import j3.f_2;
import k3.g_2;
import k3.i_2;
import l3.b_2;
import s2.a_2;

public class GlideImageLoader implements ImageLoader {

    @Override
    public void loadGif(Fragment fragment, String url, ImageView imageView, ImageLoadListener listener) {
        // Both callbacks return false. The listener gets onFinished from one and onLoaded with
        // null from the other, so it never receives the loaded resource.
        p2.c_2.w(fragment).l().C0(url).a(
                ((f_2) new f_2().g(com.bumptech.glide.load.engine.j_2.d)).h())
                .y0(new e_2<c_2>() {
            @Override
            public boolean b(q_2 e, Object model, i_2<c_2> target, boolean isFirstResource) {
                // listener must be non-null; it is called without a check.
                listener.onFinished();
                return false;
            }

            @Override
            public boolean a(c_2 resource, Object model, i_2<c_2> target, a_2 dataSource, boolean isFirstResource) {
                listener.onLoaded(null);
                return false;
            }
        }).w0(imageView);

    }



    @Override
    public void clearMemory(Context context) {
        p2.c_2.d(context).c();
    }

    @Override
    public void onStop(Fragment fragment) {
        p2.c_2.w(fragment).onStop();
    }

    @Override
    public void loadBitmap(Fragment fragment, String url, ImageView imageView, ImageLoadListener listener) {
        // Only e is overridden, so the listener hears nothing unless e runs.
        p2.c_2.w(fragment).j().C0(url).a(new f_2().k()).t0(new g_2<Bitmap>() {
            @Override
            public void e(Bitmap resource, b_2<? super Bitmap> transition) {
                // onFinished runs before the bitmap is set on imageView.
                listener.onFinished();
                imageView.setImageBitmap(resource);
            }
        });
    }



}
