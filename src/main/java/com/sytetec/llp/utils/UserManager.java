package com.sytetec.llp.utils;

import app.util.UserSession;

import com.google.gson.Gson;
import com.sytetec.llp.model.bean.PersonCenterInfo;

/**
 * The old screens' face of the one user session: it reads and writes the session that
 * app.util.UserSession keeps (same prefs, same keys), in the old screens' PersonCenterInfo.
 */
public class UserManager {
    private static final UserManager INSTANCE = new UserManager();
    private final Gson gson = new Gson();

    public static UserManager getInstance() {
        return INSTANCE;
    }

    /** Never null: a logged-out user has empty fields. */
    public PersonCenterInfo getUserInfo() {
        return gson.fromJson(gson.toJson(UserSession.getInstance().getUserInfo()), PersonCenterInfo.class);
    }

    public void saveUserInfo(PersonCenterInfo info) {
        UserSession.getInstance().saveUserInfo(gson.fromJson(gson.toJson(info),
                com.sytetec.llp.net.netOld.bean.PersonCenterInfo.class));
    }

    public void clearUserInfo() {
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

    public String getUserId() {
        return getUserInfo().U_Cst_ID;
    }
}
