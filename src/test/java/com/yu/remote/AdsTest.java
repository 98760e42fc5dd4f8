/*
 * Robolectric tests that check ad views appear on splash screens, a remote screen, dialogs and a
 * reward video, and that timed hand-offs happen inside a window. idleFor moves the paused main
 * looper's clock, so each test advances time in steps and asserts just before and just after an
 * expected moment. hasAd finds ads by walking a view tree, and assertStarted consumes the next
 * intent an activity started.
 */
package com.yu.remote;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.yu.remote.activity.MainActivity;
import com.yu.remote.activity.RemoteActivity;
import com.yu.remote.activity.RemoteDetailActivity;
import com.yu.remote.ad.activity.RewardVideoActivity;
import com.yu.remote.ad.activity.SplashBaiduActivity;
import com.yu.remote.ad.activity.SplashJrttActivity;
import com.yu.remote.ad.activity.SplashTencentActivity;
import com.yu.remote.ad.activity.TuiaActivity;
import com.yu.remote.ad.util.Constants;
import com.yu.remote.dialog.HomePageDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Depth-first walk that returns true as soon as any TextView in the subtree has text starting
     * with the fixed prefix. A null view fails both instanceof checks and gives false.
     */
    private static boolean hasAd(View view) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith("广告")) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasAd(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void idleFor(long millis) {
        // Runs every task posted to the main looper that falls due within the given span, moving
        // the clock forward by that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void assertStarted(Activity from, Class<?> target) {
        // getNextStartedActivity removes the intent it returns. If nothing was started it gives
        // null and the next line throws, failing the test.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(target.getName(), next.getComponent().getClassName());
    }

    /**
     * Pins the hand-off to MainActivity between 2900 and 3100 ms after setup. At 2900 ms nothing
     * is started and the splash is not finishing; at 3100 ms MainActivity is started and the
     * splash is finishing. The ad must already be in the container at 100 ms.
     */
    private static void assertSplash(Activity splash, int containerId) {
        idleFor(100);
        assertTrue(hasAd(splash.findViewById(containerId)));
        idleFor(2800);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        idleFor(200);
        assertStarted(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void eachSplashShowsItsAdThenMainActivity() {
        assertSplash(Robolectric.buildActivity(SplashTencentActivity.class).setup().get(), R.id.splash_container);
        assertSplash(Robolectric.buildActivity(SplashJrttActivity.class).setup().get(), R.id.splash_container);
        // The boolean extra makes the same activity fill a different container, which is passed as
        // the second argument.
        Intent express = new Intent(RuntimeEnvironment.getApplication(), SplashJrttActivity.class).putExtra("is_express", true);
        assertSplash(Robolectric.buildActivity(SplashJrttActivity.class, express).setup().get(), R.id.splash_container_board);

        // Granted on the application before that activity is built, so the permissions already
        // hold during its setup.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION);
        SplashBaiduActivity baidu = Robolectric.buildActivity(SplashBaiduActivity.class).setup().get();
        assertSplash(baidu, R.id.adsRl);
        assertEquals(View.GONE, baidu.findViewById(R.id.splash_holder).getVisibility());
    }

    @Test
    public void remoteScreenAndDialogHoldAnAd() {
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), RemoteDetailActivity.class)
                .putExtra("name", "格力").putExtra("type", 3).putExtra("index", 1);
        org.robolectric.android.controller.ActivityController<RemoteDetailActivity> controller =
                Robolectric.buildActivity(RemoteDetailActivity.class, detail).setup();
        idleFor(100);
        ViewGroup banner = controller.get().findViewById(R.id.fl_bannerContainer);
        assertTrue(hasAd(banner));
        // Running the lifecycle through destroy must strip the ad views from the same banner
        // object that was read before.
        controller.pause().stop().destroy();
        assertFalse(hasAd(banner));

        RemoteActivity remote = Robolectric.buildActivity(RemoteActivity.class, remoteIntent()).setup().get();
        remote.findViewById(R.id.rl_power).performClick();
        idleFor(100);
        // The most recently created dialog, which the power key click is expected to have shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(hasAd(dialog.findViewById(R.id.fl_ad)));
    }

    private static Intent remoteIntent() {
        return new Intent(RuntimeEnvironment.getApplication(), RemoteActivity.class)
                .putExtra("Remotename", "格力").putExtra("index1", "0").putExtra("position", "1");
    }

    @Test
    public void remoteArrowOpensRewardVideoThatClosesItself() {
        RemoteActivity remote = Robolectric.buildActivity(RemoteActivity.class, remoteIntent()).setup().get();
        remote.findViewById(R.id.iv_right).performClick();
        Intent next = shadowOf(remote).getNextStartedActivity();
        assertEquals(RewardVideoActivity.class.getName(), next.getComponent().getClassName());

        RewardVideoActivity video = Robolectric.buildActivity(RewardVideoActivity.class, next).setup().get();
        idleFor(100);
        Dialog player = ShadowDialog.getLatestDialog();
        assertTrue(player.isShowing());
        assertTrue(hasAd(player.getWindow().getDecorView()));
        // Same two-sided window as the splash check. The activity is still open at 4900 ms; at
        // 5100 ms the player dialog is gone and the activity is finishing.
        idleFor(4800);
        assertFalse(video.isFinishing());
        idleFor(200);
        assertFalse(player.isShowing());
        assertTrue(video.isFinishing());
    }

    @Test
    public void floatingIconOpensTuiaPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleFor(100);
        View icon = main.findViewById(R.id.iv_xuanfu);
        assertEquals(View.VISIBLE, icon.getVisibility());
        icon.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(TuiaActivity.class.getName(), next.getComponent().getClassName());

        TuiaActivity tuia = Robolectric.buildActivity(TuiaActivity.class, next).setup().get();
        WebView web = tuia.findViewById(R.id.web_view);
        assertEquals(Constants.TUIA_URL, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void homePageDialogShowsAdThenRewardVideoAndTellsListener() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the lambda count its calls.
        int[] told = {0};
        HomePageDialog dialog = new HomePageDialog(host, () -> told[0]++);
        dialog.show();
        idleFor(100);
        assertTrue(hasAd(dialog.findViewById(R.id.ll_ad_layout)));

        // The button closes the dialog and starts the reward video straight away. The listener
        // must then fire between 2900 and 3100 ms after the click.
        dialog.findViewById(R.id.btn_know).performClick();
        assertFalse(dialog.isShowing());
        assertStarted(host, RewardVideoActivity.class);
        idleFor(2900);
        assertEquals(0, told[0]);
        idleFor(200);
        assertEquals(1, told[0]);
    }
}
