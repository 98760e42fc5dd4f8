/*
 * Dialog offering to exit the app, with an info-flow ad. onCreate sets the layout and a
 * transparent full-width window, wires the buttons, and then loads the ad into the container that
 * initView found. Exit dismisses the dialog and ends the process; cancel only dismisses.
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

import com.yu.remote.R;
import com.yu.remote.ad.helper.InformationFlowHelper;
import com.yu.remote.ad.util.Tool;

public class ExitDialog extends Dialog implements View.OnClickListener {
    private final Context context;
    private String TAG = "ExitDialog";
    private FrameLayout mAdLayout;
    private Activity activity;

    public ExitDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exit);
        setCanceledOnTouchOutside(true);
        // The back key cannot cancel this dialog.
        setCancelable(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.colorTrans)));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Must run before the ad call, which needs mAdLayout.
        initView();
        // The ad width is the screen width passed through Tool.px2dip, less 40.
        InformationFlowHelper.create(getContext()).showInfoAd(mAdLayout, Tool.px2dip(getContext(), Tool.getScreenWidth(getContext())) - 40, 0, activity);
    }

    private void initView() {
        findViewById(R.id.tv_dialog_exit).setOnClickListener(this);
        mAdLayout = findViewById(R.id.fl_ad);
        findViewById(R.id.tv_dialog_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dialog_exit:
                dismiss();
                // Ends the whole process with status 0 right after dismissing, without finishing
                // activities through their lifecycle.
                System.exit(0);
                break;
            case R.id.tv_dialog_cancel:
                dismiss();
                break;
        }
    }
}
