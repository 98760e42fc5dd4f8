/*
 * Stand-in for the Tencent (广点通) ad SDK's RewardVideoAD: loadAD "loads" on the main thread; showAD
 * plays a placeholder video in a full-screen dialog over the activity for five seconds, then
 * completes and closes. No network.
 */
package com.qq.e.ads.rewardvideo;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.qq.e.comm.util.AdError;
import com.yu.remote.stub.ads.Placeholder;

public class RewardVideoAD {
    private static final int VIDEO_MILLIS = 5000;
    private final Context context;
    private final String appId;
    private final String posId;
    private final RewardVideoADListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean loaded;

    public RewardVideoAD(Context context, String appId, String posId, RewardVideoADListener listener) {
        this.context = context;
        this.appId = appId;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        handler.post(() -> {
            if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(posId)) {
                listener.onError(new AdError(4001, "no app id or position id"));
                return;
            }
            loaded = true;
            listener.onADLoad();
        });
    }

    public void showAD() {
        if (!loaded) {
            listener.onError(new AdError(4014, "the ad is not loaded"));
            return;
        }
        loaded = false;
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(Placeholder.create(context, "广点通激励视频"));
        dialog.setCancelable(false);
        dialog.show();
        listener.onADShow();
        handler.postDelayed(() -> {
            listener.onVideoComplete();
            dialog.dismiss();
            listener.onADClose();
        }, VIDEO_MILLIS);
    }
}
