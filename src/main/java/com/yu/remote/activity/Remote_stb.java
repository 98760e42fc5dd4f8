/*
 * Shows a remote-control screen with a 12-key number grid, a banner ad, and power, picture, AV and
 * volume buttons. The "name" intent extra sets the title and decides whether the remote panel is
 * shown. Four boolean flags hold the on-screen state. isPower gates the picture, AV and volume
 * toggles: they flip their image or text only while it is true, and otherwise show a
 * Stb_DownDialog or a Toast. Power goes on through StartDialog's finish callback and goes off
 * directly. onCreate must call initView before initAdapter, because initView builds list and finds
 * gridView, and initAdapter uses both.
 */
package com.yu.remote.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yu.remote.R;
import com.yu.remote.ad.helper.BannerHelper;
import com.yu.remote.adapter.GridViewAdapter;
import com.yu.remote.dialog.StartDialog;
import com.yu.remote.dialog.Stb_DownDialog;

import java.util.ArrayList;
import java.util.List;

public class Remote_stb extends AppCompatActivity implements View.OnClickListener{

    private ImageView mStb_Pingxian;
    private ImageView mStb_AV;
    private ImageView mStb_Power;
    private ImageView mStb_Volume;
    private ImageView mStb_Model;
    private ImageView mStb_Back;
    private ImageView mIv_start;
    private TextView mTv_start;
    private TextView mTv_model;
    private TextView mStb_name;
    private RelativeLayout mRl_remote;

    /**
     * Starts false, so every power-gated button shows its refusal until StartDialog has finished
     * once.
     */
    private boolean isPower = false;
    private boolean isAV = false;
    /**
     * Each toggle flag below starts false and flips on every allowed press, choosing which of two
     * drawables or texts is shown.
     */
    private boolean isQuanping = false;
    private boolean isVolume = false;
    /**
     * Set in initView from the same ids as mStb_Pingxian and mStb_Volume, so each pair refers to
     * one view.
     */
    private ImageView mIv_quanping;
    private ImageView mIv_volume;

    private GridView gridView;
    /**
     * Key labels for the grid, filled in initView and handed to GridViewAdapter in initAdapter.
     */
    private List<String> list;

    @BindView(R.id.stb_name)
    TextView stbName;
    @BindView(R.id.stb_tv_start)
    TextView stbTvStart;
    @BindView(R.id.stb_iv_start)
    ImageView stbIvStart;
    @BindView(R.id.stb_tv_model)
    TextView stbTvModel;
    @BindView(R.id.stb_ok)
    ImageView stbOk;
    @BindView(R.id.rl_remote)
    RelativeLayout rlRemote;
    @BindView(R.id.stb_pingxian)
    ImageView stbPingxian;
    @BindView(R.id.stb_AV)
    ImageView stbAV;
    @BindView(R.id.stb_power)
    ImageView stbPower;
    @BindView(R.id.one_line)
    LinearLayout oneLine;
    @BindView(R.id.stb_volume)
    ImageView stbVolume;
    @BindView(R.id.stb_model)
    ImageView stbModel;
    @BindView(R.id.stb_back)
    ImageView stbBack;
    @BindView(R.id.two_line)
    LinearLayout twoLine;
    @BindView(R.id.stb_GridView)
    GridView stbGridView;
    @BindView(R.id.fl_bannerContainer)
    RelativeLayout mFrameAD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remote_stb);
        // Fills the @BindView fields. The click handling below works only through the fields found
        // by findViewById in initView.
        ButterKnife.bind(this);
        initView();
        initAdapter();

        // The ad created here is released in onDestroy.
        BannerHelper.create(this).showBanner(mFrameAD, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BannerHelper.create(this).destroyAd();
    }

    public void initView() {
        // Twelve labels, the ten digits followed by two special keys, passed to the adapter in
        // this order.
        list = new ArrayList<>();
        list.add("1");
        list.add("2");
        list.add("3");
        list.add("4");
        list.add("5");
        list.add("6");
        list.add("7");
        list.add("8");
        list.add("9");
        list.add("0");
        list.add("-/_");
        list.add("清除");
        gridView = (GridView) findViewById(R.id.stb_GridView);
        mStb_Pingxian = (ImageView) findViewById(R.id.stb_pingxian);
        mStb_AV = (ImageView) findViewById(R.id.stb_AV);
        mStb_Power = (ImageView) findViewById(R.id.stb_power);
        mStb_Volume = (ImageView) findViewById(R.id.stb_volume);
        mStb_Model = (ImageView) findViewById(R.id.stb_model);
        mStb_Back = (ImageView) findViewById(R.id.stb_back);
        mIv_start = (ImageView) findViewById(R.id.stb_iv_start);
        mTv_start = (TextView) findViewById(R.id.stb_tv_start);
        mTv_model = (TextView) findViewById(R.id.stb_tv_model);
        mStb_name = (TextView) findViewById(R.id.stb_name);
        mRl_remote = (RelativeLayout) findViewById(R.id.rl_remote);
        // Uses the same ids as mStb_Pingxian and mStb_Volume above, so the icon swaps in onClick
        // change the very buttons that were clicked.
        mIv_quanping = (ImageView) findViewById(R.id.stb_pingxian);
        mIv_volume = (ImageView) findViewById(R.id.stb_volume);
        // Only these six views get this listener, so onClick's switch sees no other ids except
        // through its default branch.
        mStb_Power.setOnClickListener(this);
        mStb_AV.setOnClickListener(this);
        mStb_Back.setOnClickListener(this);
        mStb_Volume.setOnClickListener(this);
        mStb_Pingxian.setOnClickListener(this);
        mStb_Model.setOnClickListener(this);
        // The constant comes first in the equals call, so a missing extra (null) safely takes the
        // else branch, shows "机顶盒" and hides the panel.
        if ("电视".equals(getIntent().getStringExtra("name"))) {
            mStb_name.setText("电视");
            mRl_remote.setVisibility(View.VISIBLE);
        } else {
            mStb_name.setText("机顶盒");
            // INVISIBLE hides the panel but keeps its layout space, unlike GONE.
            mRl_remote.setVisibility(View.INVISIBLE);
        }
    }

    public void initAdapter() {
        // Runs after initView, which has already created list and found gridView.
        gridView.setAdapter(new GridViewAdapter(getApplicationContext(), list));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.stb_pingxian:
                // Starting from isQuanping false, the first allowed press shows
                // stb_quanping_default and sets it true; the next press restores stb_pingxian.
                if (isPower) {
                    if (isQuanping) {
                        mIv_quanping.setImageResource(R.drawable.stb_pingxian);
                        isQuanping = false;
                    } else {
                        mIv_quanping.setImageResource(R.drawable.stb_quanping_default);
                        isQuanping = true;
                    }
                } else {
                    // While power is off the icon and flag stay unchanged and only the dialog
                    // appears.
                    new Stb_DownDialog(this).show();
                }
                break;
            case R.id.stb_AV:
                if (isPower) {
                    // Switches the label between "模式：AV" and "模式：TV", starting from TV, because
                    // isAV begins false.
                    if (isAV) {
                        mTv_model.setText("模式：TV");
                        isAV = false;
                    } else {
                        mTv_model.setText("模式：AV");
                        isAV = true;
                    }
                } else {
                    new Stb_DownDialog(this).show();
                }
                break;
            case R.id.stb_power:
                // Turning power off resets only isPower; isAV, isQuanping and isVolume keep their
                // values and icons for the next power-on.
                if (isPower) {
                    mTv_start.setText("状态：未启动");
                    mIv_start.setImageResource(R.drawable.stb_down);
                    isPower = false;
                } else {
                    // Power is only switched on once the start dialog reports it has finished
                    StartDialog startDialog = new StartDialog(this);
                    startDialog.setListener(new StartDialog.FinishListener() {
                        @Override
                        public void Finish() {
                            mTv_start.setText("状态：运行中");
                            mIv_start.setImageResource(R.drawable.stb_start);
                            // isPower stays false until this callback runs, so presses made before
                            // then still take the off branches.
                            isPower = true;
                        }
                    });
                    startDialog.show();
                }
                break;
            case R.id.stb_volume:
                if (isPower) {
                    if (isVolume) {
                        mIv_volume.setImageResource(R.drawable.stb_jingyin);
                        isVolume = false;
                    } else {
                        mIv_volume.setImageResource(R.drawable.stb_jingyin_default);
                        isVolume = true;
                    }
                } else {
                    // Unlike the picture and AV buttons, volume reports power-off with a short
                    // Toast instead of a dialog.
                    Toast.makeText(this, "请先开启遥控器", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.stb_model:
                // Works whatever the power state; this activity stays on the back stack beneath
                // MainActivity.
                startActivity(new Intent(this, MainActivity.class));
                break;
            case R.id.stb_back:
                finish();
                break;
            default:
                break;
        }
    }
}
