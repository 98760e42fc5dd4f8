/*
 * Yes/no dialog with an info-flow ad that reports the choice to an optional
 * OnExchangeRemoteListener. The window is transparent, full width and as tall as its content. Each
 * button calls its listener method first and then dismisses.
 */
package com.yu.remote.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.yu.remote.R;
import com.yu.remote.ad.helper.InformationFlowHelper;
import com.yu.remote.ad.util.Tool;

public class RemoteDialog extends Dialog implements View.OnClickListener {
    private final Context context;

    private String TAG = "RemoteDialog";
    private FrameLayout mAdLayout;
    private Activity activity;
    /**
     * Null until SetOnExchangeRemoteListener is called; with no listener the buttons only dismiss.
     */
    private OnExchangeRemoteListener listener;


    public RemoteDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_remote);
        setCanceledOnTouchOutside(true);
        setCancelable(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.colorTrans)));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initView();
        // Needs mAdLayout from initView. The width is the screen width through Tool.px2dip, less
        // 40.
        InformationFlowHelper.create(getContext()).showInfoAd(mAdLayout, Tool.px2dip(getContext(), Tool.getScreenWidth(getContext())) - 40, 0, activity);
    }

    private void initView() {
        findViewById(R.id.tv_yes).setOnClickListener(this);
        mAdLayout = findViewById(R.id.fl_ad);
        findViewById(R.id.tv_no).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_yes:
                if (listener != null) {
                    // The listener runs before dismiss, so the dialog is still showing while it
                    // runs.
                    listener.OnExchangeSuccess();
                }
                dismiss();

                break;
            case R.id.tv_no:
                if (listener != null) {
                    listener.OnExchangeDefault();
                }
                dismiss();
                break;
        }
    }

    /**
     * Can be called before or after show, since the listener is read only at click time; a later
     * call replaces the earlier listener.
     */
    public void SetOnExchangeRemoteListener(OnExchangeRemoteListener exchangeRemoteListener) {
        this.listener = exchangeRemoteListener;

    }

    /**
     * tv_yes maps to OnExchangeSuccess and tv_no maps to OnExchangeDefault.
     */
    public interface OnExchangeRemoteListener {
        void OnExchangeSuccess();

        void OnExchangeDefault();
    }
}
