/*
 * Robolectric tests for the five device remote screens, plus helpers shared with BrandListTest.
 * Each test starts a screen with its extras and presses keys through click, which also drains the
 * main looper. It then reads back label text, visibility, drawable resource ids and toasts.
 * powerOn and refusedWhileOff capture two dialog flows: a power key asks before turning on, and
 * other keys pressed while off show a refusal dialog.
 */
package com.yu.remote;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.yu.remote.activity.AddRemoteActivity;
import com.yu.remote.activity.MainActivity;
import com.yu.remote.activity.RemoteDetailActivity;
import com.yu.remote.activity.Remote_FanActivity;
import com.yu.remote.activity.Remote_HotWaterActivity;
import com.yu.remote.activity.Remote_SoundActivity;
import com.yu.remote.activity.Remote_stb;
import com.yu.remote.ad.util.Constants;
import com.yu.remote.ad.util.SharedPreUtils;
import com.yu.remote.dialog.StartDialog;
import com.yu.remote.dialog.Stb_DownDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 8 to 12: the air conditioner, TV and set-top box, audio, fan and water heater remotes. */
@RunWith(RobolectricTestRunner.class)
public class DeviceRemotesTest {

    static void idle() {
        // Runs the tasks already due on the paused main looper without moving its clock, so
        // delayed posts stay pending.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    static void click(View v) {
        // performClick is true only when a click listener is set, so a key with no handler fails
        // here.
        assertTrue(v.performClick());
        idle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static int visibility(Activity a, int id) {
        return a.findViewById(id).getVisibility();
    }

    static int image(Activity a, int id) {
        // Gives the resource id the shown drawable was loaded from, which can be compared with
        // R.drawable values.
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    static <T extends Activity> T start(Class<T> c, Intent i) {
        // setup takes the activity through create, start and resume before the idle.
        T a = Robolectric.buildActivity(c, i).setup().get();
        idle();
        return a;
    }

    /** Clicks a power key: a StartDialog comes; "no" leaves the device off, "yes" turns it on. */
    static void powerOn(Activity a, int id) {
        click(a, id);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof StartDialog && d.isShowing());
        // No is pressed first and must leave the dialog closed. The second press of the same key
        // then brings a fresh dialog, which yes closes.
        click(d.findViewById(R.id.btn_no));
        assertFalse(d.isShowing());
        click(a, id);
        d = ShadowDialog.getLatestDialog();
        click(d.findViewById(R.id.btn_yes));
        assertFalse(d.isShowing());
    }

    /** A key pressed while the device is off shows Stb_DownDialog, which "no" closes. */
    static void refusedWhileOff(Activity a, int id) {
        // Clearing the recorded dialogs makes the latest one come from this click and not from an
        // earlier key.
        ShadowDialog.reset();
        click(a, id);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof Stb_DownDialog && d.isShowing());
        click(d.findViewById(R.id.btn_no));
        assertFalse(d.isShowing());
    }

    @Test
    public void airConditionerPowerTemperatureWindModeAndVibration() {
        // Starts powered off, with type 15 and remote number 1.
        Intent i = new Intent().putExtra("isPower", false).putExtra("type", 15).putExtra("index", 1).putExtra("name", "空调");
        RemoteDetailActivity a = start(RemoteDetailActivity.class, i);
        assertEquals(View.INVISIBLE, visibility(a, R.id.rl_temperature));
        // These presses come while the device is off. The checks after them expect 16 and the
        // first mode.
        click(a, R.id.tv_add);
        click(a, R.id.ll_model);
        assertEquals("16", text(a, R.id.tv_temperature));
        assertEquals("制冷", text(a, R.id.tv_model));

        click(a, R.id.ll_power);
        assertEquals(View.VISIBLE, visibility(a, R.id.rl_temperature));
        assertEquals(View.VISIBLE, visibility(a, R.id.ll_function));
        // Turning on starts the first wind icon spinning without end at a steady speed, one turn
        // in at most three seconds.
        Animation turn = a.findViewById(R.id.iv_winds1).getAnimation();
        assertEquals(Animation.INFINITE, turn.getRepeatCount());
        assertTrue(turn.getInterpolator() instanceof LinearInterpolator);
        assertTrue(turn.getDuration() <= 3000);

        // The temperature stays within 16 to 30: a press down at 16 holds, twenty presses up stop
        // at 30, and one press down gives 29.
        click(a, R.id.tv_subtract);
        assertEquals("16", text(a, R.id.tv_temperature));
        for (int k = 0; k < 20; k++) click(a, R.id.tv_add);
        assertEquals("30", text(a, R.id.tv_temperature));
        click(a, R.id.tv_subtract);
        assertEquals("29", text(a, R.id.tv_temperature));

        // Five presses cycle through the other four modes and land back on the first.
        String[] modes = {"除湿", "送风", "制热", "自动", "制冷"};
        for (String m : modes) {
            click(a, R.id.ll_model);
            assertEquals(m, text(a, R.id.tv_model));
        }

        // Each row is the expected visibility of the second wind icon, the third wind icon and the
        // wind label after one more press. The sequence is one extra icon, then two, then two plus
        // the label, then all hidden.
        int[][] wind = {{View.VISIBLE, View.GONE, View.GONE}, {View.VISIBLE, View.VISIBLE, View.GONE},
                {View.VISIBLE, View.VISIBLE, View.VISIBLE}, {View.GONE, View.GONE, View.GONE}};
        for (int[] w : wind) {
            click(a, R.id.ll_wind);
            assertArrayEquals(w, new int[]{visibility(a, R.id.iv_winds2), visibility(a, R.id.iv_winds3), visibility(a, R.id.tv_winds)});
        }

        // The vibrator is still at rest after all the key presses above. Once the vibration
        // setting is stored, the power-off press vibrates for 200 ms.
        Vibrator vibrator = (Vibrator) a.getSystemService(Context.VIBRATOR_SERVICE);
        assertFalse(shadowOf(vibrator).isVibrating());
        SharedPreUtils.getInstance().putBoolean(SharedPreUtils.VIBRATION, true);
        click(a, R.id.ll_power);
        assertEquals(200, shadowOf(vibrator).getMilliseconds());
        assertEquals(View.INVISIBLE, visibility(a, R.id.rl_temperature));
    }

    @Test
    public void morePopupOpensBrandListAndSettings() {
        // Stored before the screen is built, so its setup sees the flag set.
        SharedPreUtils.getInstance().putBoolean(Constants.IS_FIRST_START, true);
        RemoteDetailActivity a = start(RemoteDetailActivity.class, new Intent().putExtra("name", "空调"));
        click(a, R.id.iv_more);
        // The popup the more key showed, read from the application's shadow.
        PopupWindow pop = shadowOf(a.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        // Choosing the add entry closes the popup and opens the brand list for the same category,
        // with one row per air conditioner brand.
        click(pop.getContentView().findViewById(R.id.ll_add_remote));
        assertFalse(pop.isShowing());
        Intent next = shadowOf(a).getNextStartedActivity();
        AddRemoteActivity list = start(AddRemoteActivity.class, next);
        assertEquals(com.yu.remote.util.Brands.AIRS.length, ((android.widget.ListView) list.findViewById(R.id.listview)).getCount());

        click(a, R.id.iv_more);
        pop = shadowOf(a.getApplication()).getLatestPopupWindow();
        click(pop.getContentView().findViewById(R.id.ll_setting));
        MainActivity main = start(MainActivity.class, shadowOf(a).getNextStartedActivity());
        // The settings entry opens MainActivity on tab 2, which holds the vibration switch.
        assertEquals(2, MainScreenTest.mainTabs(main).getSelectedTabPosition());
        assertNotNull(main.findViewById(R.id.cb_vibration_remind));
    }

    @Test
    public void tvAndSetTopBoxKeys() {
        Remote_stb a = start(Remote_stb.class, new Intent().putExtra("name", "电视"));
        assertEquals("电视", text(a, R.id.stb_name));
        assertEquals(View.VISIBLE, visibility(a, R.id.rl_remote));
        GridView grid = a.findViewById(R.id.stb_GridView);
        // Twelve keypad cells, with 0 at position 9.
        assertEquals(12, grid.getAdapter().getCount());
        View key = grid.getAdapter().getView(9, null, grid);
        assertEquals("0", ((TextView) key.findViewById(R.id.tv_grid_item)).getText().toString());

        // While off, AV and the screen key raise the refusal dialog, but the volume key only shows
        // a toast.
        refusedWhileOff(a, R.id.stb_AV);
        refusedWhileOff(a, R.id.stb_pingxian);
        click(a, R.id.stb_volume);
        assertEquals("请先开启遥控器", ShadowToast.getTextOfLatestToast());

        powerOn(a, R.id.stb_power);
        assertEquals("状态：运行中", text(a, R.id.stb_tv_start));
        assertEquals(R.drawable.stb_start, image(a, R.id.stb_iv_start));
        // AV toggles between two labels, and the volume and screen keys swap their drawables on
        // each press.
        click(a, R.id.stb_AV);
        assertEquals("模式：AV", text(a, R.id.stb_tv_model));
        click(a, R.id.stb_AV);
        assertEquals("模式：TV", text(a, R.id.stb_tv_model));
        click(a, R.id.stb_volume);
        assertEquals(R.drawable.stb_jingyin_default, image(a, R.id.stb_volume));
        click(a, R.id.stb_volume);
        assertEquals(R.drawable.stb_jingyin, image(a, R.id.stb_volume));
        click(a, R.id.stb_pingxian);
        assertEquals(R.drawable.stb_quanping_default, image(a, R.id.stb_pingxian));
        // A second power press turns the device off without a dialog.
        click(a, R.id.stb_power);
        assertEquals("状态：未启动", text(a, R.id.stb_tv_start));
        // The mode key leads to MainActivity, and the back key finishes the screen.
        click(a, R.id.stb_model);
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        click(a, R.id.stb_back);
        assertTrue(a.isFinishing());

        // The set-top box name hides the rl_remote block that the TV name shows.
        Remote_stb box = start(Remote_stb.class, new Intent().putExtra("name", "机顶盒"));
        assertEquals("机顶盒", text(box, R.id.stb_name));
        assertEquals(View.INVISIBLE, visibility(box, R.id.rl_remote));
    }

    @Test
    public void audioKeys() {
        Remote_SoundActivity a = start(Remote_SoundActivity.class, null);
        // Mute and signal keys refuse while off. Once on, the power drawable changes, mute swaps
        // its icon and signal only shows a toast.
        refusedWhileOff(a, R.id.sound_jingyin);
        refusedWhileOff(a, R.id.sound_xinhao);
        powerOn(a, R.id.sound_power);
        assertEquals(R.drawable.icon_power, image(a, R.id.sound_power));
        click(a, R.id.sound_jingyin);
        assertEquals(R.drawable.stb_jingyin_default, image(a, R.id.iv_sound_jingyin));
        click(a, R.id.sound_xinhao);
        assertEquals("暂无可用的信号源", ShadowToast.getTextOfLatestToast());
        click(a, R.id.sound_power);
        assertEquals(R.drawable.icon_power_default, image(a, R.id.sound_power));
        click(a, R.id.sound_model);
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        click(a, R.id.sound_cancel);
        assertTrue(a.isFinishing());
    }

    @Test
    public void fanModeWindAndTimingCycles() {
        Remote_FanActivity a = start(Remote_FanActivity.class, null);
        // The timing label stays hidden until the fan is on.
        assertEquals(View.INVISIBLE, visibility(a, R.id.tv_sound_timing));
        refusedWhileOff(a, R.id.sound_model);
        refusedWhileOff(a, R.id.sound_wind);
        refusedWhileOff(a, R.id.sound_timing);
        powerOn(a, R.id.sound_power);
        assertEquals("模式：默认", text(a, R.id.tv_sound_model));
        assertEquals("定时：未开启", text(a, R.id.tv_sound_timing));
        // The fan icon spins without end at 1500 ms a turn. The same Animation object is read
        // again below as the gear changes.
        Animation turn = a.findViewById(R.id.sound_ok).getAnimation();
        assertEquals(1500, turn.getDuration());
        assertEquals(Animation.INFINITE, turn.getRepeatCount());

        // Mode toggles between two labels.
        click(a, R.id.sound_model);
        assertEquals("模式：摇摆", text(a, R.id.tv_sound_model));
        click(a, R.id.sound_model);
        assertEquals("模式：默认", text(a, R.id.tv_sound_model));

        // Four timing steps, then the fifth press turns timing off.
        String[] timing = {"定时：15min", "定时：30min", "定时：45min", "定时：1h", "定时：未开启"};
        for (String t : timing) {
            click(a, R.id.sound_timing);
            assertEquals(t, text(a, R.id.tv_sound_timing));
        }
        assertEquals(R.drawable.stb_down, image(a, R.id.iv_status));

        int[] ids = {R.id.sound_wind_one, R.id.sound_wind_two, R.id.sound_wind_three, R.id.sound_wind_four};
        String[] gears = {"2档", "3档", "4档", "1档"};
        long[] durations = {1000, 500, 300, 1300};
        // The gear starts at 1, and each press steps to 2, 3, 4 and back to 1. The spin shortens
        // with the gear, from 1300 ms at gear 1 to 300 ms at gear 4. The number of bars shown
        // equals the gear: after the first press (g 0, gear 2) bars 0 and 1 show, and after the
        // fourth only bar 0 shows.
        for (int g = 0; g < 4; g++) {
            click(a, R.id.sound_wind);
            assertEquals(gears[g], ShadowToast.getTextOfLatestToast());
            assertEquals(durations[g], turn.getDuration());
            for (int k = 0; k < 4; k++) {
                boolean shown = g == 3 ? k == 0 : k <= g + 1;
                assertEquals(shown, a.findViewById(ids[k]).getVisibility() == View.VISIBLE);
            }
        }

        // Power off hides the timing label and clears the spin animation.
        click(a, R.id.sound_power);
        assertEquals(View.INVISIBLE, visibility(a, R.id.tv_sound_timing));
        assertNull(a.findViewById(R.id.sound_ok).getAnimation());
    }

    @Test
    public void waterHeaterKeys() {
        Remote_HotWaterActivity a = start(Remote_HotWaterActivity.class, null);
        // While off, the status block is hidden and the add key only shows a toast, leaving 35.
        assertEquals(View.INVISIBLE, visibility(a, R.id.status));
        click(a, R.id.tv_hotwater_add);
        assertEquals("请先开启遥控器", ShadowToast.getTextOfLatestToast());
        assertEquals("35", text(a, R.id.tv_hotwater));
        refusedWhileOff(a, R.id.hotwater_water);
        refusedWhileOff(a, R.id.hotwater_warm);

        powerOn(a, R.id.hotwater_power);
        assertEquals(View.VISIBLE, visibility(a, R.id.status));
        assertEquals(View.VISIBLE, visibility(a, R.id.tv_start));
        // Each add or reduce moves the temperature by one: 35 to 36 to 37, then back to 36.
        click(a, R.id.tv_hotwater_add);
        click(a, R.id.tv_hotwater_add);
        assertEquals("37", text(a, R.id.tv_hotwater));
        click(a, R.id.tv_hotwater_reduce);
        assertEquals("36", text(a, R.id.tv_hotwater));
        // The water level steps by 20 from 40 to 100 and then wraps back to 40.
        for (String w : new String[]{"水位：40%", "水位：60%", "水位：80%", "水位：100%", "水位：40%"}) {
            click(a, R.id.hotwater_water);
            assertEquals(w, text(a, R.id.tv_water));
        }
        click(a, R.id.hotwater_model);
        assertEquals("省电模式", text(a, R.id.tv_shengdian));
        click(a, R.id.hotwater_xunhuan);
        assertEquals("循环：已启动", text(a, R.id.tv_xunhuan));
        // The warm key toggles between two labels; after the two presses the start icon shows the
        // red drawable.
        click(a, R.id.hotwater_warm);
        assertEquals("保温状态", text(a, R.id.tv_start));
        click(a, R.id.hotwater_warm);
        assertEquals("即时升温", text(a, R.id.tv_start));
        assertEquals(R.drawable.stb_start_red, image(a, R.id.iv_hotwater_start));

        // Power off hides the status block again.
        click(a, R.id.hotwater_power);
        assertEquals(View.INVISIBLE, visibility(a, R.id.status));
    }
}
