// Stand-in for the minified name `k6.d_2` of PictureSelector v3's config.PictureMimeType (served):
// o = isUrlHasImage, h = isHasHttp, n = isUrlHasGif.
package k6;

import com.luck.picture.lib.config.PictureMimeType;

public final class d_2 {
    public static boolean h(String path) { return PictureMimeType.isHasHttp(path); }
    public static boolean n(String path) { return PictureMimeType.isUrlHasGif(path); }
    public static boolean o(String path) { return PictureMimeType.isUrlHasImage(path); }
}
