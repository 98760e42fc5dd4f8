/*
 * Converts between px and dp using the display density and reads the screen size. It reads and
 * writes ints in the shared preference file, formats the app version, and checks today's date
 * against Constants.PASS_DATE.
 */
package com.yu.remote.ad.util;

import android.content.Context;
import android.content.pm.PackageManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Tool {

    public static int px2dip(Context context, float pxValue) {
        // Adding 0.5 before the int cast rounds to the nearest whole number: 1080 px at density
        // 3.0 gives 360.5, which truncates to 360.
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dipValue) {
        return (int) (dipValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getShareValue(String key) {
        // A missing key reads as 0.
        return SharedPreUtils.getSp().getInt(key, 0);
    }

    public static void setShareValue(String key, int value) {
        SharedPreUtils.getSp().edit().putInt(key, value).apply();
    }

    //版本号，如 v2.0.0
    public static String getVersionCode(Context context) {
        try {
            return "v" + context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package name gives an empty string instead of an exception.
            return "";
        }
    }

    //今天是否已过 Constants.PASS_DATE
    public static boolean isDatePass() {
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        // Zero-padded yyyy-MM-dd strings sort in date order, so string comparison works. The test
        // is strict, so it returns false on the day equal to PASS_DATE.
        return today.compareTo(Constants.PASS_DATE) > 0;
    }
}
