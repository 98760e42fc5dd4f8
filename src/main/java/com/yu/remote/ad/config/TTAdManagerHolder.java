/*
 * Creates one ad manager from PANGOLIN_APP_ID on the first get call and returns that same instance
 * on later calls.
 */
package com.yu.remote.ad.config;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.yu.remote.ad.util.Constants;

/**
 * 穿山甲广告管理类的唯一实例
 */
public class TTAdManagerHolder {
    private static TTAdManager sManager;

    public static TTAdManager get() {
        if (sManager == null) {
            sManager = new TTAdManager(Constants.PANGOLIN_APP_ID);
        }
        return sManager;
    }
}
