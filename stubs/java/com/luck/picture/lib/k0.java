// Stand-in for the minified name `com.luck.picture.lib.k0` of PictureSelector's result reader (v2
// obtainMultipleResult; served v3 holds it as basic.PictureSelector.obtainSelectorList): d = read the picked media.
package com.luck.picture.lib;

import android.content.Intent;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public final class k0 {
    public static List<LocalMedia> d(Intent data) { return PictureSelector.obtainSelectorList(data); }
}
