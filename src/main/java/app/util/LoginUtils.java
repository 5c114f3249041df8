/*
 * Login-state checks and logout, built on UserSession. There are two tests: isLoggedIn looks at
 * the stored customer id, while requireLoginWithExtras looks at the token and opens
 * PersonLoginActivity when no token is stored. logout passes msg to q5.i_2.e, opens the login
 * screen, wipes the user and temp preferences, and posts a "loginout" MessageLogin on the default
 * EventBus.
 */
package app.util;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.ObjectUtils;
import com.sytetec.llp.login.activity.PersonLoginActivity;
import com.sytetec.llp.net.netOld.bean.MessageLogin;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

public class LoginUtils {

    // 判断是否已登录
    public static boolean isLoggedIn() {
        String userId = UserSession.getInstance().getUserInfo().U_Cst_ID;
        // The stored id defaults to "0", so a user that was never saved counts as logged out, as
        // does an empty id.
        return !ObjectUtils.isEmpty(userId) && !"0".equals(userId);
    }

    // 深拷贝
    public static <T> List<T> deepCopyList(List<T> list) {
        try {
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            // Copies by Java serialization, so every element must be Serializable; a failure at
            // any step returns null instead of a list.
            ObjectOutputStream out = new ObjectOutputStream(byteOut);
            out.writeObject(list);
            ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
            ObjectInputStream in = new ObjectInputStream(byteIn);
            return (List<T>) in.readObject();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    // 检查是否需要登录，未登录则跳转登录页并返回false
    public static boolean requireLogin(Context context) {
       // Fills the extras with fromWeb false and type -1.
       return requireLoginWithExtras(context, false, -1);
    }

    // 检查是否需要登录，并传递额外参数
    public static boolean requireLoginWithExtras(Context context, boolean fromWeb, int type) {
        if (!UserSession.getInstance().isUserLoggedIn()) {
            Intent intent = new Intent(context, PersonLoginActivity.class);
            intent.putExtra("login_from_web", fromWeb);
            intent.putExtra("login_from_web_type", type);
            context.startActivity(intent);
            return false;
        }
        return true;
    }

    // 检查用户ID是否无效（为空或为"0"）
    public static boolean isInvalidUserId(String userId) {
        // True for null, empty or "0", which is the reverse of the id test in isLoggedIn.
        return !ObjectUtils.isNotEmpty(userId) || "0".equals(userId);
    }


    // 登录信息过期
    public static void logoutOnExpired(Context context) {
        logout(context, "登录信息已经失效，请重新登录");
    }

    // 统一退出登录处理
    public static void logout(Context context, String msg) {
        q5.i_2.e(msg);
        AppUtils.startLoginAfterLogout(context);
        UserSession.getInstance().clearUserPrefs();
        UserSession.getInstance().clearTempPrefs();
        MessageLogin messageLogin = new MessageLogin("loginout");
        org.greenrobot.eventbus.EventBus.getDefault().post(messageLogin);
    }
}
