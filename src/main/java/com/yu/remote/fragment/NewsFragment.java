/*
 * Shows ten news categories as a tab strip over a ViewPager. initData builds one child fragment
 * per category, and initWidget adds one custom tab per label in bgs. processLogic then attaches
 * the adapter, selects tab 0, and installs a tab listener and a page listener so that each widget
 * keeps the other in step. The selected tab's title uses the TabLayoutTextSize style with its
 * indicator view visible; the unselected tab falls back to the default style with the indicator
 * hidden.
 */
package com.yu.remote.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.yu.remote.R;
import com.yu.remote.ad.application.App;
import com.yu.remote.adapter.ViewPagerAdapter;
import com.yu.remote.fragment.newsfragment.CaijingFragment;
import com.yu.remote.fragment.newsfragment.GuojiFragment;
import com.yu.remote.fragment.newsfragment.GuoneiFragment;
import com.yu.remote.fragment.newsfragment.JunshiFragment;
import com.yu.remote.fragment.newsfragment.KejiFragment;
import com.yu.remote.fragment.newsfragment.ShehuiFragment;
import com.yu.remote.fragment.newsfragment.TiyuFragment;
import com.yu.remote.fragment.newsfragment.ToutiaoFragment;
import com.yu.remote.fragment.newsfragment.YuleFragment;
import com.yu.remote.fragment.newsfragment.shishangFragment;

import java.util.ArrayList;

public class NewsFragment extends BaseFragment {
    @BindView(R.id.tab_tl_indicator)
    TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    /**
     * Tab labels. Index i labels tab i, so this order must match the order in which initData adds
     * fragments to mBookCityList.
     */
    private String[] bgs = {"头条", "军事",
            "财经","国际","国内","科技","社会","时尚", "体育","娱乐" };

    /**
     * The final list lives as long as the fragment instance, not its view. initData clears it so
     * that rebuilding the view does not append a second set of ten pages.
     */
    private final ArrayList<Fragment> mBookCityList = new ArrayList<>();

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mBookCityList.clear();
        CaijingFragment caijingFragment=new CaijingFragment();
        JunshiFragment junshiFragment=new   JunshiFragment();
        ToutiaoFragment toutiaoFragment=new  ToutiaoFragment();
        GuojiFragment guojiFragment=new GuojiFragment();
        GuoneiFragment guoneiFragment=new  GuoneiFragment();
        KejiFragment kejiFragment=new  KejiFragment();
        ShehuiFragment shehuiFragment=new  ShehuiFragment();
        shishangFragment shishangFragment=new  shishangFragment();
        TiyuFragment tiyuFragment =new  TiyuFragment();
        YuleFragment yuleFragment=new   YuleFragment();

        // The order in which pages are added sets their page index. For example, ToutiaoFragment
        // is added first, so it becomes page 0 and sits under bgs[0].
        mBookCityList.add(toutiaoFragment);

        mBookCityList.add(junshiFragment);
        mBookCityList.add(caijingFragment);

        mBookCityList.add(guojiFragment);

        mBookCityList.add(guoneiFragment);
        mBookCityList.add(kejiFragment);
        mBookCityList.add(shehuiFragment);
        mBookCityList.add(shishangFragment);
        mBookCityList.add(tiyuFragment);
        mBookCityList.add(yuleFragment);
        // There are ten pages, and a limit of 10 on each side covers the other nine. Once a page
        // is created, the pager keeps it instead of destroying it on swipe.
        mViewPager.setOffscreenPageLimit(10);

    }

    @Override
    protected void initWidget() {
        // The count of 10 must equal both bgs.length and the number of pages; a larger value would
        // index past the end of bgs.
        for (int i = 0; i < 10; ++i) {
            TabLayout.Tab tab = mTabLayout.newTab();
            // The tab owns this view. selectTab and onTabUnselected later look up its text1 and
            // indicator children.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.tab_text_item, null);
            TextView mTitle = (TextView) view.findViewById(R.id.text1);
            mTitle.setText(bgs[i]);
            tab.setCustomView(view);
            mTabLayout.addTab(tab);
        }
        super.initWidget();
    }

    @Override
    protected void processLogic() {
        super.processLogic();
        // selectTab(0) runs inside initAdapter before the tab listener is added. Tab 0 therefore
        // gets its selected styling directly, not through onTabSelected.
        initAdapter();
        initTabListener();
        initViewPagerListener();
    }

    /**
     * Setting the indicator height to 0 hides TabLayout's built-in underline, so the custom
     * indicator view is the only marker. Calling select on a tab that is already selected reaches
     * onTabReselected, which is empty, so calling this from onTabSelected does not recurse.
     */
    private void selectTab(int position) {
        mTabLayout.getTabAt(position).select();
        mTabLayout.setSelectedTabIndicatorHeight(0);
        // Right after select, getSelectedTabPosition equals position, so the pager jumps to the
        // same page without animation.
        mViewPager.setCurrentItem(mTabLayout.getSelectedTabPosition(), false);
        TabLayout.Tab mIndexTabItem = mTabLayout.getTabAt(position);
        View customView = mIndexTabItem.getCustomView();
        TextView mTitle = (TextView)mIndexTabItem.getCustomView().findViewById(R.id.text1);
        TextView mIndicator = (TextView) customView.findViewById(R.id.indicator);
        mTitle.setTextAppearance(App.getContext(), R.style.TabLayoutTextSize);
        mIndicator.setVisibility(View.VISIBLE);
    }

    private void initTabListener() {
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Moving the pager can fire onPageSelected, which selects this same tab again.
                // That lands in the empty onTabReselected, so the round trip stops there.
                mViewPager.setCurrentItem(tab.getPosition(), false);
                selectTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView == null) {
                    tab.setCustomView(R.layout.tab_text_item);
                }
                TextView mTitle = (TextView) tab.getCustomView().findViewById(R.id.text1);
                TextView mIndicator = (TextView) customView.findViewById(R.id.indicator);
                // INVISIBLE rather than GONE keeps the indicator's space, so the tab's size does
                // not change when selection moves.
                mTitle.setTextAppearance(App.getContext(), R.style.TabLayoutTextSizeDefault);
                mIndicator.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initAdapter() {
        // The child fragment manager is used because the pages are nested inside this fragment.
        ViewPagerAdapter mPageAdapter = new ViewPagerAdapter(getChildFragmentManager());
        mPageAdapter.setFragmentList(mBookCityList);
        mViewPager.setAdapter(mPageAdapter);
        selectTab(0);
    }

    private void initViewPagerListener() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe selects the matching tab, and onTabSelected then restyles it.
                mTabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public int getContentId() {

        return R.layout.fragment_news;
    }
}
