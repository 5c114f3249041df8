/*
 * Shared store for the signed-in user, auth data, chosen city and last Activity, kept in four
 * SharedPreferences files whose names come from string resources. One instance is created lazily
 * with the application context. Readers use SPUtils.getInstance(name), while saveAuth and
 * saveUserInfo use the Context directly; both open the same named file. getUserInfo rebuilds a
 * PersonCenterInfo from preferences on each call, so the token, mobile and login checks read the
 * latest saved values and nothing is cached in this object.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.sytetec.llp.application.MyApplication;
import com.sytetec.llp.net.netOld.bean.AuthBean;
import com.sytetec.llp.net.netOld.bean.PersonCenterInfo;

public class UserSession {
    /**
     * volatile, together with the second null check inside the lock, keeps two threads from each
     * building an instance and stops a half-built one from being seen.
     */
    private static volatile UserSession instance; // 单例
    private Context context;// 上下文
    private String authPrefsName;

    private String userPrefsName;// 与用户相关的表

    private String tempPrefsName;

    private String cityPrefsName;// 与地点相关的表

    public UserSession() {
        // MyApplication.instance must be set before the first getInstance call; the application
        // context keeps this long-lived object from holding an Activity.
        this.context = MyApplication.instance.getApplicationContext();
        cityPrefsName = context.getString(2131820926);
        userPrefsName = context.getString(2131820915);
        tempPrefsName = context.getString(2131820916);
        authPrefsName = context.getString(2131820615);
    }

    public static UserSession getInstance() {
        if (instance == null) {
            synchronized (UserSession.class) {
                if (instance == null) {
                    instance = new UserSession();
                }
            }
        }
        return instance;
    }

    // =====================================Auth信息==========================================
    // 保存auth和openid
    public void saveAuth(AuthBean auth) {
        SharedPreferences prefs = context.getSharedPreferences(authPrefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("auth", auth.auth);
        editor.putString("openid", auth.openid);
        // apply updates memory at once and writes to disk in the background, so an immediate
        // loadAuth already sees the new values.
        editor.apply();
    }

    // 获取auth和openid
    public AuthBean loadAuth() {
        AuthBean auth = new AuthBean();
        // Missing entries come back as "", never null.
        auth.openid = SPUtils.getInstance(authPrefsName).getString("openid", "");
        auth.auth = SPUtils.getInstance(authPrefsName).getString("auth", "");
        return auth;
    }


    // ===================================== 用户信息 ==========================================
    // 获取用户信息对象
    public PersonCenterInfo getUserInfo() {
        PersonCenterInfo info = new PersonCenterInfo();
        SPUtils SP = SPUtils.getInstance(userPrefsName);
        info.U_Token = SP.getString("U_Token", "");
        info.mperfected = SP.getString("mperfected", "");
        info.U_Mobile = SP.getString("U_Mobile", "");
        info.U_Img = SP.getString("U_Img", "");
        info.U_ShowName = SP.getString("U_ShowName", "");
        // Defaults differ by field: the id falls back to "0", agreeSign and isCouponUser to true,
        // and the two ints to 0. LoginUtils relies on the "0" id meaning not logged in.
        info.U_Cst_ID = SP.getString("U_Cst_ID", "0");
        info.UD_CredentialsNum = SP.getString("UD_CredentialsNum", "");
        info.UD_Name = SP.getString("UD_Name", "");
        info.companyId = SP.getString("companyId", "");
        info.staffId = SP.getString("staffId", "");
        info.bId = SP.getString("bId", "");
        info.contractId = SP.getString("contractId", "");
        info.agreeSign = SP.getBoolean("agreeSign", true);
        info.isCouponUser = SP.getBoolean("isCouponUser", true);
        info.userCode = SP.getString("userCode", "");
        info.isRegister = SP.getInt("isRegister_new", 0);
        info.businessType = SP.getInt("businessType", 0);

        return info;
    }


    /** The same, under the name the personal centre reads (personCenterInfo). */
    public PersonCenterInfo getPersonCenterInfo() {
        return getUserInfo();
    }

    // 获取UserToken
    public String getToken() {
        String token = getUserInfo().U_Token;
        // An empty token returns ""; otherwise the preferences are read a second time for the same
        // value.
        if (ObjectUtils.isEmpty(token)) {
            return "";
        } else {
            return getUserInfo().U_Token;
        }
    }

    // 判断用户是否登录
    public boolean isUserLoggedIn() {
        String userToken = getUserInfo().U_Token;
        // Only the token decides this; the stored customer id is not checked.
        return ObjectUtils.isNotEmpty(userToken); // token不为空即视为已登录
    }

    // 获取手机号
    public String getMobile() {
        String mobile = getUserInfo().U_Mobile;
        return mobile != null ? mobile : "";

    }


    // 保存用户信息
    public void saveUserInfo(PersonCenterInfo userInfo) {
        SharedPreferences prefs = context.getSharedPreferences(userPrefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();

        edit.putString("U_Token", userInfo.U_Token);
        edit.putString("mperfected", userInfo.mperfected);
        edit.putString("U_Mobile", userInfo.U_Mobile);
        // Only the image has a null guard. For the other string fields, a null passed to putString
        // removes the key in SharedPreferences, so the next read returns that field's default.
        edit.putString("U_Img", userInfo.U_Img != null ? userInfo.U_Img : "");
        edit.putString("U_ShowName", userInfo.U_ShowName);
        edit.putString("U_Cst_ID", userInfo.U_Cst_ID);
        edit.putString("UD_CredentialsNum", userInfo.UD_CredentialsNum);
        edit.putString("UD_Name", userInfo.UD_Name);
        edit.putString("companyId", userInfo.companyId);
        edit.putString("staffId", userInfo.staffId);
        edit.putBoolean("agreeSign", userInfo.agreeSign);
        edit.putString("bId", userInfo.bId);
        edit.putString("contractId", userInfo.contractId);
        edit.putBoolean("isCouponUser", userInfo.isCouponUser);
        edit.putString("userCode", userInfo.userCode);
        edit.putInt("isRegister_new", userInfo.isRegister);
        edit.putInt("businessType", userInfo.businessType);

        edit.apply();
    }

    // 清除用户信息
    public void clearUserPrefs() {
        // Clears the whole user file, token included, so isUserLoggedIn returns false afterwards;
        // the auth and city files are untouched.
        SPUtils.getInstance(userPrefsName).clear();
    }

    // 清除临时数据
    public void clearTempPrefs() {
        SPUtils.getInstance(tempPrefsName).clear();
    }


    // ===================================== 地址操作 ==========================================


    // 获取选择的城市
    public String getChosenCity() {
        // Returns "定位失败" until a city has been stored under "chose_city".
        return SPUtils.getInstance(cityPrefsName).getString("chose_city", "定位失败");
    }

    /* 获取以前的Activity界面 */
    public String getLastActivity() {
        return SPUtils.getInstance(cityPrefsName).getString("Activity", "");
    }

    public void setLastActivity(String activity) {
        // The last Activity name is kept in the city file, so clearUserPrefs and clearTempPrefs
        // leave it in place.
        SPUtils.getInstance(cityPrefsName).put("Activity", activity);
    }


    // 获取上次定位的当前城市
    public String getCurrentCity() {
        return SPUtils.getInstance(cityPrefsName).getString("current_city", "定位失败");
    }

    // 设置当前定位城市
    public void setCurrentCity(String city) {
        SPUtils.getInstance(cityPrefsName).put("current_city", city);
    }

}
