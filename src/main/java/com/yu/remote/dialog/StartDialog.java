/*
 * Asks whether to start the remote and shows a feed ad in its ad frame. onCreate sets the layout
 * and the window, binds views with ButterKnife, and then requests the ad into mAdLayout. The yes
 * button calls the listener set by setListener before dismissing; the no button only dismisses.
 */
package com.yu.remote.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yu.remote.R;
import com.yu.remote.ad.helper.InformationFlowHelper;
import com.yu.remote.ad.util.Tool;

/**
 * 是否开启遥控器
 */
public class StartDialog extends Dialog {
    @BindView(R.id.fl_adLayout)
    FrameLayout mAdLayout;
    private Activity activity;
    private FinishListener listener;

    public StartDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_start);
        setCanceledOnTouchOutside(true);
        setCancelable(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.colorTrans)));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Binding must follow setContentView so the views exist, and must come before the ad
        // request, which needs mAdLayout.
        ButterKnife.bind(this);
        // The ad width is the screen width in dp minus 40, so a 360 dp screen requests 320 by 0.
        InformationFlowHelper.create(getContext()).showInfoAd(mAdLayout, Tool.px2dip(getContext(), Tool.getScreenWidth(getContext())) - 40, 0, activity);
    }

    @OnClick({R.id.btn_yes, R.id.btn_no})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_yes:
                if (listener != null) {
                    listener.Finish();
                }
                dismiss();
                break;
            case R.id.btn_no:
                dismiss();
                break;
        }
    }

    public void setListener(FinishListener listener) {
        this.listener = listener;
    }

    public interface FinishListener {
        void Finish();
    }
}
