/*
 * Supplies images to the XPopup image viewer by loading each uri with Glide into the viewer's
 * ImageView, and offers no cached File.
 */
package app.util;

import android.content.Context;
import android.widget.ImageView;

import java.io.File;

public class PopupImageLoader implements com.lxj.xpopup.interfaces.XPopupImageLoader {
    @Override
    public void loadImage(int position, Object uri, ImageView imageView) {
        com.bumptech.glide.Glide.with(imageView).load(uri).into(imageView);
    }

    @Override
    public File getImageFile(Context context, Object uri) {
        return null;
    }
}
