package com.yu.remote.ad.helper;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.yu.remote.ad.config.TTAdManagerHolder;
import com.yu.remote.ad.util.Constants;
import com.yu.remote.ad.util.Logger;
import com.yu.remote.ad.util.Tool;

import java.util.List;

/**
 * 穿山甲banner模板广告
 */
public class BannerHelper {
    private static final String TAG = "BannerHelper";
    private static BannerHelper sHelper;
    private Context mContext;
    private TTNativeExpressAd mTTAd;

    public static BannerHelper create(Context context) {
        if (sHelper == null) {
            sHelper = new BannerHelper();
        }
        sHelper.mContext = context;
        return sHelper;
    }

    public void showBanner(final ViewGroup container, Activity activity) {
        int width = Tool.px2dip(mContext, Tool.getScreenWidth(mContext));
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(Constants.PANGOLIN_BANNER_ID)
                .setAdCount(1)
                .setExpressViewAcceptedSize(width, width * 90 / 600)
                .build();
        TTAdManagerHolder.get().createAdNative(mContext).loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Logger.outPut(TAG, "banner onError code: " + code + " s : " + message);
                container.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.size() == 0) {
                    return;
                }
                mTTAd = ads.get(0);
                mTTAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        Logger.outPut(TAG, "banner onRenderFail code: " + code + " s : " + msg);
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        container.removeAllViews();
                        container.addView(view);
                    }
                });
                mTTAd.render();
            }
        });
    }

    public void destroyAd() {
        if (mTTAd != null) {
            mTTAd.destroy();
            mTTAd = null;
        }
    }
}
