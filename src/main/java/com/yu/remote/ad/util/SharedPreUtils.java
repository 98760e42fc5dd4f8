/*
 * Reads and writes booleans in one private preference file named by NAME, through a single
 * instance created up front; Tool also uses getSp for int values.
 */
package com.yu.remote.ad.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.yu.remote.ad.application.App;

/**
 * 应用的SharedPreferences
 */
public class SharedPreUtils {
    private static final String NAME = "remote";
    //震动提醒
    public static final String VIBRATION = "vibration";
    private static final SharedPreUtils instance = new SharedPreUtils();

    public static SharedPreUtils getInstance() {
        return instance;
    }

    static SharedPreferences getSp() {
        // The file is fetched through App.getContext on every call, so this works only after
        // App.onCreate has stored the context.
        return App.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return getSp().getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        getSp().edit().putBoolean(key, value).apply();
    }
}
