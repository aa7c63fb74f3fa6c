package com.dorvinor.vipbettingtipsamerican;

import android.util.Log;

public class Logger {

    /**
     * Every app log goes out at debug level under one tag, so logcat can filter it.
     */
    public static void log(String message) {
        Log.d("VipBettingTips", message);
    }
}
