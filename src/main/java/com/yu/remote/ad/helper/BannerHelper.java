/*
 * Loads one banner ad sized to the screen width into a container through ExpressAdHelper; a single
 * instance is shared, and each create call replaces its context.
 */
package com.yu.remote.ad.helper;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.yu.remote.ad.util.Constants;
import com.yu.remote.ad.util.Tool;

/**
 * 穿山甲banner模板广告
 */
public class BannerHelper extends ExpressAdHelper {
    private static BannerHelper sHelper;

    public static BannerHelper create(Context context) {
        if (sHelper == null) {
            sHelper = new BannerHelper();
        }
        sHelper.mContext = context;
        return sHelper;
    }

    public void showBanner(ViewGroup container, Activity activity) {
        // The width is converted to dp and the height follows a 600:90 ratio. A 1080 px screen at
        // density 3.0 gives 360 dp wide and 360 * 90 / 600 = 54 dp high, using integer division.
        int width = Tool.px2dip(mContext, Tool.getScreenWidth(mContext));
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(Constants.PANGOLIN_BANNER_ID)
                .setAdCount(1)
                .setExpressViewAcceptedSize(width, width * 90 / 600)
                .build();
        load(container, adSlot, true);
    }

    public void destroyAd() {
        release();
    }
}
