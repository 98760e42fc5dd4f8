/*
 * Robolectric tests that drive MainActivity, its first-start policy dialog, the settings tab and
 * IssueHelpActivity through clicks and key events, then check toasts, dialogs, started intents and
 * SharedPreUtils values. startMain builds and settles an activity, and mainTabs finds the main tab
 * bar. agreed writes the first-start flag before launch so the policy dialog stays away. The two
 * policy tests skip agreed and so expect the dialog on start, and the feedback test builds
 * IssueHelpActivity directly without going through MainActivity.
 */
package com.yu.remote;

import static com.yu.remote.DeviceRemotesTest.click;
import static com.yu.remote.DeviceRemotesTest.idle;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.yu.remote.activity.IssueHelpActivity;
import com.yu.remote.activity.MainActivity;
import com.yu.remote.activity.yinsiActivity;
import com.yu.remote.ad.dialog.UserPolicyDialog;
import com.yu.remote.ad.util.Constants;
import com.yu.remote.ad.util.SharedPreUtils;
import com.yu.remote.dialog.ExitDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 3, 4, 14, 15: main screen, first-start agreement, settings, feedback. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    static MainActivity startMain(Intent intent) {
        // setup() takes the activity through create, start, resume and visible, so its views and
        // any dialog opened during start-up exist before the idle helper and the caller's asserts
        // run.
        MainActivity a = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return a;
    }

    /**
     * Searches the pager's parent rather than calling findViewById on the activity, because the
     * news fragment's layout reuses the tab_tl_indicator id. The loop has no upper bound, so the
     * layout must keep the tab bar as a sibling of the pager.
     */
    static TabLayout mainTabs(MainActivity a) {
        ViewGroup parent = (ViewGroup) a.findViewById(R.id.tab_vp).getParent();
        for (int i = 0; ; i++) {
            if (parent.getChildAt(i).getId() == R.id.tab_tl_indicator) return (TabLayout) parent.getChildAt(i);
        }
    }

    static void agreed() {
        // Agreeing in the policy dialog stores true under IS_FIRST_START, so writing true here
        // makes MainActivity start as if the user had already agreed.
        SharedPreUtils.getInstance().putBoolean(Constants.IS_FIRST_START, true);
    }

    @Test
    public void mainScreenHasThreeTabsAndBackTwiceAsksToExit() {
        agreed();
        MainActivity a = startMain(null);
        TabLayout tabs = mainTabs(a);
        assertEquals(3, tabs.getTabCount());
        String[] titles = {"首页", "发现", "设置"};
        for (int i = 0; i < 3; i++) {
            TextView tv = tabs.getTabAt(i).getCustomView().findViewById(R.id.tv_tab_item);
            assertEquals(titles[i], tv.getText().toString());
        }
        ViewPager pager = a.findViewById(R.id.tab_vp);
        assertEquals(0, pager.getCurrentItem());
        // Selecting tab 1 must move the pager to page 1, so the tab bar and the pager stay linked.
        tabs.getTabAt(1).select();
        idle();
        assertEquals(1, pager.getCurrentItem());
        assertNull(ShadowDialog.getLatestDialog());

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press returns true and only shows a toast; the exit dialog appears on the
        // second press.
        assertTrue(a.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        a.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        idle();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit instanceof ExitDialog && exit.isShowing());
        // Cancel must close the dialog without finishing the activity.
        click(exit.findViewById(R.id.tv_dialog_cancel));
        assertFalse(exit.isShowing());
        assertFalse(a.isFinishing());
    }

    @Test
    public void userPolicyShownOnFirstStartOnlyUntilAgreed() {
        // There is no agreed() call, so the first-start flag is unset and the policy dialog shows
        // on launch.
        MainActivity a = startMain(null);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof UserPolicyDialog && d.isShowing());

        click(d.findViewById(R.id.tv_privacy));
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(yinsiActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("隐私声明", i.getStringExtra("title"));
        // Both links open yinsiActivity; the flg extra, 1 for the privacy page and 2 for the user
        // agreement, picks which text it shows.
        assertEquals(1, i.getIntExtra("flg", 0));
        click(d.findViewById(R.id.tv_user_agreement));
        i = shadowOf(a).getNextStartedActivity();
        assertEquals("用户协议", i.getStringExtra("title"));
        assertEquals(2, i.getIntExtra("flg", 0));
        // Opening the documents must not count as agreeing.
        assertFalse(SharedPreUtils.getInstance().getBoolean(Constants.IS_FIRST_START, false));

        click(d.findViewById(R.id.btn_agree));
        assertFalse(d.isShowing());
        assertFalse(a.isFinishing());
        assertTrue(SharedPreUtils.getInstance().getBoolean(Constants.IS_FIRST_START, false));

        // Clearing the recorded dialogs makes the null check below see only the second launch,
        // which must show no dialog now that the flag is true.
        ShadowDialog.reset();
        startMain(null);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void decliningTheAgreementLeavesTheApp() {
        MainActivity a = startMain(null);
        Dialog d = ShadowDialog.getLatestDialog();
        click(d.findViewById(R.id.btn_disagree));
        // Declining finishes the activity and leaves the flag false, so the dialog would come back
        // on the next launch.
        assertTrue(a.isFinishing());
        assertFalse(SharedPreUtils.getInstance().getBoolean(Constants.IS_FIRST_START, false));
    }

    @Test
    public void settingsShowVersionKeepVibrationAndOpenPages() {
        agreed();
        // The tab extra set to 2 starts MainActivity on the settings page.
        MainActivity a = startMain(new Intent().putExtra("tab", 2));
        assertEquals(2, mainTabs(a).getSelectedTabPosition());
        assertEquals(2, ((ViewPager) a.findViewById(R.id.tab_vp)).getCurrentItem());
        assertEquals("v2.0.0", ((TextView) a.findViewById(R.id.tv_version_code)).getText().toString());
        CheckBox cb = a.findViewById(R.id.cb_vibration_remind);
        assertFalse(cb.isChecked());
        cb.performClick();
        assertTrue(SharedPreUtils.getInstance().getBoolean(SharedPreUtils.VIBRATION, false));
        cb.performClick();
        // The default passed here is the opposite of the expected value, so each assert proves a
        // value was written rather than the key being absent; the same holds for the default false
        // above.
        assertFalse(SharedPreUtils.getInstance().getBoolean(SharedPreUtils.VIBRATION, true));

        click(a.findViewById(R.id.ll_yinsi));
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(yinsiActivity.class.getName(), i.getComponent().getClassName());
        yinsiActivity y = Robolectric.buildActivity(yinsiActivity.class, i).setup().get();
        assertEquals("隐私声明", ((TextView) y.findViewById(R.id.tv_yinsi_title)).getText().toString());
        assertEquals(View.VISIBLE, y.findViewById(R.id.tv_yinsi).getVisibility());
        click(a.findViewById(R.id.ll_user));
        y = Robolectric.buildActivity(yinsiActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        assertEquals(View.VISIBLE, y.findViewById(R.id.tv_yonghu).getVisibility());
        // The user-agreement row opens the same activity, which now shows tv_yonghu and hides
        // tv_yinsi.
        assertEquals(View.GONE, y.findViewById(R.id.tv_yinsi).getVisibility());
        click(a.findViewById(R.id.ll_issue));
        assertEquals(IssueHelpActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void feedbackCountsTo150RefusesEmptyAndClearsOnSubmit() {
        IssueHelpActivity a = Robolectric.buildActivity(IssueHelpActivity.class).setup().get();
        EditText input = a.findViewById(R.id.et_input_suggestion);
        EditText contact = a.findViewById(R.id.et_input_contact);
        TextView count = a.findViewById(R.id.tv_count);
        assertEquals("0/150", count.getText().toString());

        click(a.findViewById(R.id.btn_commit));
        assertEquals("请输入您的意见或建议", ShadowToast.getTextOfLatestToast());

        StringBuilder s = new StringBuilder();
        for (int i = 0; i < 150; i++) s.append('字');
        input.setText(s);
        assertEquals("150/150", count.getText().toString());
        // Appending a 151st character shows the limit toast, and the counter stays at 150/150.
        input.append("多");
        assertEquals("150字以内", ShadowToast.getTextOfLatestToast());
        assertEquals("150/150", count.getText().toString());

        input.setText("遥控器很好用");
        contact.setText("12345");
        // The counter counts characters, so six characters read 6/150.
        assertEquals("6/150", count.getText().toString());
        click(a.findViewById(R.id.btn_commit));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // A successful submit clears both fields and resets the counter.
        assertEquals("", input.getText().toString());
        assertEquals("", contact.getText().toString());
        assertEquals("0/150", count.getText().toString());

        click(a.findViewById(R.id.toolBar_onBack));
        assertTrue(a.isFinishing());
    }
}
