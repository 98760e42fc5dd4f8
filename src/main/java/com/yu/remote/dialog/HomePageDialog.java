/*
 * Full-screen transparent dialog with an info-flow ad and one button. Pressing the button
 * dismisses the dialog and opens RewardVideoActivity. Three seconds later a Handler notifies the
 * OnRemoteListener. The constructor also creates an ad loader from TTAdManagerHolder and asks for
 * permissions where needed.
 */
package com.yu.remote.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.yu.remote.R;
import com.yu.remote.ad.activity.RewardVideoActivity;
import com.yu.remote.ad.config.TTAdManagerHolder;
import com.yu.remote.ad.helper.InformationFlowHelper;
import com.yu.remote.ad.util.Tool;

public class HomePageDialog extends Dialog implements View.OnClickListener {
    private final Context context;
    private String TAG = "UserPolicyDialog";
    private FrameLayout mADLayout;
    private Activity activity;
    private final OnRemoteListener listener;
    private boolean mExpressHasShowDownloadActive;
    private TTNativeExpressAd mExpressTTAd;
    private final TTAdNative mTTAdNative;
    /**
     * No Looper is passed, so messages run on the thread that created the dialog. On any message
     * it calls the listener if one is set, then drops every pending message and callback, so
     * several queued messages still give a single call.
     */
    private Handler mHander = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (listener != null) {
                listener.onRemoteSuccess();
            }
            mHander.removeCallbacksAndMessages(null);
        }
    };


    public HomePageDialog(@NonNull Context context,OnRemoteListener listener) {
        super(context);
        this.listener=listener;
        this.context = context;
        mTTAdNative = TTAdManagerHolder.get().createAdNative(context);
        //申请部分权限
        TTAdManagerHolder.get().requestPermissionIfNecessary(context);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_home_page);
        setCanceledOnTouchOutside(true);
        setCancelable(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.transparent)));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        initView();
        InformationFlowHelper.create(getContext()).showInfoAd(mADLayout, Tool.px2dip(getContext(), Tool.getScreenWidth(getContext())) - 40, 0, activity);

    }

    private void initView() {

        mADLayout = findViewById(R.id.ll_ad_layout);
        findViewById(R.id.btn_know).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        //跳转到激励视频
        Intent intent = new Intent(context, RewardVideoActivity.class);
        // NEW_TASK is needed because the context may not be an Activity, and starting an activity
        // from a non-Activity context requires it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        // The message stays queued after dismiss; 3*1000 gives a 3000 ms wait before
        // onRemoteSuccess.
        mHander.sendEmptyMessageDelayed(0,3*1000);

    }
    /**
     * Callback for the delayed step that follows launching the reward video.
     */
    public interface OnRemoteListener{
        void onRemoteSuccess();
    }
}
