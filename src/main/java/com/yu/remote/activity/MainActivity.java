/*
 * Home screen with three tabs (remote, discover, settings) whose pages sit in a NoScrollViewPager.
 * onCreate builds the fragment list, adds the custom tab views, links tab selection to the pager,
 * and then sets the adapter and picks the start tab from the "tab" extra. The order matters:
 * initWidget needs both the fragments and the tabs in place. The same position indexes bgs, tvs
 * and mFragmentArrayList, so the three must stay in the same order. The user-policy dialog shows
 * while the first-start flag reads false.
 */
package com.yu.remote.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yu.remote.R;
import com.yu.remote.ad.dialog.UserPolicyDialog;
import com.yu.remote.ad.util.Constants;
import com.yu.remote.ad.util.SharedPreUtils;
import com.yu.remote.adapter.ViewPagerAdapter;
import com.yu.remote.dialog.ExitDialog;
import com.yu.remote.fragment.NewsFragment;
import com.yu.remote.fragment.RemoteFragment;
import com.yu.remote.fragment.SettingsFragment;
import com.yu.remote.view.NoScrollViewPager;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

    @BindView(R.id.tab_vp)
    NoScrollViewPager mNoScrollView;
    @BindView(R.id.tab_tl_indicator)
    TabLayout mTab;
    /**
     * Time of the last back press that showed the exit hint; 0 until the first press.
     */
    private long mExitTime;
    //存放Fragment集合
    private ArrayList<Fragment> mFragmentArrayList = new ArrayList<>();
    //底部按钮图片和文字
    private int[] bgs = {R.drawable.selector_remote, R.drawable.selector_news, R.drawable.selector_settings};
    private String[] tvs = {"首页", "发现", "设置"};

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        initFragmentList();
        initTabLyout();
        initTabLayouListener();
        initWidget();

        // The flag defaults to false, so the dialog shows until something stores true under this
        // key.
        boolean isFirst = SharedPreUtils.getInstance().getBoolean(Constants.IS_FIRST_START, false);
        if (!isFirst) {
            //判断，第一次显示用户协议
            new UserPolicyDialog(this, null).show();
        }
    }


    private void initWidget() {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.setFragmentList(mFragmentArrayList);
        mNoScrollView.setAdapter(adapter);
        // The "tab" extra defaults to 0 and must be 0 to 2, or getTabAt returns null.
        mTab.getTabAt(getIntent().getIntExtra("tab", 0)).select();
        // Selecting the tab that is already selected does not fire onTabSelected, so the pager is
        // moved here as well.
        mNoScrollView.setCurrentItem(mTab.getSelectedTabPosition());
    }

    protected void initTabLyout() {
        for (int i = 0; i < 3; i++) {
            TabLayout.Tab tab = mTab.newTab();
            View inflate = LayoutInflater.from(this).inflate(R.layout.tab_item, null);
            ImageView ivTabItem = inflate.findViewById(R.id.iv_tab_item);
            TextView tvTabItem = inflate.findViewById(R.id.tv_tab_item);
            ivTabItem.setBackgroundResource(bgs[i]);
            tvTabItem.setText(tvs[i]);
            tab.setCustomView(inflate);
            // Only the first tab's icon is made focusable.
            if (i == 0) {
                ivTabItem.setFocusable(true);
            }
            mTab.addTab(tab);
        }

    }

    protected void initTabLayouListener() {
        mTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions match pager pages one to one because both come from the same
                // three-item order.
                int position = mTab.getSelectedTabPosition();
                mNoScrollView.setCurrentItem(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    private void initFragmentList() {
        RemoteFragment mRemoteFragment = new RemoteFragment();
        SettingsFragment mSettingsFragment = new SettingsFragment();
        NewsFragment mNewsFragment = new NewsFragment();

        mFragmentArrayList.add(mRemoteFragment);
        // News is added before settings so the pages match the tab order in tvs.
        mFragmentArrayList.add(mNewsFragment);
        mFragmentArrayList.add(mSettingsFragment);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A first press, or one more than 2000 ms after the last hint, shows the hint and
            // stamps the time; a second press within 2 s opens ExitDialog instead of closing.
            // Because mExitTime starts at 0, the first press always shows the hint.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
            } else {
                ExitDialog dialog = new ExitDialog(this);
                dialog.show();

            }
            // The back key is always consumed, so the activity never finishes from it directly.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
