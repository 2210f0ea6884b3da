package com.zenrovik.wudihealth;

import android.app.Application;

/**
 * The app's process-wide context, for the helpers that have no screen at hand.
 */
public class MyApplication extends Application {

    private static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static String getOem_no() {
        return instance.getString(R.string.oem_no);
    }
}
