/*
 * Stand-in for the Pangolin (穿山甲) SDK's TTAdNative: loads splash and express (banner, feed) ads.
 * Nothing is fetched: the ad is a local placeholder, delivered on the main thread.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class TTAdNative {
    private final Context context;
    private final String appId;
    private final Handler handler = new Handler(Looper.getMainLooper());

    TTAdNative(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    /**
     * The timeout is ignored here and onTimeout is never called, unlike the SDK, which fetches
     * over the network and reports onTimeout when the wait runs out.
     */
    public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeout) {
        handler.post(() -> {
            if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(slot.codeId)) {
                listener.onError(40006, "code id is empty");
                return;
            }
            TTSplashAd ad = new TTSplashAd(context);
            listener.onSplashAdLoad(ad);
            ad.startCountdown();
        });
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadNativeExpressAd(slot, listener);
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        handler.post(() -> {
            if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(slot.codeId)) {
                listener.onError(40006, "code id is empty");
                return;
            }
            List<TTNativeExpressAd> ads = new ArrayList<>();
            for (int i = 0; i < slot.adCount; i++) {
                ads.add(new TTNativeExpressAd(context, slot.expressWidth, slot.expressHeight));
            }
            listener.onNativeExpressAdLoad(ads);
        });
    }
}
