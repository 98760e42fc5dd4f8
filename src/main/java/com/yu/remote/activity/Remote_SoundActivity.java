/*
 * Shows a sound-system panel whose only state is a power flag and a mute flag kept in this
 * activity. Clicks from the bound views go to onViewClicked. Power toggles through StartDialog,
 * and mute and signal source need power, otherwise showing Stb_DownDialog. The mode entry opens
 * MainActivity and cancel closes this screen, neither one checking power. onCreate binds the views
 * before it fills the ad frame.
 */
package com.yu.remote.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yu.remote.R;
import com.yu.remote.ad.helper.InformationFlowHelper;
import com.yu.remote.ad.util.Tool;
import com.yu.remote.dialog.StartDialog;
import com.yu.remote.dialog.Stb_DownDialog;

public class Remote_SoundActivity extends AppCompatActivity {

    @BindView(R.id.sound_power)
    ImageView mSoundPower;//开关
    @BindView(R.id.iv_sound_jingyin)
    ImageView mIvSoundJingyin;
    @BindView(R.id.sound_jingyin)
    LinearLayout mSoundJingyin;
    @BindView(R.id.iv_sound_model)
    ImageView mIvSoundModel;
    @BindView(R.id.sound_model)
    LinearLayout mSoundModel;
    @BindView(R.id.iv_sound_cancel)
    ImageView mIvSoundCancel;
    @BindView(R.id.sound_cancel)
    LinearLayout mSoundCancel;
    @BindView(R.id.iv_sound_xinhao)
    ImageView mIvSoundXinhao;
    @BindView(R.id.sound_xinhao)
    LinearLayout mSoundXinhao;
    @BindView(R.id.frame_ad)
    FrameLayout mFramenLayout;


    /**
     * Becomes true only through the StartDialog listener; the next power click sets it false and
     * restores the default icon.
     */
    private boolean isPower = false;
    /**
     * Keeps its value while power is off, so the mute icon and flag resume unchanged when power
     * comes back on.
     */
    private boolean isJingyin = false;
    private Activity activity;

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remote__sound);
        ButterKnife.bind(this);
        //添加资讯流广告
        InformationFlowHelper
                .create(this)
                .showInfoAd(mFramenLayout,Tool.px2dip(this,Tool.getScreenWidth(this))-40,0,this);
    }

    @OnClick({R.id.sound_power, R.id.sound_jingyin, R.id.sound_model, R.id.sound_cancel, R.id.sound_xinhao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sound_power:
                if (isPower) {
                    mSoundPower.setImageResource(R.drawable.icon_power_default);
                    isPower = false;
                } else {
                    StartDialog dialog = new StartDialog(this);
                    dialog.setListener(() -> {
                        mSoundPower.setImageResource(R.drawable.icon_power);
                        isPower = true;
                    });
                    dialog.show();
                }
                break;
            case R.id.sound_jingyin:
                if (isPower) {
                    // isJingyin true goes with the default icon; this click shows the active mute
                    // icon and clears the flag.
                    if (isJingyin) {
                        mIvSoundJingyin.setImageResource(R.drawable.stb_jingyin);
                        isJingyin = false;
                    } else {
                        mIvSoundJingyin.setImageResource(R.drawable.stb_jingyin_default);
                        isJingyin = true;
                    }
                } else {
                    Stb_DownDialog downDialog = new Stb_DownDialog(this);
                    downDialog.show();
                }
                break;
            case R.id.sound_model:
                // Opens MainActivity without finishing this activity and without checking power.
                startActivity(new Intent(this, MainActivity.class));
                break;
            case R.id.sound_cancel:
                finish();
                break;
            case R.id.sound_xinhao:
                // Even with power on, this branch only shows a toast and switches no source.
                if (isPower) {
                    Toast.makeText(this, "暂无可用的信号源", Toast.LENGTH_SHORT).show();
                } else {
                    Stb_DownDialog downDialog = new Stb_DownDialog(this);
                    downDialog.show();
                }
                break;
        }
    }
}
