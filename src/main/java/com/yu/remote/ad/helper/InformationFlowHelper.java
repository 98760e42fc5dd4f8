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

import java.util.List;

/**
 * 穿山甲信息流模板广告
 */
public class InformationFlowHelper {
    private static final String TAG = "InformationFlowHelper";
    private static InformationFlowHelper sHelper;
    private Context mContext;
    private TTNativeExpressAd mTTAd;

    public static InformationFlowHelper create(Context context) {
        if (sHelper == null) {
            sHelper = new InformationFlowHelper();
        }
        sHelper.mContext = context;
        return sHelper;
    }

    //宽高单位dp，高为0时自适应
    public void showInfoAd(final ViewGroup container, int widthDp, int heightDp, Activity activity) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(Constants.PANGOLIN_INFO_ID)
                .setAdCount(1)
                .setExpressViewAcceptedSize(widthDp, heightDp)
                .build();
        TTAdManagerHolder.get().createAdNative(mContext).loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Logger.outPut(TAG, "info onError code: " + code + " s : " + message);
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
                        Logger.outPut(TAG, "info onRenderFail code: " + code + " s : " + msg);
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

    public void destroy() {
        if (mTTAd != null) {
            mTTAd.destroy();
            mTTAd = null;
        }
    }
}
