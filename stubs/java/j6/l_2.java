// Stand-in for the minified name `j6.l_2` of PictureSelector v3's basic.PictureSelector (served): a = create.
package j6;

import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.basic.PictureSelector;

public final class l_2 {
    public static PictureSelector a(FragmentActivity activity) { return PictureSelector.create(activity); }
}
