/*
 * A single test loops for up to 30 seconds. Each round builds the activity that the pending intent
 * names, grants any permission it asked for, and idles the main looper to collect the next started
 * intent. The test throws an AssertionError if no MainActivity was built by then. After that,
 * printTexts walks the window's view tree depth-first and prints each visible TextView's text,
 * then does the same for a dialog that is showing.
 */
package com.yu.remote;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yu.remote.activity.MainActivity;
import com.yu.remote.ad.util.Constants;
import com.yu.remote.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.net.URI;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start, with Robolectric as its host: starts the server stand-in, launches the manifest's launcher activity,
 * grants what it asks for as a user tapping "allow" would and follows each started activity until MainActivity is up.
 * Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer.start(URI.create(Constants.BASE_URL).getPort(), 1);
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        for (long end = System.currentTimeMillis() + 30000; System.currentTimeMillis() < end; ) {
            if (intent != null && intent.getComponent() != null) { // the system's permission dialog has none
                Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                System.out.println("screen: " + screen.getSimpleName());
                activity = Robolectric.buildActivity(screen, intent).setup().get();
                if (activity instanceof MainActivity) break;
                ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
                if (asked != null) {
                    shadowOf(app).grantPermissions(asked.requestedPermissions);
                    int[] granted = new int[asked.requestedPermissions.length];
                    // An all-zero results array means every permission was granted, matching the
                    // grant just made in the shadow application.
                    activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
                }
            }
            Thread.sleep(50);
            // The real sleep gives other threads, such as the server's, time to answer; the 200 ms
            // looper advance runs posted and delayed work before the next started intent is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            // This is null when nothing was started this round, and the loop then just waits
            // again.
            intent = shadowOf(app).getNextStartedActivity();
        }
        if (!(activity instanceof MainActivity)) throw new AssertionError("MainActivity was not reached");
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("MainActivity shows:");
        printTexts(activity.getWindow().getDecorView());
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            System.out.println("and its dialog:");
            printTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        }
    }

    /**
     * Skips hidden and off-screen views along with their whole subtree, so the printout lists only
     * what a user would see.
     */
    private static void printTexts(View view) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return; // on screen only
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
