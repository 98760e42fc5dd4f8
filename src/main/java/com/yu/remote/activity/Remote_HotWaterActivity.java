/*
 * Drives an on-screen water heater panel whose state lives only in this activity's fields: a power
 * flag, three toggles, a water level index and a temperature. onCreate binds the views through
 * ButterKnife and then fills the ad frame. Every click from the bound views lands in
 * onViewClicked, which branches on the view id. Each control except power checks isPower first;
 * while power is off it shows a dialog or a toast and changes nothing. No branch sends anything
 * anywhere, so a click only updates labels, images and fields.
 */
package com.yu.remote.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yu.remote.R;
import com.yu.remote.ad.helper.InformationFlowHelper;
import com.yu.remote.ad.util.Tool;
import com.yu.remote.dialog.StartDialog;
import com.yu.remote.dialog.Stb_DownDialog;

/**
 * 电热水器
 */
public class Remote_HotWaterActivity extends AppCompatActivity {


    @BindView(R.id.hotwater_water)
    RelativeLayout mHotwaterCapacity;
    @BindView(R.id.tv_hotwater)
    TextView mTvHotwater;//温度数
    @BindView(R.id.tv_hotwater_add)
    TextView mTvHotwaterAdd;//温度增加
    @BindView(R.id.iv_hotwater_start)
    ImageView mIv_HotwaterStart;
    @BindView(R.id.tv_start)
    TextView mTvStart;
    @BindView(R.id.status)
    LinearLayout status;
    @BindView(R.id.hotwater_power)
    RelativeLayout mHotwaterPower;
    @BindView(R.id.hotwater_model)
    RelativeLayout mHotwaterModel;
    @BindView(R.id.hotwater_xunhuan)
    RelativeLayout mHotwaterXunhuan;
    @BindView(R.id.hotwater_warm)
    RelativeLayout mHotwaterWarm;
    @BindView(R.id.hotwater_wendu)
    LinearLayout hotwaterWendu;
    @BindView(R.id.tv_shengdian)
    TextView mTvShengdian;
    @BindView(R.id.tv_xunhuan)
    TextView mTvXunhuan;
    @BindView(R.id.tv_water)
    TextView mTvWater;
    @BindView(R.id.tv_hotwater_reduce)
    TextView mTvHotwaterReduce;//温度减少
    @BindView(R.id.frame_ad)
    FrameLayout mFrameLayout;

    /**
     * Set to true only by the StartDialog listener and set back to false by the next power click;
     * every other control is gated on it.
     */
    private boolean isPower = false;
    private boolean isModel = false;//省电模式
    private boolean isXunhuan = false;
    private boolean isWarm = false;
    /**
     * Holds the index of the next water level to show, not the one shown: 0 shows 40% and moves to
     * 1, while 3 shows 100% and wraps to 0, so taps cycle 40, 60, 80, 100, 40.
     */
    private int isWater = 0;


    private Activity activity;
    /**
     * Displayed temperature, starting at 35; the add and reduce branches keep it within 0 to 100.
     */
    private int mNumber = 35;

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remote_hotwater);
        // Must run after setContentView so the bound views exist, and before showInfoAd, which
        // needs mFrameLayout. The ad width is the screen width passed through Tool.px2dip, minus
        // 40.
        ButterKnife.bind(this);
        //添加资讯流广告
        InformationFlowHelper
                .create(this)
                .showInfoAd(mFrameLayout,Tool.px2dip(this,Tool.getScreenWidth(this))-40,0,this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the information-flow ad after the activity's own teardown.
        InformationFlowHelper.create(this).destroy();
    }

    @OnClick({R.id.hotwater_water, R.id.tv_hotwater_reduce, R.id.tv_hotwater_add,
            R.id.hotwater_power, R.id.hotwater_model, R.id.hotwater_xunhuan, R.id.hotwater_warm})
    public void onViewClicked(View view) {
        // Branches on the clicked view's id; only ids listed in the @OnClick set reach this
        // method.
        switch (view.getId()) {
            case R.id.hotwater_water:
                if (isPower) {//水位
                    switch (isWater) {
                        case 0:
                            mTvWater.setText("水位：40%");
                            isWater = 1;
                            break;
                        case 1:
                            mTvWater.setText("水位：60%");
                            isWater = 2;
                            break;
                        case 2:
                            mTvWater.setText("水位：80%");
                            isWater = 3;
                            break;
                        case 3:
                            mTvWater.setText("水位：100%");
                            isWater = 0;
                            break;
                    }
                } else {
                    new Stb_DownDialog(this).show();
                }

                break;
            case R.id.tv_hotwater_reduce:
                if (isPower) {//温度减少
                    // Clamps at 0: a click at 0 leaves both mNumber and the label unchanged.
                    if (mNumber > 0) {
                        mNumber = mNumber - 1;
                        mTvHotwater.setText("" + mNumber);
                    }
                } else {
                    Toast.makeText(this, "请先开启遥控器", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.tv_hotwater_add:
                if (isPower) {//温度加加
                    // Clamps at 100. For example, from 99 one click shows 100, and a further click
                    // does nothing.
                    if (mNumber < 100) {
                        mNumber = mNumber + 1;
                        mTvHotwater.setText("" + mNumber);
                    }

                } else {
                    Toast.makeText(this, "请先开启遥控器", Toast.LENGTH_SHORT).show();

                }
                break;
            case R.id.hotwater_power:
                // Turning off hides the warm status views and the status layout. It leaves
                // isModel, isXunhuan, isWarm, isWater and mNumber as they were, so their labels
                // resume from the same state after power comes back on.
                if (isPower) {//开关
                    mTvStart.setVisibility(View.INVISIBLE);
                    mIv_HotwaterStart.setVisibility(View.INVISIBLE);
                    status.setVisibility(View.INVISIBLE);
                    isPower = false;
                } else {
                    StartDialog dialog = new StartDialog(this);
                    // Power turns on only when the dialog calls this listener; until then isPower
                    // stays false and the views stay hidden.
                    dialog.setListener(() -> {
                            mTvStart.setVisibility(View.VISIBLE);
                            mIv_HotwaterStart.setVisibility(View.VISIBLE);
                            status.setVisibility(View.VISIBLE);
                            isPower = true;
                    });
                    dialog.show();

                }
                break;
            case R.id.hotwater_model:
                if (isPower) {//省电模式
                    if (isModel) {
                        mTvShengdian.setText("耗电模式");
                        isModel = false;
                    } else {
                        mTvShengdian.setText("省电模式");
                        isModel = true;
                    }

                } else {
                    new Stb_DownDialog(this).show();
                }
                break;
            case R.id.hotwater_xunhuan:
                if (isPower) {//循环
                    if (isXunhuan) {
                        mTvXunhuan.setText("循环：已关闭");
                        isXunhuan = false;
                    } else {
                        mTvXunhuan.setText("循环：已启动");
                        isXunhuan = true;
                    }
                } else {
                    new Stb_DownDialog(this).show();
                }
                break;
            case R.id.hotwater_warm:
                if (isPower) {
                    // When isWarm is true, the label shows the keep-warm text, so this click
                    // switches back to the instant-heat text and the red image.
                    if (isWarm) {
                        mTvStart.setText("即时升温");
                        mIv_HotwaterStart.setImageResource(R.drawable.stb_start_red);
                        isWarm = false;
                    } else {
                        mTvStart.setText("保温状态");
                        mIv_HotwaterStart.setImageResource(R.drawable.stb_start);
                        isWarm = true;
                    }
                } else {
                    new Stb_DownDialog(this).show();
                }
                break;
        }
    }
}
