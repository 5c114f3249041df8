/*
 * A value holder for one upload slot: the four settings are fixed at construction, while the photo
 * list grows as uploads finish. The row reads the derived flags and the state from it.
 */
package com.sytetec.llp.adapterSpecial;

import java.util.ArrayList;
import java.util.List;

/**
 * One photo slot of the claim upload list (ClaimPhotoAdapter's row): the claim field it fills (key), its
 * title, whether it is required (the row shows its "must" tag) and whether it takes two photos (the row
 * shows its upload-range remark); the uploaded photo URLs in order.
 */
public class ClaimPhotoItem {
    private final String key;
    private final String title;
    private final boolean required;
    private final boolean twoPhotos;
    /**
     * The list starts empty and getPhotos returns it as is, so photos added through that reference
     * change getPhotoCount and getState.
     */
    private final List<String> photos = new ArrayList<>();

    public ClaimPhotoItem(String key, String title, boolean required, boolean twoPhotos) {
        this.key = key;
        this.title = title;
        this.required = required;
        this.twoPhotos = twoPhotos;
    }

    public String getKey() { return key; }

    /**
     * Returns the same value as getKey.
     */
    public String getType() { return key; }

    public String getTitle() { return title; }

    public boolean isRequired() { return required; }

    /**
     * The tag is hidden exactly when the slot is optional.
     */
    public boolean isHideTitleTag() { return !required; }

    /**
     * The remark is hidden for single-photo slots.
     */
    public boolean isHideRemark() { return !twoPhotos; }

    public List<String> getPhotos() { return photos; }

    /**
     * This counts every URL held, while getState caps the same count at 2.
     */
    public int getPhotoCount() { return photos.size(); }

    /** 0: nothing uploaded yet, 1: the first photo, 2: both. */
    public int getState() { return Math.min(photos.size(), 2); }
}
