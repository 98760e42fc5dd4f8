/*
 * Stand-in for the Pangolin (穿山甲) SDK's TTNativeExpressAd: an express (banner or feed) ad that
 * renders a placeholder view of the requested size on the main thread.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.yu.remote.stub.ads.Placeholder;

public class TTNativeExpressAd {
    private final Context context;
    private final float widthDp;
    private final float heightDp;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ExpressAdInteractionListener listener;
    private View view;

    TTNativeExpressAd(Context context, float widthDp, float heightDp) {
        this.context = context;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    public interface ExpressAdInteractionListener {
        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void render() {
        handler.post(() -> {
            if (listener == null) {
                return;
            }
            if (widthDp <= 0) {
                listener.onRenderFail(null, "express view width is not set", 107);
                return;
            }
            // a height of 0 means "auto": the placeholder takes a 16:9 shape
            float height = heightDp > 0 ? heightDp : widthDp * 9 / 16;
            float density = context.getResources().getDisplayMetrics().density;
            view = Placeholder.create(context, "穿山甲");
            view.setLayoutParams(new ViewGroup.LayoutParams((int) (widthDp * density), (int) (height * density)));
            listener.onRenderSuccess(view, widthDp, height);
        });
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
    }
}
