/*
 * Baidu splash-ad screen. It reads two display options from the intent and checks permissions when
 * both device and target SDK are 23 or higher. It then loads a SplashAd into the adsRl container.
 * Every exit goes to MainActivity: an ad failure or a denied permission leaves at once. A
 * dismissal leaves only through the two-step jumpWhenCanClick handshake with onPause and onResume,
 * so the user is not pulled away while viewing a clicked ad.
 */
package com.yu.remote.ad.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobads.AdSettings;
import com.baidu.mobads.SplashAd;
import com.baidu.mobads.SplashLpCloseListener;
import com.yu.remote.R;
import com.yu.remote.activity.MainActivity;
import com.yu.remote.ad.util.Constants;
import com.yu.remote.ad.util.Logger;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class SplashBaiduActivity extends AppCompatActivity {


    /**
     * Handshake flag. The jump happens only when it is already true on a second signal; onPause
     * resets it.
     */
    private boolean canJumpImmediately = false;

    /**
     * When true, closing the ad's landing page also counts as a jump signal.
     */
    private boolean mExitAfterLp;


    private static String TAG = "SplashBaiduActivity";
    private TextView mSplashHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash_baidu);

        boolean needLogo = true;
        Intent intent = getIntent();
        if (intent != null) {
            // Both extras default so that a missing intent keeps the logo and does not exit after
            // the landing page.
            needLogo = intent.getBooleanExtra("need_app_logo", true);
            mExitAfterLp = intent.getBooleanExtra("exit_after_lp", false);
        }
        if (!needLogo) {
            findViewById(R.id.appLogo).setVisibility(View.GONE);
        }

        mSplashHolder = (TextView) findViewById(R.id.splash_holder);

        // Stays 0 if the package lookup fails, which routes to fetchSplashAD without any
        // permission check.
        int targetSdkVersion = 0;
        try {
            final PackageInfo info = getPackageManager().getPackageInfo(
                    getPackageName(), 0);
            targetSdkVersion = info.applicationInfo.targetSdkVersion;
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && targetSdkVersion >= Build.VERSION_CODES.M)) {
            checkAndRequestPermission();
        } else {
            fetchSplashAD();
        }

    }

    @TargetApi(Build.VERSION_CODES.M)
    private void checkAndRequestPermission() {
        List<String> lackedPermission = new ArrayList<String>();
        // Only missing permissions are requested. On a device where all three are granted, the ad
        // loads with no dialog.
        if (!checkSelfPermission(SplashBaiduActivity.this, Manifest.permission.READ_PHONE_STATE)) {
            lackedPermission.add(Manifest.permission.READ_PHONE_STATE);
        }

        if (!checkSelfPermission(SplashBaiduActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            lackedPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (!checkSelfPermission(SplashBaiduActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            lackedPermission.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }

        if (lackedPermission.size() == 0) {// 说明权限都已经通过，可以拉取广告
            fetchSplashAD();
        } else {
            // 请求所缺少的权限，在onRequestPermissionsResult中再看是否获得权限，如果获得权限就可以调用SDK，否则不要调用SDK。
            String[] requestPermissions = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermissions);
            requestPermissions(requestPermissions, 1000);
        }
    }

    /**
     * Calls Context.checkSelfPermission by reflection. Below API 23, and on any reflection error,
     * it reports the permission as granted.
     */
    public static boolean checkSelfPermission(Context context, String permissionName) {
        try {
            final boolean runtimePermissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
            if (!runtimePermissions) {
                return true;
            }
            Method method = Context.class.getMethod("checkSelfPermission", String.class);
            int resultCode = (int) method.invoke(context, permissionName);
            return resultCode == PackageManager.PERMISSION_GRANTED;
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    // 权限请求结果：缺少权限时提示用户并跳转到设置页面
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1000 matches checkAndRequestPermission. Any other code, or any denial,
        // shows the toast, opens this app's settings page and closes.
        if (requestCode == 1000 && hasAllPermissionsGranted(grantResults)) {
            fetchSplashAD();
        } else {
            Toast.makeText(this, "应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。", Toast.LENGTH_LONG).show();
            Intent intent = new Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
            finish();
        }
    }

    /**
     * An empty results array counts as all granted.
     */
    private boolean hasAllPermissionsGranted(int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 拉取开屏广告
     */
    private void fetchSplashAD() {
        RelativeLayout splashLayout = (RelativeLayout) findViewById(R.id.adsRl);
        SplashLpCloseListener listener = new SplashLpCloseListener() {

            @Override
            public void onAdDismissed() {
                Logger.outPut(TAG, "onAdDismissed");


                // A dismissal alone does not always jump; see the handshake below.
                jumpWhenCanClick();


            }

            @Override
            public void onAdFailed(String arg0) {
                Logger.outPut(TAG, "onAdFailed = " + arg0);

                // A failed ad skips the handshake and leaves at once.
                jump();
            }

            @Override
            public void onAdPresent() {
                Logger.outPut(TAG, "onAdPresent");
                // Hides the placeholder text once the ad is actually on screen.
                mSplashHolder.setVisibility(View.GONE);
            }

            @Override
            public void onLpClosed() {
                Toast.makeText(SplashBaiduActivity.this, "lp页面关闭", Toast.LENGTH_SHORT).show();
                if (mExitAfterLp) {
                    jumpWhenCanClick();
                }
            }

            @Override
            public void onAdClick() {
                Logger.outPut(TAG, "onAdClick");
            }
        };
        AdSettings.setSupportHttps(false);

        SplashAd.setBitmapDisplayMode(Gravity.CENTER); // 以CENTER显示图片，避免拉伸变形
        //百度开屏广告ID
        new SplashAd(this, splashLayout, listener, Constants.Baidu_COOPEN_ID, true);
    }

    /**
     * 第一次调用只标记可跳转，再次调用时才跳转到主页面
     */
    private void jumpWhenCanClick() {
        Log.d("RSplashActivity", "this.hasWindowFocus():" + this.hasWindowFocus());
        // Trace: in the foreground onResume has already set the flag, so a dismissal jumps. If the
        // user opened the ad, onPause cleared it, the dismissal only sets it, and the jump happens
        // in onResume on return.
        if (canJumpImmediately) {
            startActivity(new Intent(this, MainActivity.class));
            this.finish();
        } else {
            canJumpImmediately = true;
        }
    }

    private void jump() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Leaving the screen, for example for the ad's landing page, cancels any pending jump
        // until the activity returns.
        canJumpImmediately = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (canJumpImmediately) {
            jumpWhenCanClick();
        }
        // Set after the check, so the first onResume never jumps; it only arms the next signal.
        canJumpImmediately = true;
    }
}
