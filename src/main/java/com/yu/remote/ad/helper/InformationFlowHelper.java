/*
 * Loads one feed-style template ad of a given size into a container through ExpressAdHelper. A
 * single instance is shared and takes its context from the latest create call. destroy releases
 * the ad and that context.
 */
package com.yu.remote.ad.helper;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.yu.remote.ad.util.Constants;

/**
 * 穿山甲信息流模板广告
 */
public class InformationFlowHelper extends ExpressAdHelper {
    private static InformationFlowHelper sHelper;

    public static InformationFlowHelper create(Context context) {
        if (sHelper == null) {
            sHelper = new InformationFlowHelper();
        }
        sHelper.mContext = context;
        return sHelper;
    }

    //宽高单位dp，高为0时自适应
    public void showInfoAd(ViewGroup container, int widthDp, int heightDp, Activity activity) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(Constants.PANGOLIN_INFO_ID)
                .setAdCount(1)
                .setExpressViewAcceptedSize(widthDp, heightDp)
                .build();
        // false selects the feed loader instead of the banner loader in ExpressAdHelper.load.
        load(container, adSlot, false);
    }

    public void destroy() {
        release();
    }
}
