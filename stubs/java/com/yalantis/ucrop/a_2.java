/*
 * Stand-in for uCrop (PictureSelector's fork, not served), minified a_2 = UCrop, a_3 = UCrop.Options:
 * i(src, dst, list) = of, l = withOptions, j = setImageEngine, k(ctx, fragment, code) = start: opens UCropActivity
 * for the fragment's result. Options.b = setCircleDimmedLayer (a round frame over the square crop).
 */
package com.yalantis.ucrop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class a_2 {
    static m9.c_2 imageEngine;
    private final Intent intent = new Intent();

    private a_2(Uri source, Uri destination) {
        intent.putExtra(UCropActivity.INPUT, source).putExtra(UCropActivity.OUTPUT, destination);
    }

    public static a_2 i(Uri source, Uri destination, ArrayList<String> dataSource) { return new a_2(source, destination); }

    public a_2 l(a_3 options) { intent.putExtra(UCropActivity.CIRCLE, options.circle); return this; }

    public a_2 j(m9.c_2 engine) { imageEngine = engine; return this; }

    public void k(Context context, Fragment fragment, int requestCode) {
        fragment.startActivityForResult(intent.setClass(context, UCropActivity.class), requestCode);
    }

    public static class a_3 {
        boolean circle;

        public void b(boolean circleDimmedLayer) { circle = circleDimmedLayer; }
    }
}
