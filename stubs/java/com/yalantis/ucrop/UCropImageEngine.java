/*
 * Stand-in for uCrop's UCropImageEngine (PictureSelector's fork, not served): how the crop screen loads pictures,
 * loadImage(ctx, url, view) and loadImage(ctx, uri, maxWidth, maxHeight, OnCallbackListener).
 */
package com.yalantis.ucrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

public interface UCropImageEngine {
    void loadImage(Context context, String url, ImageView imageView);

    void loadImage(Context context, Uri uri, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call);

    interface OnCallbackListener<T> {
        void onCall(T data);
    }
}
