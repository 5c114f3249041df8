/*
 * Opens PictureSelector from the given activity for a single image, either from the camera or from
 * the gallery with the Glide loader drawing the thumbnails. Both report back under REQUEST_CODE.
 */
package com.sytetec.llp.utils;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;

import app.util.GlideImageLoader;

/**
 * Takes one picture with the camera or picks one from the gallery (PictureSelector); the result comes back to
 * the activity's onActivityResult with request code 188 (read with PictureSelector.obtainSelectorList).
 * openAlbum is the gallery under its other name.
 */
public class CameraGalleryHelper {
    public static final int REQUEST_CODE = 188;
    private final Activity activity;

    public CameraGalleryHelper(Activity activity) {
        this.activity = activity;
    }

    public void openCamera() {
        // The cast needs an AppCompatActivity; any other Activity fails here with a
        // ClassCastException.
        PictureSelector.create((AppCompatActivity) activity).openCamera(SelectMimeType.ofImage()).forResultActivity(REQUEST_CODE);
    }

    public void openGallery() {
        // setMaxSelectNum(1) limits the gallery to one image, which matches the single shot from
        // the camera.
        PictureSelector.create((AppCompatActivity) activity).openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideImageLoader.getInstance())
                .setMaxSelectNum(1)
                .forResult(REQUEST_CODE);
    }

    public void openAlbum() {
        openGallery();
    }
}
