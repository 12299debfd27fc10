/*
 * Stores the logged-in user as Gson JSON under one key of a private preferences file, plus a
 * separate quick-login copy with its gesture pattern and fingerprint flag. Every getter reads the
 * file again, so a write made through apply is seen by later reads in this process. getUid and
 * getToken go through getUser and turn a missing user or field into an empty string, and isLogin
 * is built on getUid.
 */
package com.evmetro.znj.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.evmetro.znj.App;
import com.evmetro.znj.login.entity.UserInfo;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.google.gson.Gson;

import io.reactivex.Observable;

/**
 * Keeps the logged-in user in the app's preferences.
 */
public class LoginManager {

    private static final String PREFS = "login";
    private static final String KEY_USER = "user";

    private static SharedPreferences prefs() {
        return App.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Logs in and, when the server accepts, keeps the user.
     */
    public static Observable<UserInfo> getUserInfo(String phone, String password) {
        // doOnNext stores the user before any subscriber's onNext sees it; an error from the
        // request or from the mapping skips the save.
        return RetrofitManager.getInstance().getUserService().login("gdmmUser", "login", phone, password)
                .map(RxUtil.<UserInfo>transformerJson())
                .doOnNext(LoginManager::saveUserInfo);
    }

    public static void saveUserInfo(UserInfo userInfo) {
        prefs().edit().putString(KEY_USER, new Gson().toJson(userInfo)).apply();
    }

    /** The logged-in user, or null. */
    public static UserInfo getUser() {
        String json = prefs().getString(KEY_USER, null);
        return json == null ? null : new Gson().fromJson(json, UserInfo.class);
    }

    public static boolean isLogin() {
        // True only for a non-null, non-empty uid; a saved user without a uid counts as logged
        // out.
        return !TextUtils.isEmpty(getUid());
    }

    /** The logged-in user's id, or "" when nobody is logged in. */
    public static String getUid() {
        UserInfo user = getUser();
        return user == null || user.getUid() == null ? "" : user.getUid();
    }

    public static String getToken() {
        UserInfo user = getUser();
        return user == null || user.getToken() == null ? "" : user.getToken();
    }

    public static void logout() {
        // Only the current user is removed; the quick-login keys stay, so LoginActivity still
        // offers the pattern or fingerprint afterwards.
        prefs().edit().remove(KEY_USER).apply();
    }

    /** Quick login for the logged-in user (kept): a gesture pattern (cells 0-8) or the fingerprint. */
    public static void saveQuickLogin(String pattern, boolean fingerprint) {
        // The quick user is a copy of the user JSON at this moment; if nobody is logged in,
        // putString with null clears that key.
        prefs().edit().putString("gesture_pattern", pattern).putBoolean("fingerprint", fingerprint)
                .putString("quick_user", prefs().getString(KEY_USER, null)).apply();
    }

    public static String getGesturePattern() {
        return prefs().getString("gesture_pattern", null);
    }

    public static boolean isFingerprintOn() {
        return prefs().getBoolean("fingerprint", false);
    }

    public static UserInfo getQuickLoginUser() {
        // Gson returns null for a null string, so this is null when no quick user was kept.
        return new Gson().fromJson(prefs().getString("quick_user", null), UserInfo.class);
    }
}
