/*
 * Shows a splash ad in the splash container and then opens MainActivity. The ad object fetches and
 * shows itself in the container, with AD_TIME_OUT passed as its fetch timeout. Its listener logs
 * when the ad appears. It calls goToMainActivity both when the ad is dismissed and when no ad is
 * available, so either outcome leads to the main screen.
 */
package com.yu.remote.ad.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.yu.remote.R;
import com.yu.remote.activity.MainActivity;
import com.yu.remote.ad.util.Constants;
import com.yu.remote.ad.util.Logger;

/**
 * 广点通开屏广告，广告关闭或没有广告时进入主页面
 */
public class SplashTencentActivity extends AppCompatActivity {

    private static final int AD_TIME_OUT = 3000;
    private static final String TAG = "SplashTencentActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_tencent);
        FrameLayout container = findViewById(R.id.splash_container);
        new SplashAD(this, Constants.GDT_APP_ID, Constants.GDT_SPLASH_ID, new SplashADListener() {
            @Override
            public void onADPresent() {
                Logger.outPut(TAG, "GDT onADPresent");
            }

            @Override
            public void onADDismissed() {
                Logger.outPut(TAG, "GDT onADDismissed");
                goToMainActivity();
            }

            @Override
            public void onNoAD(AdError error) {
                Logger.outPut(TAG, "GDT onNoAD code: " + error.getErrorCode() + " s : " + error.getErrorMsg());
                goToMainActivity();
            }
        }, AD_TIME_OUT).fetchAndShowIn(container);
    }

    /**
     * 跳转到主页面
     */
    private void goToMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the splash from the back stack, so pressing Back in MainActivity does
        // not return to the ad.
        finish();
    }
}
