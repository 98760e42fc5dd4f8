/*
 * Robolectric tests for the six device tiles, the brand lists with their letter headers and index
 * bar, and stepping through candidate remotes. The helpers click and idle come from
 * DeviceRemotesTest. touch and letterY let a test press the index bar at a letter's cell, and
 * brandList opens the list for a category. The list tests use PinYinUtils to derive the expected
 * order and headers.
 */
package com.yu.remote;

import static com.yu.remote.DeviceRemotesTest.click;
import static com.yu.remote.DeviceRemotesTest.idle;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.yu.remote.activity.AddRemoteActivity;
import com.yu.remote.activity.MainActivity;
import com.yu.remote.activity.RemoteActivity;
import com.yu.remote.activity.RemoteDetailActivity;
import com.yu.remote.activity.Remote_FanActivity;
import com.yu.remote.activity.Remote_HotWaterActivity;
import com.yu.remote.activity.Remote_SoundActivity;
import com.yu.remote.activity.Remote_stb;
import com.yu.remote.ad.activity.RewardVideoActivity;
import com.yu.remote.ad.util.Constants;
import com.yu.remote.ad.util.SharedPreUtils;
import com.yu.remote.bean.HaoHan;
import com.yu.remote.dialog.RemoteDialog;
import com.yu.remote.util.Brands;
import com.yu.remote.util.PinYinUtils;
import com.yu.remote.view.QuickIndexBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

/** Jobs 5, 6, 7: the six tiles, the brand list with its letter bar, and matching a remote. */
@RunWith(RobolectricTestRunner.class)
public class BrandListTest {

    /**
     * Builds a single-pointer event at the view's horizontal middle. dispatchTouchEvent routes it
     * to onTouchEvent as a real touch would, and recycle returns the event to the pool once it has
     * been handled.
     */
    static void touch(View v, int action, float y) {
        MotionEvent e = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, v.getWidth() / 2f, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    /**
     * Centre of the letter's cell in QuickIndexBar's 26 equal cells. Example: with height 520, 'S'
     * gives 520 * 18.5 / 26 = 370, and 370 / 20 truncates to 18, the S cell. Aiming at the centre
     * keeps float rounding away from a cell edge.
     */
    static float letterY(View bar, char letter) {
        return bar.getHeight() * (letter - 'A' + 0.5f) / 26;
    }

    static AddRemoteActivity brandList(String name, int index) {
        // Both extras are strings, the index included, matching what the tile clicks send.
        Intent i = new Intent().putExtra("name", name).putExtra("index", String.valueOf(index));
        AddRemoteActivity a = Robolectric.buildActivity(AddRemoteActivity.class, i).setup().get();
        // Lets work the activity posted during setup run before the caller reads its views.
        idle();
        return a;
    }

    @Test
    public void remoteTabTilesOpenTheirBrandLists() {
        // Stored before MainActivity is built, so its setup sees the flag set.
        SharedPreUtils.getInstance().putBoolean(Constants.IS_FIRST_START, true);
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        int[] tiles = {R.id.remote_air, R.id.remote_movie, R.id.remote_sound, R.id.remote_fan, R.id.remote_stb, R.id.remote_hotwater};
        String[] names = {"空调", "电视", "音响", "风扇", "机顶盒", "热水器"};
        // Tile order must match the names array and the expected index, so the i-th tile sends
        // name i and index i as a string.
        for (int i = 0; i < tiles.length; i++) {
            click(a.findViewById(tiles[i]));
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(AddRemoteActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(names[i], next.getStringExtra("name"));
            assertEquals(String.valueOf(i), next.getStringExtra("index"));
            AddRemoteActivity list = Robolectric.buildActivity(AddRemoteActivity.class, next).setup().get();
            assertTrue(((ListView) list.findViewById(R.id.listview)).getAdapter().getCount() > 0);
        }
    }

    @Test
    public void pinyinSortsBrandsUnderTheirInitials() {
        // Pinyin comes back in upper case with no separators. Latin letters pass through
        // unchanged, and mixed text keeps its order.
        assertEquals("GELI", PinYinUtils.getPinyin("格力"));
        assertEquals("HAIER", PinYinUtils.getPinyin("海尔"));
        assertEquals("TCL", PinYinUtils.getPinyin("TCL"));
        assertEquals("LVTCL", PinYinUtils.getPinyin("绿TCL"));
        // Every brand in each category must start with a letter from A to Z. Each category must
        // also span more than one initial, so the letter bar has somewhere to jump.
        for (String[] brands : new String[][]{Brands.AIRS, Brands.MOVIES, Brands.SOUNDS, Brands.FANS, Brands.STBS, Brands.HOTWATERS}) {
            TreeSet<Character> initials = new TreeSet<>();
            for (String b : brands) {
                char c = PinYinUtils.getPinyin(b).charAt(0);
                assertTrue(b, c >= 'A' && c <= 'Z');
                initials.add(c);
            }
            assertTrue(initials.size() > 1);
        }
        List<HaoHan> list = new ArrayList<>();
        for (String b : new String[]{"志高", "TCL", "奥克斯", "海信", "海尔"}) list.add(new HaoHan(b));
        // HaoHan sorts by pinyin. The expected order runs through the initials A, H, H, T, Z, and
        // the two H names are ordered by their later letters.
        Collections.sort(list);
        String[] sorted = {"奥克斯", "海尔", "海信", "TCL", "志高"};
        for (int i = 0; i < sorted.length; i++) assertEquals(sorted[i], list.get(i).name);
    }

    @Test
    public void brandListShowsHeadersJumpsByLetterAndOpensARemote() {
        AddRemoteActivity a = brandList("空调", 0);
        ListView lv = a.findViewById(R.id.listview);
        ListAdapter ad = lv.getAdapter();
        assertEquals(Brands.AIRS.length, ad.getCount());
        // The empty start makes the first row count as a new initial and compares below any
        // pinyin.
        String prev = "";
        for (int i = 0; i < ad.getCount(); i++) {
            View item = ad.getView(i, null, lv);
            String name = ((TextView) item.findViewById(R.id.tv_name)).getText().toString();
            String py = PinYinUtils.getPinyin(name);
            assertTrue(prev.compareTo(py) <= 0);
            TextView header = item.findViewById(R.id.tv_py);
            // A header shows only on the first row of each initial and carries that initial.
            boolean first = prev.isEmpty() || prev.charAt(0) != py.charAt(0);
            assertEquals(name, first ? View.VISIBLE : View.GONE, header.getVisibility());
            if (first) assertEquals(py.substring(0, 1), header.getText().toString());
            prev = py;
        }

        QuickIndexBar bar = a.findViewById(R.id.quickindexbar);
        TextView hint = a.findViewById(R.id.tv_hint);
        // letterY needs a laid-out bar; with a zero height every touch would land at y 0.
        assertTrue(bar.getHeight() > 0);
        touch(bar, MotionEvent.ACTION_DOWN, letterY(bar, 'S'));
        idle();
        assertEquals(View.VISIBLE, hint.getVisibility());
        assertEquals("S", hint.getText().toString());
        // The down on S must select the first S row, which the next two checks confirm by
        // requiring the row before it to start with R.
        int s = lv.getSelectedItemPosition();
        assertEquals('S', PinYinUtils.getPinyin(((TextView) ad.getView(s, null, lv).findViewById(R.id.tv_name)).getText().toString()).charAt(0));
        assertEquals('R', PinYinUtils.getPinyin(((TextView) ad.getView(s - 1, null, lv).findViewById(R.id.tv_name)).getText().toString()).charAt(0));
        // The move changes the hint to B, but the selection must stay where the down left it.
        touch(bar, MotionEvent.ACTION_MOVE, letterY(bar, 'B'));
        idle();
        assertEquals("B", hint.getText().toString());
        assertEquals(s, lv.getSelectedItemPosition());
        touch(bar, MotionEvent.ACTION_UP, letterY(bar, 'B'));
        assertEquals(View.GONE, hint.getVisibility());

        // Row 0 opens RemoteActivity with the category name, position "1" and category index "0",
        // the same extras the matching test below starts from.
        lv.performItemClick(lv.getChildAt(0), 0, 0);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(RemoteActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("空调", next.getStringExtra("Remotename"));
        assertEquals("1", next.getStringExtra("position"));
        assertEquals("0", next.getStringExtra("index1"));
        click(a.findViewById(R.id.iv_back));
        assertTrue(a.isFinishing());
    }

    @Test
    public void letterBarReportsEachNewLetterOnceAndResetsOnLift() {
        // This replaces the listener the activity installed, so only these recorded calls see the
        // touches.
        QuickIndexBar bar = brandList("电视", 1).findViewById(R.id.quickindexbar);
        List<String> calls = new ArrayList<>();
        bar.setOnLetterChangeListener(new QuickIndexBar.OnLetterChangeListen() {
            @Override
            public void onLetterChange(String letter) {
                calls.add(letter);
            }

            @Override
            public void onResert() {
                calls.add("-");
            }
        });
        // Trace: the down on A reports A. One pixel lower is still cell A and is skipped. B and Z
        // report. Below the bar the index is 26 and fails the range check. The lift reports the
        // reset as "-" and clears the last index, so a new down on Z reports Z again.
        touch(bar, MotionEvent.ACTION_DOWN, letterY(bar, 'A'));
        touch(bar, MotionEvent.ACTION_MOVE, letterY(bar, 'A') + 1);
        touch(bar, MotionEvent.ACTION_MOVE, letterY(bar, 'B'));
        touch(bar, MotionEvent.ACTION_MOVE, letterY(bar, 'Z'));
        touch(bar, MotionEvent.ACTION_MOVE, bar.getHeight() + 50);
        touch(bar, MotionEvent.ACTION_UP, bar.getHeight() + 50);
        touch(bar, MotionEvent.ACTION_DOWN, letterY(bar, 'Z'));
        assertEquals(java.util.Arrays.asList("A", "B", "Z", "-", "Z"), calls);
    }

    @Test
    public void matchingMarksTestedKeysMovesOnAndOpensTheRemote() {
        // The name label shows the current remote out of the category's brand count, starting at
        // 1.
        Intent i = new Intent().putExtra("Remotename", "空调").putExtra("position", "1").putExtra("index1", "0");
        RemoteActivity a = Robolectric.buildActivity(RemoteActivity.class, i).setup().get();
        TextView name = a.findViewById(R.id.tv_remote_name);
        int n = Brands.AIRS.length;
        assertEquals("空调: (1/" + n + ")", name.getText().toString());

        // Stepping left from the first remote only shows a toast and starts nothing.
        click(a.findViewById(R.id.iv_left));
        assertEquals("已经是第一个遥控器了", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());

        // Answering no to the key check moves on to the next remote.
        click(a.findViewById(R.id.rl_power));
        RemoteDialog d = (RemoteDialog) ShadowDialog.getLatestDialog();
        click(d.findViewById(R.id.tv_no));
        assertFalse(d.isShowing());
        assertEquals("空调: (2/" + n + ")", name.getText().toString());

        // Either arrow starts the reward video and moves the counter one step: right to 3, then
        // left back to 2.
        click(a.findViewById(R.id.iv_right));
        assertEquals(RewardVideoActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals("空调: (3/" + n + ")", name.getText().toString());
        click(a.findViewById(R.id.iv_left));
        assertEquals(RewardVideoActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals("空调: (2/" + n + ")", name.getText().toString());

        // Answering yes after power and temperature marks those keys; mode is never checked, so
        // its extra is false. The detail screen gets the current remote number as index and the
        // brand count as type.
        click(a.findViewById(R.id.rl_power));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes));
        click(a.findViewById(R.id.rl_temperature));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes));
        click(a.findViewById(R.id.btn_add_remote));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(RemoteDetailActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isPower", false));
        assertFalse(next.getBooleanExtra("isModel", true));
        assertTrue(next.getBooleanExtra("isTemp", false));
        assertEquals(2, next.getIntExtra("index", 0));
        assertEquals(n, next.getIntExtra("type", 0));
        RemoteDetailActivity detail = Robolectric.buildActivity(RemoteDetailActivity.class, next).setup().get();
        assertEquals("设备：空调 (2/" + n + ")", ((TextView) detail.findViewById(R.id.tv_remote_name)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rl_temperature).getVisibility());

        // Category indexes 1 and 4 both lead to Remote_stb, 2 to the audio screen, 3 to the fan
        // and 5 to the water heater. screens is read at k - 1.
        Class<?>[] screens = {Remote_stb.class, Remote_SoundActivity.class, Remote_FanActivity.class, Remote_stb.class, Remote_HotWaterActivity.class};
        for (int k = 1; k <= 5; k++) {
            i = new Intent().putExtra("Remotename", "x").putExtra("position", "1").putExtra("index1", String.valueOf(k));
            a = Robolectric.buildActivity(RemoteActivity.class, i).setup().get();
            click(a.findViewById(R.id.btn_add_remote));
            assertEquals(screens[k - 1].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
