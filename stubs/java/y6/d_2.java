// Stand-in for the minified name `y6.d_2` of PictureSelector v3's utils.DateUtils (served): c = getCreateFileName.
package y6;

import com.luck.picture.lib.utils.DateUtils;

public final class d_2 {
    public static String c(String prefix) { return DateUtils.getCreateFileName(prefix); }
}
