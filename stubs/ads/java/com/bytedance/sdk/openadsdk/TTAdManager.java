/*
 * Stand-in for the Pangolin (穿山甲) SDK's TTAdManager: hands out TTAdNative loaders. No network.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    private final String appId;

    public TTAdManager(String appId) {
        this.appId = appId;
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context, appId);
    }

    public void requestPermissionIfNecessary(Context context) {
        // the stand-in reads no device state, so it needs no permission
    }
}
