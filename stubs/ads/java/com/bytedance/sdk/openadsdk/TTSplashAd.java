/*
 * Stand-in for the Pangolin (穿山甲) SDK's TTSplashAd: a placeholder splash view that, once shown in
 * its container, counts down three seconds on the main thread and then reports time over.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.yu.remote.stub.ads.Placeholder;

public class TTSplashAd {
    private static final int INTERACTION_TYPE_BROWSER = 2;
    private final View view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdInteractionListener listener;

    TTSplashAd(Context context) {
        view = Placeholder.create(context, "穿山甲开屏");
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                handler.removeCallbacksAndMessages(null);
            }
        });
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public int getInteractionType() {
        return INTERACTION_TYPE_BROWSER;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        // the placeholder is no download ad: nothing is downloaded
    }

    void startCountdown() {
        if (view.getParent() == null || listener == null) {
            return;
        }
        listener.onAdShow(view, INTERACTION_TYPE_BROWSER);
        handler.postDelayed(() -> listener.onAdTimeOver(), 3000);
    }
}
