/*
 * create returns one shared instance; destroyAd does nothing, so calling it never has an effect.
 */
package com.yu.remote.ad.helper;

import android.content.Context;

/**
 * 插屏广告：应用里没有地方展示插屏，destroyAd没有要释放的
 */
public class ScreenHelper {
    private static ScreenHelper sHelper;

    public static ScreenHelper create(Context context) {
        if (sHelper == null) {
            sHelper = new ScreenHelper();
        }
        return sHelper;
    }

    public void destroyAd() {
    }
}
