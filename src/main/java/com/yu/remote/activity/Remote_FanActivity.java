/*
 * Simulates a fan remote screen whose state lives only in this activity and its views. Clicks on
 * power, mode, wind and timing reach onViewClicked through the injected binding. Power-on happens
 * only in the callback of a StartDialog, which resets the wind, timing and mode counters to 2 and
 * starts the spin animation on mSoundOk. The mode, wind and timing presses each advance a small
 * cycle while powered; when off, they open a Stb_DownDialog instead.
 */
package com.yu.remote.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yu.remote.R;
import com.yu.remote.ad.helper.BannerHelper;
import com.yu.remote.ad.helper.InformationFlowHelper;
import com.yu.remote.dialog.StartDialog;
import com.yu.remote.dialog.Stb_DownDialog;
import com.yu.remote.util.AniamtionUtil;

public class Remote_FanActivity extends AppCompatActivity {

    @BindView(R.id.stb_name)
    TextView stbName;
    @BindView(R.id.sound_ok)
    ImageView mSoundOk;
    @BindView(R.id.sound_model)
    ImageView mSoundModel;
    @BindView(R.id.sound_wind)
    ImageView mSoundWind;
    @BindView(R.id.sound_timing)
    ImageView mSoundTiming;
    @BindView(R.id.frame_ad)
    RelativeLayout mFrameAd;
    @BindView(R.id.sound_power)
    ImageView mSoundPower;
    @BindView(R.id.sound_wind_one)
    ImageView mSoundWindOne;
    @BindView(R.id.sound_wind_two)
    ImageView mSoundWindTwo;
    @BindView(R.id.sound_wind_three)
    ImageView mSoundWindThree;
    @BindView(R.id.sound_wind_four)
    ImageView mSoundWindFour;
    @BindView(R.id.tv_sound_model)
    TextView mTvSoundModel;
    @BindView(R.id.tv_sound_timing)
    TextView mTvSoundTiming;
    @BindView(R.id.iv_status)
    ImageView mIvStatus;

    private boolean isPower = false;
    /**
     * Holds the step that the next wind press will apply, not the step now shown. After power-on
     * it is 2, while one indicator is visible.
     */
    private int mWindValue;
    /**
     * Created at power-on and shared with the wind branch, which changes its duration; the wind
     * branch is only reached after power-on.
     */
    private RotateAnimation rotateAnimation;
    /**
     * Next timing step, 1..5, with 2 set at power-on.
     */
    private int mTimingValue;
    /**
     * 2 means the next press switches to swing, and 1 means it switches back to default.
     */
    private int mModelValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remote_fan);
        // Binding must come before the banner call, because mFrameAd is only injected here.
        ButterKnife.bind(this);

        BannerHelper.create(this).showBanner(mFrameAd, this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        BannerHelper.create(this).destroyAd();
        // Tears down both ad helpers used by this screen.
        InformationFlowHelper.create(this).destroy();
    }

    @OnClick({R.id.sound_power, R.id.sound_model, R.id.sound_wind, R.id.sound_timing})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sound_power:
                // Power-off only stops the spin and hides indicators. The counters are left as
                // they are, since the next power-on resets them.
                if (isPower) {
                    mSoundOk.clearAnimation();
                    mIvStatus.setVisibility(View.INVISIBLE);
                    mTvSoundModel.setVisibility(View.INVISIBLE);
                    mTvSoundTiming.setVisibility(View.INVISIBLE);
                    mSoundWindOne.setVisibility(View.INVISIBLE);
                    mSoundWindTwo.setVisibility(View.INVISIBLE);
                    mSoundWindThree.setVisibility(View.INVISIBLE);
                    mSoundWindFour.setVisibility(View.INVISIBLE);
                    isPower =false;
                }else {
                    // isPower stays false until the dialog's listener runs, so the mode, wind and
                    // timing presses keep showing Stb_DownDialog until then.
                    StartDialog startDialog = new StartDialog(this);

                    startDialog.setListener(() -> {
                        Animation mAnim = AnimationUtils.loadAnimation(this,
                                R.anim.rotate_anim);
                        mAnim.setInterpolator(new LinearInterpolator());
                        rotateAnimation = AniamtionUtil.createRotateAnimation(1500);
                        mSoundOk.startAnimation(rotateAnimation);
                        mSoundWindOne.setVisibility(View.VISIBLE);
                        // All three cycles restart at 2, matching what the listener displays: one
                        // wind indicator, mode "默认" and the timer off.
                        mWindValue = 2 ;
                        mTimingValue = 2;
                        mModelValue = 2;

                        //变成默认模式
                        mTvSoundModel.setText("模式：默认");
                        mTvSoundModel.setVisibility(View.VISIBLE);
                        //定时显示出来
                        mTvSoundTiming.setVisibility(View.VISIBLE);
                        //重置定时状态
                        mIvStatus.setVisibility(View.VISIBLE);
                        mTvSoundTiming.setText("定时：未开启");
                        mIvStatus.setImageResource(R.drawable.stb_down);
                        isPower =true;
                    });
                    startDialog.show();

                }

                break;
            case R.id.sound_model:
                if (isPower) {
                    // Toggles between two modes: from the power-on state, the first press shows
                    // "摇摆" and sets 1, and the next press shows "默认" again.
                    if (mModelValue == 1) {
                        mTvSoundModel.setText("模式：默认");
                        mModelValue = 2;
                    } else if (mModelValue == 2) {
                        mTvSoundModel.setText("模式：摇摆");
                        mModelValue = 1;
                    }
                }else {
                    // Same response in every off-state branch: a dialog instead of a state change.
                    Stb_DownDialog downDialog = new Stb_DownDialog(this);
                    downDialog.show();
                }
                break;
            case R.id.sound_wind:
                if (isPower) {
                    // Trace from power-on (value 2): the presses show toasts 2档, 3档 and 4档, each
                    // revealing one more indicator. The fourth press hits value 1, which shows
                    // only indicator one again.
                    if (mWindValue == 1) {
                        Toast.makeText(this, "1档", Toast.LENGTH_SHORT).show();
                        mSoundWindOne.setVisibility(View.VISIBLE);
                        mSoundWindTwo.setVisibility(View.GONE);
                        mSoundWindThree.setVisibility(View.GONE);
                        mSoundWindFour.setVisibility(View.GONE);
                        mWindValue = 2;
                        // Each step shortens the spin period: 1300 ms at step 1, then 1000, 500
                        // and 300 ms, so higher steps rotate faster.
                        rotateAnimation.setDuration(1300);
                    } else if (mWindValue == 2) {
                        Toast.makeText(this, "2档", Toast.LENGTH_SHORT).show();
                        mSoundWindTwo.setVisibility(View.VISIBLE);
                        mWindValue = 3;
                        rotateAnimation.setDuration(1000);
                    } else if (mWindValue == 3) {
                        Toast.makeText(this, "3档", Toast.LENGTH_SHORT).show();
                        mSoundWindThree.setVisibility(View.VISIBLE);
                        mWindValue = 4;
                        rotateAnimation.setDuration(500);
                    } else if (mWindValue == 4) {
                        Toast.makeText(this, "4档", Toast.LENGTH_SHORT).show();
                        mSoundWindFour.setVisibility(View.VISIBLE);
                        mWindValue = 1;
                        rotateAnimation.setDuration(300);
                    }
                } else {
                    Stb_DownDialog downDialog = new Stb_DownDialog(this);
                    downDialog.show();
                }
                break;
            case R.id.sound_timing:
                if (isPower) {
                    // From power-on (value 2), presses show 15min, 30min, 45min, 1h and then off,
                    // with the status icon switching between stb_start and stb_down.
                    if (mTimingValue == 1) {
                        mTvSoundTiming.setText("定时：未开启");
                        mIvStatus.setImageResource(R.drawable.stb_down);
                        mTimingValue = 2;
                    } else if (mTimingValue == 2) {
                        mTvSoundTiming.setText("定时：15min");
                        mIvStatus.setImageResource(R.drawable.stb_start);
                        mTimingValue = 3;
                    } else if (mTimingValue == 3) {
                        mTvSoundTiming.setText("定时：30min");
                        mIvStatus.setImageResource(R.drawable.stb_start);
                        mTimingValue = 4;
                    } else if (mTimingValue == 4) {
                        mTvSoundTiming.setText("定时：45min");
                        mIvStatus.setImageResource(R.drawable.stb_start);
                        mTimingValue = 5;
                    } else if (mTimingValue == 5) {
                        mTvSoundTiming.setText("定时：1h");
                        mIvStatus.setImageResource(R.drawable.stb_start);
                        mTimingValue = 1;
                    }
                }else {
                    Stb_DownDialog downDialog = new Stb_DownDialog(this);
                    downDialog.show();
                }
                break;
        }
    }
}
