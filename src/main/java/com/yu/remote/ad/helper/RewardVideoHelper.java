/*
 * Loads a rewarded video ad, shows it as soon as it has loaded, and finishes the given activity
 * when the video is closed or an error occurs. create always returns the one shared instance. Each
 * loadRewardVideoTencent call builds a new ad object and keeps it in mRewardVideoAD, which the
 * load callback uses to show it.
 */
package com.yu.remote.ad.helper;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.yu.remote.ad.util.Constants;
import com.yu.remote.ad.util.Logger;

/**
 * 广点通激励视频：视频关闭或出错时结束所在的Activity
 */
public class RewardVideoHelper {
    private static final String TAG = "RewardVideoHelper";
    private static RewardVideoHelper sHelper;
    private RewardVideoAD mRewardVideoAD;

    public static RewardVideoHelper create(Context context) {
        if (sHelper == null) {
            sHelper = new RewardVideoHelper();
        }
        return sHelper;
    }

    public void loadRewardVideoTencent(final Activity activity, final int pos) {
        mRewardVideoAD = new RewardVideoAD(activity, Constants.GDT_APP_ID, Constants.GDT_REWARD_ID, new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                // The field already holds this ad here because it is assigned before loadAD starts
                // loading; pos is only logged.
                mRewardVideoAD.showAD();
            }

            @Override
            public void onADShow() {
                Logger.outPut(TAG, "reward onADShow pos: " + pos);
            }

            @Override
            public void onVideoComplete() {
                Logger.outPut(TAG, "reward onVideoComplete");
            }

            @Override
            public void onADClose() {
                activity.finish();
            }

            @Override
            public void onError(AdError error) {
                Logger.outPut(TAG, "reward onError code: " + error.getErrorCode() + " s : " + error.getErrorMsg());
                activity.finish();
            }
        });
        mRewardVideoAD.loadAD();
    }
}
