/*
 * Loads one template ad, renders it and puts the rendered view into a container; subclasses supply
 * the slot and say whether it is a banner. load builds its loader from the shared ad manager using
 * mContext, so create must set mContext before load. release destroys the kept ad and clears
 * mContext, so create must run again before the next load.
 */
package com.yu.remote.ad.helper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.yu.remote.ad.config.TTAdManagerHolder;
import com.yu.remote.ad.util.Logger;

import java.util.List;

/**
 * 穿山甲模板广告（banner与信息流共用）：渲染成功后放进容器，销毁时释放最后一个广告
 */
abstract class ExpressAdHelper {
    Context mContext;
    /**
     * Holds the latest loaded ad so release can destroy it; each successful load replaces it.
     */
    private TTNativeExpressAd mTTAd;

    void load(final ViewGroup container, AdSlot adSlot, boolean banner) {
        final String tag = getClass().getSimpleName();
        TTAdNative.NativeExpressAdListener listener = new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Logger.outPut(tag, "onError code: " + code + " s : " + message);
                // On a load error the container is emptied, so no view from an earlier ad stays on
                // screen.
                container.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list renders nothing, and the container keeps its current
                // content.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                mTTAd = ads.get(0);
                mTTAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        Logger.outPut(tag, "onRenderFail code: " + code + " s : " + msg);
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // Clearing first keeps a single ad view in the container when load runs
                        // again for it.
                        container.removeAllViews();
                        container.addView(view);
                    }
                });
                mTTAd.render();
            }
        };
        TTAdNative adNative = TTAdManagerHolder.get().createAdNative(mContext);
        if (banner) {
            adNative.loadBannerExpressAd(adSlot, listener);
        } else {
            adNative.loadNativeExpressAd(adSlot, listener);
        }
    }

    void release() {
        if (mTTAd != null) {
            mTTAd.destroy();
            mTTAd = null;
        }
        mContext = null;
    }
}
