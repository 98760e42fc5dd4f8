/*
 * Shared by the ad SDK stand-ins (Pangolin, Baidu, Tencent): the placeholder view that stands in for
 * an ad's creative, a coloured block marked 广告.
 */
package com.yu.remote.stub.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public final class Placeholder {

    public static TextView create(Context context, String sdk) {
        TextView view = new TextView(context);
        view.setText("广告 · " + sdk);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setTextSize(18);
        view.setBackgroundColor(0xFF5B8DEF);
        return view;
    }
}
