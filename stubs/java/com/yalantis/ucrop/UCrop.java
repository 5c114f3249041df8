/*
 * Stand-in for uCrop's UCrop and UCrop.Options (PictureSelector's fork, not served): of(src, dst, list),
 * withOptions, setImageEngine, start(ctx, fragment, code): opens UCropActivity for the fragment's result.
 * Options.setCircleDimmedLayer: a round frame over the square crop.
 */
package com.yalantis.ucrop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class UCrop {
    static UCropImageEngine imageEngine;
    private final Intent intent = new Intent();

    private UCrop(Uri source, Uri destination) {
        intent.putExtra(UCropActivity.INPUT, source).putExtra(UCropActivity.OUTPUT, destination);
    }

    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) { return new UCrop(source, destination); }

    public UCrop withOptions(Options options) { intent.putExtra(UCropActivity.CIRCLE, options.circle); return this; }

    public UCrop setImageEngine(UCropImageEngine engine) { imageEngine = engine; return this; }

    public void start(Context context, Fragment fragment, int requestCode) {
        fragment.startActivityForResult(intent.setClass(context, UCropActivity.class), requestCode);
    }

    public static class Options {
        boolean circle;

        public void setCircleDimmedLayer(boolean circleDimmedLayer) { circle = circleDimmedLayer; }
    }
}
