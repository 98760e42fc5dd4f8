/*
 * Stand-in for the Baidu (百度) ad SDK's SplashLpCloseListener: a splash ad's callbacks, landing page
 * closing included.
 */
package com.baidu.mobads;

public interface SplashLpCloseListener {
    void onAdPresent();

    void onAdDismissed();

    void onAdFailed(String reason);

    void onAdClick();

    void onLpClosed();
}
