/*
 * Shows a dialog with a feed ad in its ad frame and one button that dismisses it. Setup runs in
 * the same order as in StartDialog: layout, window, ButterKnife binding, then the ad request.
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
 * 遥控器未开启
 */
public class Stb_DownDialog extends Dialog {
    @BindView(R.id.fl_adLayout)
    FrameLayout mAdLayout;
    private Activity activity;

    public Stb_DownDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_stb_down);
        setCanceledOnTouchOutside(true);
        setCancelable(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.colorTrans)));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this);
        // The ad width is the screen width in dp minus 40, and a height of 0 is passed on to the
        // ad slot.
        InformationFlowHelper.create(getContext()).showInfoAd(mAdLayout, Tool.px2dip(getContext(), Tool.getScreenWidth(getContext())) - 40, 0, activity);
    }

    @OnClick(R.id.btn_no)
    public void onViewClicked(View view) {
        dismiss();
    }
}
