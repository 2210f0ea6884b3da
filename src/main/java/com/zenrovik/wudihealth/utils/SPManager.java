/*
 * Reads and writes the login token, the profile JSON and a system config string in one private
 * SharedPreferences file, through a single eager instance. The preferences are looked up again on
 * each call from the application instance.
 */
package com.zenrovik.wudihealth.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenrovik.wudihealth.MyApplication;

/**
 * The stored session: the login token, the profile JSON and the sign-in reminder setting.
 */
public class SPManager {

    private static final String SP_NAME = "wudihealth";
    private static final String KEY_USER_INFO = "user_info";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_SYSTEM_CONFIG = "system_config";

    /**
     * Created when the class loads. Nothing here depends on a Context until a getter or saver
     * runs.
     */
    private static final SPManager instance = new SPManager();

    public static SPManager getInstance() {
        return instance;
    }

    private SharedPreferences sp() {
        // MODE_PRIVATE keeps the file to this app. MyApplication must already exist before any
        // call.
        return MyApplication.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public String getUserInfoJson() {
        // A missing value gives "", not null.
        return sp().getString(KEY_USER_INFO, "");
    }

    public void saveUserInfoJson(String json) {
        // apply() updates memory at once and writes to disk in the background.
        sp().edit().putString(KEY_USER_INFO, json).apply();
    }

    public String getToken() {
        return sp().getString(KEY_TOKEN, "");
    }

    public void saveToken(String token) {
        sp().edit().putString(KEY_TOKEN, token).apply();
    }

    public String getSystemConfig() {
        return sp().getString(KEY_SYSTEM_CONFIG, "");
    }

    public void saveSystemConfig(String config) {
        sp().edit().putString(KEY_SYSTEM_CONFIG, config).apply();
    }

    /**
     * Clears the session on logout or account cancellation.
     */
    public void logOffRemove() {
        // Only user info and token are removed; the system config survives logout.
        sp().edit().remove(KEY_USER_INFO).remove(KEY_TOKEN).apply();
    }
}
