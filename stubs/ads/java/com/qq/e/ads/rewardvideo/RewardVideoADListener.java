/*
 * Stand-in for the Tencent (广点通) ad SDK's RewardVideoADListener: a reward video's callbacks.
 */
package com.qq.e.ads.rewardvideo;

import com.qq.e.comm.util.AdError;

public interface RewardVideoADListener {
    void onADLoad();

    void onADShow();

    void onVideoComplete();

    void onADClose();

    void onError(AdError error);
}
