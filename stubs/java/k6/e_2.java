// Stand-in for the minified name `k6.e_2` of PictureSelector v3's config.SelectMimeType (served): c = ofImage.
package k6;

import com.luck.picture.lib.config.SelectMimeType;

public final class e_2 {
    public static int c() { return SelectMimeType.ofImage(); }
}
