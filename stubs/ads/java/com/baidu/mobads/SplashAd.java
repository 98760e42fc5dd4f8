/*
 * Stand-in for the Baidu (百度) ad SDK's SplashAd: made, it shows a placeholder splash in the given
 * container on the main thread, and three seconds later it is dismissed. No network.
 */
package com.baidu.mobads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.yu.remote.stub.ads.Placeholder;

public class SplashAd {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public SplashAd(Context context, ViewGroup container, SplashLpCloseListener listener, String adPlaceId, boolean canClick) {
        handler.post(() -> {
            if (container == null || TextUtils.isEmpty(adPlaceId)) {
                listener.onAdFailed("no container or ad place id");
                return;
            }
            View view = Placeholder.create(context, "百度开屏");
            if (canClick) {
                view.setOnClickListener(v -> listener.onAdClick());
            }
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            listener.onAdPresent();
            handler.postDelayed(() -> {
                container.removeView(view);
                listener.onAdDismissed();
            }, 3000);
        });
    }

    public static void setBitmapDisplayMode(int mode) {
        // the placeholder has no bitmap to lay out
    }
}
