/*
 * Always asks ImageFileUtils for the "pic" cache image, so every caller gets the file for that one
 * key.
 */
package storage;

import android.content.Context;

import java.io.File;

import app.util.ImageFileUtils;

/** Where the OCR camera saves its photo: one picture file in the app's files dir (app.util.ImageFileUtils). */
public class ImageFileProvider {

    public static File getSaveFile(Context context) {
        return ImageFileUtils.getCacheImageFile(context, "pic");
    }
}
