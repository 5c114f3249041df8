package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.widget.ImageView;

import java.io.File;

/** Stand-in for XPopup 2.x interfaces.XPopupImageLoader (not served): loads the image viewer's pictures. */
public interface XPopupImageLoader {
    void loadImage(int position, Object uri, ImageView imageView);

    File getImageFile(Context context, Object uri);
}
