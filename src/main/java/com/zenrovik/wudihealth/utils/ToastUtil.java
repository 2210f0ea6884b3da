package com.zenrovik.wudihealth.utils;

import android.widget.Toast;

import com.zenrovik.wudihealth.MyApplication;

/**
 * Short and long toasts from anywhere, on the application context.
 */
public class ToastUtil {

    public static void showShort(String text) {
        Toast.makeText(MyApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(String text) {
        Toast.makeText(MyApplication.getInstance(), text, Toast.LENGTH_LONG).show();
    }
}
