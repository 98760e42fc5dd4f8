/*
 * Shows a full-screen user agreement dialog on a transparent background that neither Back nor an
 * outside touch can cancel. All clicks go through onClick. The two links open yinsiActivity.
 * Agreeing stores a flag, notifies the listener and dismisses the dialog. Declining dismisses it
 * and closes the host activity.
 */
package com.yu.remote.ad.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.yu.remote.R;
import com.yu.remote.activity.yinsiActivity;
import com.yu.remote.ad.util.Constants;
import com.yu.remote.ad.util.SharedPreUtils;

/**
 * 首次启动的用户协议
 */
public class UserPolicyDialog extends Dialog implements View.OnClickListener {
    private final Context context;
    private final OnAgreeListener listener;

    public UserPolicyDialog(@NonNull Context context, OnAgreeListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_user_policy);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.transparent)));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        initView();
    }

    private void initView() {
        findViewById(R.id.tv_privacy).setOnClickListener(this);
        findViewById(R.id.tv_user_agreement).setOnClickListener(this);
        findViewById(R.id.btn_agree).setOnClickListener(this);
        findViewById(R.id.btn_disagree).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.tv_privacy:
                // The two link clicks differ only in their title and flg extras: flg is 1 here and
                // 2 for the user agreement.
                intent = new Intent(context, yinsiActivity.class);
                intent.putExtra("title", "隐私声明");
                intent.putExtra("flg", 1);
                context.startActivity(intent);
                break;
            case R.id.tv_user_agreement:
                intent = new Intent(context, yinsiActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("flg", 2);
                context.startActivity(intent);
                break;
            case R.id.btn_agree:
                // The flag is written before the listener runs, so code in onAgreeSuccess already
                // reads true under IS_FIRST_START; apply saves it in the background.
                SharedPreUtils.getInstance().putBoolean(Constants.IS_FIRST_START, true);
                if (listener != null) {
                    listener.onAgreeSuccess();
                }
                dismiss();
                break;
            case R.id.btn_disagree:
                dismiss();
                ((Activity) context).finish();
                break;
        }
    }

    /**
     * Implemented by the caller to continue after the user agrees; passing a null listener is
     * allowed and skips the call.
     */
    public interface OnAgreeListener {
        void onAgreeSuccess();
    }
}
