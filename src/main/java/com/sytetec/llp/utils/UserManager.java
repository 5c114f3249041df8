/*
 * Every read or write goes to the shared UserSession or to this class's own preferences file, so
 * nothing is cached here and each getter sees the latest saved state. Beans cross between this
 * class's types and UserSession's through Gson: each is written to JSON and read back as the other
 * type, so only fields with matching names carry over. The verification data lives outside
 * UserSession, and only the full log-out wipes it.
 */
package com.sytetec.llp.utils;

import app.util.UserSession;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.sytetec.llp.net.netOld.bean.AuthBean;
import com.sytetec.llp.net.netOld.bean.PersonCenterInfo;

/**
 * The old screens' face of the one user session: it reads and writes the session that
 * app.util.UserSession keeps (same prefs, same keys), in the old screens' PersonCenterInfo.
 * The old screens call the same thing by several names (getUser / getPersonInfo /
 * getPersonCenterInfo, getLoginInfo / getAuthInfo, ...): each name is one line onto the same data.
 */
public class UserManager {
    /**
     * One shared instance; it holds no user data, only the converter.
     */
    private static final UserManager INSTANCE = new UserManager();
    private final Gson gson = new Gson();

    public static UserManager getInstance() {
        return INSTANCE;
    }

    /** Never null: a logged-out user has empty fields. */
    public PersonCenterInfo getUserInfo() {
        // Converts by a JSON round trip, so a field the two classes don't share is dropped.
        return gson.fromJson(gson.toJson(UserSession.getInstance().getUserInfo()), PersonCenterInfo.class);
    }

    public void saveUserInfo(PersonCenterInfo info) {
        // The same round trip runs the other way before UserSession saves the bean.
        UserSession.getInstance().saveUserInfo(gson.fromJson(gson.toJson(info),
                com.sytetec.llp.net.netOld.bean.PersonCenterInfo.class));
    }

    public void clearUserInfo() {
        // Clears only UserSession's user prefs; the temporary prefs and the verification file
        // stay, unlike in clearLoginInfo.
        UserSession.getInstance().clearUserPrefs();
    }

    public boolean isLogin() {
        return UserSession.getInstance().isUserLoggedIn();
    }

    public String getToken() {
        return UserSession.getInstance().getToken();
    }

    public String getMobile() {
        return UserSession.getInstance().getMobile();
    }

    /** The user's account: the mobile number (the customer detail, licence records and push alias are looked up by it). */
    public String getUserId() {
        return getMobile();
    }

    /** The alias push messages reach this user under: the mobile number. */
    public String getPushAlias() {
        return getMobile();
    }

    /** The id this client is known by for push (sent at password reset): the push alias. */
    public String getClientId() {
        return getPushAlias();
    }

    public PersonCenterInfo getUser() {
        return getUserInfo();
    }

    public PersonCenterInfo getPersonInfo() {
        return getUserInfo();
    }

    public PersonCenterInfo getPersonCenterInfo() {
        return getUserInfo();
    }

    public void savePersonInfo(PersonCenterInfo info) {
        saveUserInfo(info);
    }

    public void savePersonCenterInfo(PersonCenterInfo info) {
        saveUserInfo(info);
    }

    public String getPhone() {
        return getMobile();
    }

    /** Log-out: the user and the temporary data go. */
    public void clearLoginInfo() {
        // Three separate stores are cleared: user prefs, temporary prefs, then this class's
        // verification file.
        UserSession.getInstance().clearUserPrefs();
        UserSession.getInstance().clearTempPrefs();
        SPUtils.getInstance(VERIFY_PREFS).clear();
    }

    public void clearLoginData() {
        clearLoginInfo();
    }

    /** The third-party sign-in (auth kind and openid) the user came with. */
    public AuthBean getLoginInfo() {
        // Converted from UserSession's stored sign-in by the same JSON round trip.
        return gson.fromJson(gson.toJson(UserSession.getInstance().loadAuth()), AuthBean.class);
    }

    public AuthBean getAuthInfo() {
        return getLoginInfo();
    }

    public void saveAuthBean(AuthBean bean) {
        UserSession.getInstance().saveAuth(gson.fromJson(gson.toJson(bean), com.sytetec.llp.net.netOld.bean.AuthBean.class));
    }

    public String getCustId() {
        // Each call converts the whole session anew just to read this one field.
        return getUserInfo().U_Cst_ID;
    }

    /** The screen a flow started from (e.g. "个人中心认证"); the old screens set it under three names. */
    public String getCurrentPage() {
        return UserSession.getInstance().getLastActivity();
    }

    public void setCurrentPage(String page) {
        UserSession.getInstance().setLastActivity(page);
    }

    public void setAuthSource(String page) {
        setCurrentPage(page);
    }

    public void setLoginFrom(String page) {
        setCurrentPage(page);
    }

    /** The city the phone was last located in. */
    public String getLocationCity() {
        // Same stored value as getCity, so setting one changes both.
        return UserSession.getInstance().getCurrentCity();
    }

    public void setLocationCity(String city) {
        UserSession.getInstance().setCurrentCity(city);
    }

    /** The user's city: the one the home tab set (UserSession's current city). */
    public String getCity() {
        return UserSession.getInstance().getCurrentCity();
    }

    /** What the user entered on the new-car verification screens (ID card, driving licence, bank card), as JSON; gone at log-out. */
    private static final String VERIFY_PREFS = "new_car_verify";

    public void saveIdCardJson(String json) {
        // Stored as given; the string is not checked to be JSON.
        SPUtils.getInstance(VERIFY_PREFS).put("id_card", json);
    }

    /** Null when nothing was saved. */
    public String getIdCardInfo() {
        return SPUtils.getInstance(VERIFY_PREFS).getString("id_card", null);
    }

    public String getUserInfoJson() {
        // Returns the saved ID card JSON, not the session's user.
        return getIdCardInfo();
    }

    public void saveDriveInfo(String json) {
        SPUtils.getInstance(VERIFY_PREFS).put("drive", json);
    }

    public String getDriveInfo() {
        // Unlike the ID card and bank entries, an unsaved licence reads as an empty string, not
        // null.
        return SPUtils.getInstance(VERIFY_PREFS).getString("drive", "");
    }

    public void saveBankInfoJson(String json) {
        SPUtils.getInstance(VERIFY_PREFS).put("bank", json);
    }

    /** Null when nothing was saved. */
    public String getBankInfoJson() {
        return SPUtils.getInstance(VERIFY_PREFS).getString("bank", null);
    }
}
