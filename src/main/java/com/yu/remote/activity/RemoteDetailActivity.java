/*
 * Shows one remote device's air-conditioner style panel and keeps power, temperature, fan speed
 * and mode purely as local UI state. onCreate reads the launch Intent extras in initData, then
 * binds the views and paints the start state in initView, and then shows a banner in the bound
 * container. After that, every click goes through onClick, which may vibrate first and then
 * switches on the view id. Power gates every control except the more-menu button. onDestroy stops
 * the shared rotation animation and tears down the banner.
 */
package com.yu.remote.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yu.remote.R;
import com.yu.remote.ad.helper.BannerHelper;
import com.yu.remote.ad.util.SharedPreUtils;
import com.yu.remote.util.AniamtionUtil;
import com.yu.remote.view.HuaWeiView;
import com.yu.remote.view.MyPopWindow;

public class RemoteDetailActivity extends AppCompatActivity implements View.OnClickListener{
    private ImageView  mIvMore;
    private TextView mTvName;
    private String mRemoteName;
    private HuaWeiView mHwView;
    /**
     * Offset above mLowTemp, kept in 0..14 by onClick, so the shown temperature runs from 16 to
     * 30.
     */
    private int mCurrentTemp=0;//当前温度
    private int mLowTemp= 16;
    private LinearLayout mRLayoutTemp;
    private LinearLayout mLLayoutFunction;
    private TextView mTvTemp;
    private ImageView mIvWind1;
    private ImageView mIvWind2;
    private ImageView mIvWind3;
    private TextView mTvWind;
    private TextView mTvModel;
    private LinearLayout mLLayoutPower;
    private LinearLayout mLLayoutWind;
    private LinearLayout mLLayoutModel;
    /**
     * Starts from the "isPower" extra. It decides whether the add, subtract, wind and mode presses
     * do anything, and which backgrounds and visibility the panel uses.
     */
    private boolean isPower;
    private RelativeLayout  mBannerLayout;
    /**
     * Fan step in a 1→2→3→4→1 cycle. It is not reset on power-off, so the step survives a power
     * cycle.
     */
    private int mWindValue=1;
    /**
     * Set only when power is turned on, here or in initView. The wind branch reuses it for icons 2
     * and 3, and it can only run while powered, so it is non-null there.
     */
    private RotateAnimation mRotateAnimaton;
    private Vibrator mVibrator;
    private TextView  mTvAdd;
    private TextView  mTvSub;

    /**
     * Filled from the "type" and "index" extras; only used in the title as "(index/type)".
     */
    private int mTypeNums;
    private int mIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remote_detail);
        // Must run before initView, because initView reads isPower, mRemoteName, mIndex and
        // mTypeNums when it sets the title and the start state.
        initData();
        initView();

        // Runs after initView because mBannerLayout is only assigned there.
        BannerHelper.create(this).showBanner(mBannerLayout,this);
    }

    private void initView() {
        mBannerLayout = (RelativeLayout) findViewById(R.id.fl_bannerContainer);
        mTvName = (TextView) findViewById(R.id.tv_remote_name);
        // Example: name "A", index 2, type 5 gives "设备：A (2/5)". A missing "name" extra is
        // concatenated as "null".
        mTvName.setText("设备："+mRemoteName+" ("+mIndex+"/"+mTypeNums+")");
        mIvMore = (ImageView) findViewById(R.id.iv_more);
        mHwView = (HuaWeiView) findViewById(R.id.hw);
        mHwView.setCurrentTemp(mCurrentTemp);
        mRLayoutTemp = (LinearLayout) findViewById(R.id.rl_temperature);
        mTvTemp = (TextView) findViewById(R.id.tv_temperature);
        mLLayoutFunction = (LinearLayout) findViewById(R.id.ll_function);
        mIvWind1 = (ImageView) findViewById(R.id.iv_winds1);
        mIvWind2 = (ImageView) findViewById(R.id.iv_winds2);
        mIvWind3 = (ImageView) findViewById(R.id.iv_winds3);
        mTvWind = (TextView) findViewById(R.id.tv_winds);
        mTvModel = (TextView) findViewById(R.id.tv_model);
        mLLayoutModel = (LinearLayout) findViewById(R.id.ll_model);
        mLLayoutPower = (LinearLayout) findViewById(R.id.ll_power);
        mLLayoutWind = (LinearLayout) findViewById(R.id.ll_wind);

        mTvSub = (TextView) findViewById(R.id.tv_subtract);
        mTvAdd = (TextView) findViewById(R.id.tv_add);

        mIvMore.setOnClickListener(this);
        mLLayoutPower.setOnClickListener(this);
        mTvSub.setOnClickListener(this);
        mTvAdd.setOnClickListener(this);
        mLLayoutWind.setOnClickListener(this);
        mLLayoutModel.setOnClickListener(this);


        // Mirrors the power-on and power-off branches of onClick, so the first frame matches the
        // state passed in the Intent.
        if (isPower){
            mLLayoutPower.setBackgroundResource(R.mipmap.bg_shoucang_popup);
            mLLayoutWind.setBackgroundResource(R.mipmap.bg_shoucang_popup);
            mLLayoutModel.setBackgroundResource(R.mipmap.bg_shoucang_popup);
            mRLayoutTemp.setVisibility(View.VISIBLE);
            mLLayoutFunction.setVisibility(View.VISIBLE);
            mRotateAnimaton = AniamtionUtil.createRotateAnimation(1500);
            mIvWind1.startAnimation(mRotateAnimaton);
        }else {
            mLLayoutPower.setBackgroundResource(R.mipmap.bg_shoucang_popup_gray);
            mLLayoutWind.setBackgroundResource(R.mipmap.bg_shoucang_popup_gray);
            mLLayoutModel.setBackgroundResource(R.mipmap.bg_shoucang_popup_gray);
            mRLayoutTemp.setVisibility(View.INVISIBLE);
            mLLayoutFunction.setVisibility(View.INVISIBLE);
        }

    }
    private void initData() {
        mVibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        Intent intent = getIntent();
        // Missing extras default to off, 0, 0 and null.
        isPower = intent.getBooleanExtra("isPower", false);
        mTypeNums = intent.getIntExtra("type", 0);
        mIndex = intent.getIntExtra("index", 0);
        mRemoteName = intent.getStringExtra("name");
    }
    @Override
    public void onClick(View v) {
        // The preference is read on every click, so a change to it takes effect at once. Every
        // listened view vibrates for 200 ms before its own handling.
        boolean isVibration = SharedPreUtils.getInstance().getBoolean(SharedPreUtils.VIBRATION, false);
        Log.e("debug", "isVibration = " + isVibration);
        if (isVibration)mVibrator.vibrate(200);
        switch (v.getId()){
            case R.id.iv_more:
                MyPopWindow popWindow = new MyPopWindow(RemoteDetailActivity.this);
                popWindow.showAsDropDown(mIvMore,0,25);
                break;
            case R.id.ll_power:
                if (isPower){
                    isPower =false;
                    mLLayoutPower.setBackgroundResource(R.mipmap.bg_shoucang_popup_gray);
                    mLLayoutWind.setBackgroundResource(R.mipmap.bg_shoucang_popup_gray);
                    mLLayoutModel.setBackgroundResource(R.mipmap.bg_shoucang_popup_gray);
                    mRLayoutTemp.setVisibility(View.INVISIBLE);
                    mLLayoutFunction.setVisibility(View.INVISIBLE);
                    // The dial shows 0 while off, but mCurrentTemp is kept, so the next power-on
                    // restores the previous setting.
                    mHwView.setCurrentTemp(0);
                }else {
                    isPower =true;
                    mLLayoutPower.setBackgroundResource(R.mipmap.bg_shoucang_popup);
                    mLLayoutWind.setBackgroundResource(R.mipmap.bg_shoucang_popup);
                    mLLayoutModel.setBackgroundResource(R.mipmap.bg_shoucang_popup);
                    mRLayoutTemp.setVisibility(View.VISIBLE);
                    mLLayoutFunction.setVisibility(View.VISIBLE);
                    mHwView.setCurrentTemp(mCurrentTemp);
                    // A fresh animation replaces the field on each power-on. Later wind presses
                    // attach this same instance to icons 2 and 3.
                    mRotateAnimaton = AniamtionUtil.createRotateAnimation(1500);
                    mIvWind1.startAnimation(mRotateAnimaton);
                }
                break;
            case R.id.tv_add:
                if (isPower) {
                    // Upper bound 14: at mCurrentTemp 13 a press makes it 14 and shows 30; further
                    // presses do nothing.
                    if (mCurrentTemp < 14) {
                        mCurrentTemp += 1;
                        mHwView.setCurrentTemp(mCurrentTemp);
                        // Evaluated left to right as int addition first, so 16 + 14 + "" gives
                        // "30", not "1614".
                        mTvTemp.setText(mLowTemp + mCurrentTemp + "");
                    }
                }
                break;

            case R.id.tv_subtract:
                if (isPower) {
                    // Stops at 0, i.e. a shown 16.
                    if (mCurrentTemp > 0) {
                        mCurrentTemp -= 1;
                        mHwView.setCurrentTemp(mCurrentTemp);
                        mTvTemp.setText(mLowTemp + mCurrentTemp + "");
                    }
                }
                break;
            case R.id.ll_wind:
                if (isPower){
                    // Each step reveals one more indicator: step 2 shows icon 2 spinning, step 3
                    // shows icon 3, and step 4 shows the text view. Returning to 1 hides all three
                    // again.
                    if (mWindValue == 1) {
                        mWindValue = 2;
                        mIvWind2.setVisibility(View.VISIBLE);
                        mIvWind2.startAnimation(mRotateAnimaton);
                    } else if (mWindValue == 2) {
                        mWindValue = 3;
                        mIvWind3.setVisibility(View.VISIBLE);
                        mIvWind3.startAnimation(mRotateAnimaton);
                    } else if (mWindValue == 3) {
                        mWindValue = 4;
                        mTvWind.setVisibility(View.VISIBLE);
                    } else if (mWindValue == 4) {
                        mWindValue = 1;
                        mIvWind2.setVisibility(View.GONE);
                        mIvWind3.setVisibility(View.GONE);
                        mTvWind.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.ll_model:
                if (isPower){
                    // The current mode is read back from the label text and compared with string
                    // resources, cycling refrigeration → arefaction → blowing → heating → auto →
                    // refrigeration. Text that matches none of them leaves the label unchanged.
                    if (mTvModel.getText().toString().equals(getResources().getString(R.string.refrigeration))) {
                        mTvModel.setText(getResources().getString(R.string.arefaction));
                    } else if (mTvModel.getText().toString().equals(getResources().getString(R.string.arefaction))) {
                        mTvModel.setText(getResources().getString(R.string.blowing));
                    } else if (mTvModel.getText().toString().equals(getResources().getString(R.string.blowing))) {
                        mTvModel.setText(getResources().getString(R.string.heating));
                    } else if (mTvModel.getText().toString().equals(getResources().getString(R.string.heating))) {
                        mTvModel.setText(getResources().getString(R.string.auto));
                    } else if (mTvModel.getText().toString().equals(getResources().getString(R.string.auto))) {
                        mTvModel.setText(getResources().getString(R.string.refrigeration));
                    }
                }
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels and drops the animation so it no longer holds the wind icon after the activity
        // is gone.
        if(mRotateAnimaton != null){
            mRotateAnimaton.cancel();
            mRotateAnimaton =null;
        }
        BannerHelper.create(this).destroyAd();
    }
}
