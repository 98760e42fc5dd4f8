/*
 * Stand-in for the Tencent (广点通) ad SDK's SplashADListener: a splash ad's callbacks.
 */
package com.qq.e.ads.splash;

import com.qq.e.comm.util.AdError;

public interface SplashADListener {
    void onADPresent();

    void onADDismissed();

    void onNoAD(AdError error);
}
