/*
 * Splash screen for the TTAdNative (Pangolin) SDK. It reads whether a template ad is wanted and
 * builds a matching AdSlot. It then loads the ad with a 3000 ms timeout and places the returned
 * view in one of two containers. Every failure, timeout, skip or end of countdown calls
 * goToMainActivity. mForceGoMain also sends the user to MainActivity when they come back after the
 * activity was stopped.
 */
package com.yu.remote.ad.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.yu.remote.R;
import com.yu.remote.activity.MainActivity;
import com.yu.remote.ad.config.TTAdManagerHolder;
import com.yu.remote.ad.util.Constants;
import com.yu.remote.ad.util.Logger;
import com.yu.remote.ad.util.Tool;

public class SplashJrttActivity extends AppCompatActivity {

    /**
     * Load timeout passed to loadSplashAd, in milliseconds.
     */
    private static final int AD_TIME_OUT = 3000;
    private static final String TAG = "SplashJrttActivity";

    @BindView(R.id.splash_container)
    FrameLayout mJrttLayout;
    @BindView(R.id.splash_container_board)
    RelativeLayout mJrttBoardLayout;
    @BindView(R.id.ll_splash_container_board)
    LinearLayout mLLJrttBoardLayout;


    private TTAdNative mTTAdNative;
    /**
     * Set in onStop, so returning to this screen, for example after opening the ad, goes straight
     * to MainActivity.
     */
    private boolean mForceGoMain;
    /**
     * Chooses the template layout path; false unless the intent sets "is_express".
     */
    private boolean mIsExpress = false; //是否请求模板广告
    /**
     * Kept in pixels because the template branch needs them both for the request size and for the
     * later layout params.
     */
    private int screenWidth;
    private int screenHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_jrtt);
        ButterKnife.bind(this);
        getExtraInfo();
        //创建TTAdNative对象并加载广告
        loadJrtt();
    }

    @Override
    protected void onResume() {
        // Checked before super.onResume. The first resume after onCreate does nothing because
        // onStop has not run yet.
        if (mForceGoMain) {
            goToMainActivity();
        }
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mForceGoMain = true;
    }

    //获取是否请求模板广告
    private void getExtraInfo() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        mIsExpress = intent.getBooleanExtra("is_express", false);
    }

    /**
     * 加载开屏广告
     */
    private void loadJrtt() {
        mTTAdNative = TTAdManagerHolder.get().createAdNative(this);

        //创建开屏广告请求参数AdSlot
        AdSlot adSlot = null;
        // Each branch shows only its own container, and the load callback adds the ad view to that
        // same container.
        if (mIsExpress) {
            //个性化模板广告需要传入期望广告view的宽、高，单位dp
            mLLJrttBoardLayout.setVisibility(View.VISIBLE);
            screenWidth = Tool.getScreenWidth(this);
            screenHeight = Tool.getScreenHeight(this);


            // The template size is sent in dp, with 80 dp taken off the height; the view is later
            // laid out with the same 80 dp removed in pixels.
            adSlot = new AdSlot.Builder()
                    .setCodeId(Constants.PANGOLIN_COOPEN_ID)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(1080, 1920)
                    .setExpressViewAcceptedSize(Tool.px2dip(this, screenWidth), Tool.px2dip(this, screenHeight) - 80)
                    .build();
        } else {
            mJrttLayout.setVisibility(View.VISIBLE);


            adSlot = new AdSlot.Builder()
                    .setCodeId(Constants.PANGOLIN_COOPEN_ID)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(1080, 1920)
                    .build();
       }
        //请求广告，调用开屏广告异步请求接口，对请求回调的广告作渲染处理
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                Logger.outPut(TAG, "JRTT onError code: " + code + " s : " + message);
                goToMainActivity();
            }

            @Override
            public void onTimeout() {
                Logger.outPut(TAG, "JRTT onTimeout ");
                goToMainActivity();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                Logger.outPut(TAG, "JRTT onSplashAdLoad ");
                // A null ad is treated like an error.
                if (ad == null) {
                    goToMainActivity();
                    return;
                }
                View view = ad.getSplashView();
                // No view is added once the activity is finishing, for example after an earlier
                // callback already moved on.
                if (view != null && !isFinishing()) {
                    if (mIsExpress) {
                        mJrttBoardLayout.removeAllViews();
                        //把SplashView 添加到ViewGroup中,注意开屏广告view：width >=70%屏幕宽；height >=50%屏幕高
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(screenWidth,
                                screenHeight - Tool.dip2px(SplashJrttActivity.this, 80.0F));
                        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                        mJrttBoardLayout.addView(view, layoutParams);
                    } else {
                        mJrttLayout.removeAllViews();
                        //把SplashView 添加到ViewGroup中,注意开屏广告view：width >=70%屏幕宽；height >=50%屏幕高
                        mJrttLayout.addView(view);
                    }
                } else {
                    goToMainActivity();
                }
                // The listener is set even if the view was not added; only skip and countdown end
                // leave the screen.
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Logger.outPut(TAG, "JRTT onAdClicked ");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Logger.outPut(TAG, "JRTT onAdShow ");
                    }

                    // Skip and countdown end are the normal exits when the ad was shown.
                    @Override
                    public void onAdSkip() {
                        Logger.outPut(TAG, "JRTT onAdSkip ");
                        goToMainActivity();
                    }

                    @Override
                    public void onAdTimeOver() {
                        Logger.outPut(TAG, "JRTT onAdTimeOver ");
                        goToMainActivity();
                    }
                });
                // 下载类广告
                if (ad.getInteractionType() == 4) {
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        // Per-listener flag, so the active-download message is logged once and not
                        // on every progress callback.
                        boolean hasShow = false;

                        @Override
                        public void onIdle() {
                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!hasShow) {
                                Logger.outPut(TAG, "JRTT onDownloadActive loading");
                                hasShow = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                            Logger.outPut(TAG, "JRTT onDownloadPaused ");
                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                            Logger.outPut(TAG, "JRTT onDownloadFailed");
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                            Logger.outPut(TAG, "JRTT onDownloadFinished");
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                            Logger.outPut(TAG, "JRTT onInstalled ");
                        }
                    });
                }
            }
        }, AD_TIME_OUT);
    }

    /**
     * 跳转到主页面
     */
    private void goToMainActivity() {
        // Finishing removes the splash from the back stack. When more than one callback fires,
        // this can be called more than once.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

}
