/*
 * Stand-in for the Tencent (广点通) ad SDK's SplashAD: fetchAndShowIn shows a placeholder splash in
 * the container on the main thread and dismisses it three seconds later. No network.
 */
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;
import com.yu.remote.stub.ads.Placeholder;

public class SplashAD {
    private final Context context;
    private final String appId;
    private final String posId;
    private final SplashADListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public SplashAD(Context context, String appId, String posId, SplashADListener listener, int fetchDelay) {
        this.context = context;
        this.appId = appId;
        this.posId = posId;
        this.listener = listener;
    }

    public void fetchAndShowIn(ViewGroup container) {
        handler.post(() -> {
            if (container == null || TextUtils.isEmpty(appId) || TextUtils.isEmpty(posId)) {
                listener.onNoAD(new AdError(4001, "no container, app id or position id"));
                return;
            }
            View view = Placeholder.create(context, "广点通开屏");
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            listener.onADPresent();
            handler.postDelayed(() -> {
                container.removeView(view);
                listener.onADDismissed();
            }, 3000);
        });
    }
}
