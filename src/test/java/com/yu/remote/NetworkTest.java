/*
 * Robolectric tests that run the app against StubServer on the port of Constants.BASE_URL. They
 * cover the launcher's permission handling and switch request, the ten news tabs and the page an
 * item opens, ad views in the news list, and RequestManager's failure callbacks. StubServer and
 * Constants.AD_JRTT_OFF are static and shared between tests, so a test that stops the server
 * starts it again with switch value 1 before it ends. Tests wait with await, which lets real time
 * pass for the requests and runs the main looper until a condition holds.
 */
package com.yu.remote;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.yu.remote.activity.MainActivity;
import com.yu.remote.ad.activity.LauncherActivity;
import com.yu.remote.ad.activity.NewsWebActivity;
import com.yu.remote.ad.activity.SplashTencentActivity;
import com.yu.remote.ad.util.Constants;
import com.yu.remote.ad.util.SharedPreUtils;
import com.yu.remote.entity.News;
import com.yu.remote.fragment.NewsFragment;
import com.yu.remote.https.RequestManager;
import com.yu.remote.listener.OnNewsListener;
import com.yu.remote.listener.OnOFFListener;
import com.yu.remote.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.net.URI;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Jobs 1 and 13: the launch through the switch request, the news tabs and pages, RequestManager's failures. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    /**
     * The port is taken from BASE_URL so the stub listens where the app's requests go; URI.getPort
     * gives -1 when the URL names no port.
     */
    private static final int PORT = URI.create(Constants.BASE_URL).getPort();
    /**
     * The order must match the news tabs: tab i's first item opens news/ plus TYPES[i] plus
     * 1.html, and the ten entries match the ten pages the recreated view must keep.
     */
    private static final String[] TYPES = {"top", "junshi", "caijing", "guoji", "guonei", "keji", "shehui", "shishang", "tiyu", "yule"};

    static void await(BooleanSupplier done) throws InterruptedException {
        // Polls for up to 10 seconds. Each round sleeps 20 ms of real time, then advances the main
        // looper by 20 ms so work posted to it runs. The assert fails the test once the deadline
        // passes.
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean(); ) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    static LauncherActivity launchAndAllow() {
        LauncherActivity a = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // A new int array is all zeros, which is PERMISSION_GRANTED, so every requested permission
        // is reported as allowed.
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        return a;
    }

    @Test
    public void launchFollowsTheSwitchAndGoesOnWhenTheServerIsDown() throws Exception {
        // The values 1 and 0 start the stub answering that switch value, and -1 stops it. Each
        // round presets AD_JRTT_OFF to the opposite of what it expects, so the final assert proves
        // the launch wrote it: value 1 ends true, while 0 and a down server end false.
        for (int value : new int[]{1, 0, -1}) {
            if (value < 0) StubServer.stop(); else StubServer.start(PORT, value);
            Constants.AD_JRTT_OFF = value != 1;
            LauncherActivity a = launchAndAllow();
            await(a::isFinishing);
            assertEquals(SplashTencentActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
            assertEquals(value == 1, Constants.AD_JRTT_OFF);
        }
        StubServer.start(PORT, 1);
    }

    @Test
    public void aDenialFinishesOrOpensTheSettingsPage() {
        for (boolean askAgain : new boolean[]{true, false}) {
            LauncherActivity a = Robolectric.buildActivity(LauncherActivity.class).setup().get();
            ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
            // Only permission index 1 is denied, so the launcher must ask for at least two;
            // askAgain sets whether the system would still offer the prompt for it.
            shadowOf(a.getPackageManager()).setShouldShowRequestPermissionRationale(asked.requestedPermissions[1], askAgain);
            int[] results = new int[asked.requestedPermissions.length];
            results[1] = PackageManager.PERMISSION_DENIED;
            a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
            assertTrue(a.isFinishing());
            String action = null;
            // Drains every started intent. Implicit ones with no component and no package give the
            // action, and any other must have no component, so no screen of the app is opened.
            for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; ) {
                if (i.getComponent() == null && i.getPackage() == null) action = i.getAction();
                else assertNull(i.getComponent());
            }
            // When the prompt can still be shown, the launcher only finishes; when it cannot, the
            // launcher also opens the app-details settings page.
            assertEquals(askAgain ? null : Settings.ACTION_APPLICATION_DETAILS_SETTINGS, action);
        }
    }

    @Test
    public void eachNewsTabListsItsCategoryAndAnItemOpensItsPage() throws Exception {
        StubServer.start(PORT, 1);
        SharedPreUtils.getInstance().putBoolean(Constants.IS_FIRST_START, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("tab", 1)).setup().get();
        NewsFragment news = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewsFragment) news = (NewsFragment) f;
        }
        TabLayout tabs = news.getView().findViewById(R.id.tab_tl_indicator);
        ViewPager pager = news.getView().findViewById(R.id.viewPager);
        Intent opened = null;
        for (int i = 0; i < TYPES.length; i++) {
            tabs.getTabAt(i).select();
            // This relies on the adapter's getItem returning the page's existing fragment, whose
            // root view is the list.
            RecyclerView list = (RecyclerView) ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
            await(() -> list.getChildCount() > 0);
            assertEquals(i, pager.getCurrentItem());
            View item = list.getChildAt(0);
            String title = ((TextView) item.findViewById(R.id.tv_news_title)).getText().toString();
            String author = ((TextView) item.findViewById(R.id.tv_author_name)).getText().toString();
            if (i == 1) assertEquals("海上联合演练圆满结束 国防周刊", title + " " + author);
            if (i == 2) assertEquals("小家电销量上涨，遥控器配件走俏 财经早报", title + " " + author);
            assertTrue(item.findViewById(R.id.ll_news).performClick());
            opened = shadowOf(main).getNextStartedActivity();
            assertEquals(NewsWebActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(Constants.BASE_URL + "news/" + TYPES[i] + "1.html", opened.getStringExtra("url"));
        }
        NewsWebActivity page = Robolectric.buildActivity(NewsWebActivity.class, opened).setup().get();
        WebView web = page.findViewById(R.id.web_view);
        // The last item opened was on tab 9, so the page loads news/yule1.html.
        assertEquals(Constants.BASE_URL + "news/yule1.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void aReboundItemDropsItsAdAndARecreatedNewsViewKeepsTenPages() throws Exception {
        StubServer.start(PORT, 1);
        SharedPreUtils.getInstance().putBoolean(Constants.IS_FIRST_START, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("tab", 1)).setup().get();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter() != null);
        RecyclerView.Adapter adapter = list.getAdapter();
        // One holder is bound to position 0 and then rebound to 1. Position 0 gets one ad child,
        // and the rebind must empty the frame so a recycled holder does not keep the previous
        // position's ad.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        FrameLayout ad = holder.itemView.findViewById(R.id.frame_ad);
        for (int position = 0; position < 2; position++) {
            adapter.bindViewHolder(holder, position);
            // Idling is needed because the stub ad SDK delivers loads and renders through posts to
            // the main looper.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(position == 0 ? 1 : 0, ad.getChildCount());
        }

        Fragment news = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewsFragment) news = f;
        }
        // Detaching and attaching destroys and rebuilds the fragment's view; the new pager must
        // still have ten pages.
        main.getSupportFragmentManager().beginTransaction().detach(news).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(news).commitNow();
        ViewPager pager = news.getView().findViewById(R.id.viewPager);
        assertEquals(10, pager.getAdapter().getCount());
    }

    /**
     * Records whichever callback fires, and await uses a non-null code as the sign that an answer
     * came. onOffSuccess fails the test because the switch is only requested here with the server
     * down.
     */
    static class Answer implements OnNewsListener, OnOFFListener {
        List<News.ResultBean.Data> data;
        Integer code;
        String message;

        public void onNewsSuccess(List<News.ResultBean.Data> data) { this.data = data; }
        public void onNewsFail(int code, String message) { this.code = code; this.message = message; }
        public void onOffSuccess(int data) { fail("switch answered with the server down"); }
        public void onOffFail(int code, String error) { this.code = code; this.message = error; }
    }

    @Test
    public void failuresReachTheFailCallbacksAndATabStaysEmpty() throws Exception {
        StubServer.start(PORT, 1);
        Answer unknown = new Answer();
        RequestManager.getInstance().requestnewsForPointCity("weather", unknown);
        await(() -> unknown.code != null);
        // An unknown type reaches onNewsFail with code 1 and a message naming the type, and no
        // data.
        assertEquals(1, unknown.code.intValue());
        assertTrue(unknown.message.contains("weather"));
        assertNull(unknown.data);

        StubServer.stop();
        // The finally block restarts the server, so a failed assert here does not leave it down
        // for other tests.
        try {
            SharedPreUtils.getInstance().putBoolean(Constants.IS_FIRST_START, true);
            MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("tab", 1)).setup().get();
            Answer down = new Answer(), off = new Answer();
            RequestManager.getInstance().requestnewsForPointCity("junshi", down);
            RequestManager.getInstance().requestOFF(off);
            await(() -> down.code != null && off.code != null);
            // With the server down, both requests report code -1.
            assertEquals(-1, down.code.intValue());
            assertEquals(-1, off.code.intValue());
            RecyclerView list = main.findViewById(R.id.recyclerView);
            // The list gets an adapter only after news arrive, as the wait in the ad test shows,
            // so a failed load leaves it empty.
            assertNull(list.getAdapter());
            assertEquals(0, list.getChildCount());
        } finally {
            StubServer.start(PORT, 1);
        }
    }
}
