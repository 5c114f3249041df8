// Stand-in for the minified name `y6.a_2` of PictureSelector v3's utils.ActivityCompatHelper (served):
// a = assertValidRequest.
package y6;

import android.content.Context;

import com.luck.picture.lib.utils.ActivityCompatHelper;

public final class a_2 {
    public static boolean a(Context context) { return ActivityCompatHelper.assertValidRequest(context); }
}
