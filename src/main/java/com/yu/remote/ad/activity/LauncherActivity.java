/*
 * First screen of the app. On API 23 and above it asks for three runtime permissions and reaches
 * the network only once every one is granted; on older devices it calls requestOFF at once. The
 * OnOFFListener result sets the global Constants.AD_JRTT_OFF switch, and skipToMainActivity then
 * picks a splash-ad activity. That choice can rotate providers through a persisted COOPEN value,
 * so successive launches show different ads.
 */
package com.yu.remote.ad.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.yu.remote.R;
import com.yu.remote.activity.MainActivity;
import com.yu.remote.ad.util.Constants;
import com.yu.remote.ad.util.Logger;
import com.yu.remote.ad.util.Tool;
import com.yu.remote.https.RequestManager;
import com.yu.remote.listener.OnOFFListener;

/**
 * app第一界面
 */
public class LauncherActivity extends BaseActivity implements OnOFFListener {

    @BindView(R.id.iv)
    RelativeLayout mLayout;
    private boolean isQuest = false;
    /**
     * Becomes true only when every requested permission was granted.
     */
    private boolean isPermission = false;//权限是否成功
    /**
     * Requested together under PERMISSION_CODE; the result handler matches answers to these by
     * index.
     */
    private final String[] PERMISSIONS = {
            android.Manifest.permission.READ_PHONE_STATE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.ACCESS_FINE_LOCATION
    };
    private final int PERMISSION_CODE = 200;
    private String TAG = "LaunchActivity";

    @Override
    protected int getContentId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Below API 23 permissions are granted at install time, so the network request goes out
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(PERMISSIONS, PERMISSION_CODE);
        } else {
            //联网请求接口
            RequestManager.getInstance().requestOFF(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_CODE:
                // Records per permission whether the system would still show a rationale. False
                // after a denial means the user chose not to be asked again.
                boolean[] showRationale = new boolean[permissions.length];
                for (int i = 0; i < permissions.length; i++) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        showRationale[i] = shouldShowRequestPermissionRationale(permissions[i]);
                }
                // Hands off to the overload below, which decides between finishing, opening the
                // settings page or continuing.
                onRequestPermissionsResult(permissions, grantResults, showRationale);
                break;
            default:
                break;
        }
    }

    /**
     * 已被拒绝处理, 判断是否是"禁止后不再询问"：
     * 如果是,跳转到权限设置页面,并提示用户手动打开权限
     *
     * @param permissions
     * @param grantResults
     * @param showRationale
     */
    public void onRequestPermissionsResult(String[] permissions, int[] grantResults, boolean showRationale[]) {
        // Counts granted entries. Continuing needs count to equal the array length; with three
        // permissions, two grants and one denial give count 2, so requestOFF is never called.
        int count = 0;
        //判断权限是否勾选，没有勾选，每一次都会调用该方法
        for (int i = 0, len = permissions.length; i < len; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                // Denied but still askable: the launcher just closes without sending the user
                // anywhere.
                if (showRationale[i]) {
                    finish();
                } else {
                    // the "never ask again" flags is set;
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // NEW_TASK lets the settings screen open in its own task, because this
                    // activity finishes right after.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(Uri.fromParts("package", getApplication().getPackageName(), null));
                    startActivity(intent);
                    finish();
                    return;
                }
            } else {
                count++;
            }
        }
        if (count == permissions.length) {
            isPermission = true;
            //联网请求接口
            RequestManager.getInstance().requestOFF(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onOffSuccess(int data) {
        Logger.outPut(TAG, "code = " + data);
        // Only a server value of 1 enables the SplashJrtt ad; any other code turns it off.
        if (data == 1) {
            Constants.AD_JRTT_OFF = true;
        } else {
            Constants.AD_JRTT_OFF = false;
        }
        skipToMainActivity();
    }

    @Override
    public void onOffFail(int code, String error) {
        Logger.outPut(TAG, "onOffFail = " + error);
        // A failed request clears the flag and goes on as with the switch off.
        Constants.AD_JRTT_OFF = false;
        skipToMainActivity();
    }

    private void skipToMainActivity() {
        //1：广点通、百度轮换，2：今日头条、广点通轮换，3：今日头条、广点通、百度轮换，4：广点通
        int index = 4;
        // Persisted rotation state read back on each launch; 0 is treated as a first launch.
        int ad_1 = Tool.getShareValue("COOPEN");
        switch (index) {
            case 1:
                // Rotation trace for case 1: a stored 0 or 1 shows the Tencent splash and stores
                // 2, and the next launch reads 2, shows Baidu and stores 1. The second check tests
                // the local ad_1 read earlier, so writing the new value here cannot trigger it on
                // the same launch.
                if (ad_1 == 0 || ad_1 == 1) {
                    Tool.setShareValue("COOPEN", 2);
                    startActivity(new Intent(this, SplashTencentActivity.class));
                    finish();
                }
                if (ad_1 == 2) {
                    Tool.setShareValue("COOPEN", 1);
                    startActivity(new Intent(this, SplashBaiduActivity.class));
                    finish();
                }
                break;
            case 2:
                // Case 2 alternates between 3 and 1. The SplashJrtt ad is shown only if the server
                // switch is on; otherwise the app goes straight to MainActivity and the turn is
                // still used up.
                if (ad_1 == 0 || ad_1 == 3) {
                    Tool.setShareValue("COOPEN", 1);
                    Logger.outPut(TAG, "Constants.AD_JRTT_OFF = " + Constants.AD_JRTT_OFF);
                    if (Constants.AD_JRTT_OFF)
                        startActivity(new Intent(this, SplashJrttActivity.class));
                    else
                        startActivity(new Intent(this, MainActivity.class));
                    finish();
                }
                if (ad_1 == 1) {
                    Tool.setShareValue("COOPEN", 3);
                    startActivity(new Intent(this, SplashTencentActivity.class));

                    finish();
                }
                break;
            case 3:
                // Case 3 cycles 0 or 3 to 1 to 2 to 3, one provider per launch.
                if (ad_1 == 0 || ad_1 == 3) {
                    Tool.setShareValue("COOPEN", 1);
                    Logger.outPut(TAG, "Constants.AD_JRTT_OFF = " + Constants.AD_JRTT_OFF);
                    if (Constants.AD_JRTT_OFF)
                        startActivity(new Intent(this, SplashJrttActivity.class));
                    else
                        startActivity(new Intent(this, MainActivity.class));
                    finish();
                }
                if (ad_1 == 1) {
                    Tool.setShareValue("COOPEN", 2);
                    startActivity(new Intent(this, SplashTencentActivity.class));
                    finish();
                }
                if (ad_1 == 2) {
                    Tool.setShareValue("COOPEN", 3);
                    startActivity(new Intent(this, SplashBaiduActivity.class));
                    finish();
                }
                break;
            case 4:
                startActivity(new Intent(this, SplashTencentActivity.class));
                finish();
                break;
            default:
                break;
        }
    }
}
