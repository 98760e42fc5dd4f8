/*
 * Shows a popup menu inflated from layout_popup with two rows. One starts AddRemoteActivity with
 * name 空调 and index 0, the other starts MainActivity with tab 2, and the window dismisses itself
 * after either tap.
 */
package com.yu.remote.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.yu.remote.R;
import com.yu.remote.activity.AddRemoteActivity;
import com.yu.remote.activity.MainActivity;

public class MyPopWindow extends PopupWindow implements View.OnClickListener {
    private View view;
    private LinearLayout mLRemote;
    private LinearLayout mLSetting;
    private Context context;

    public MyPopWindow(Context context) {
        // Both dimensions default to WRAP_CONTENT, so the window sizes to the inflated layout.
        this(context, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public MyPopWindow(Context context, int width, int height) {
        super(context);
        this.context = context;
        //设置窗口背景
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setWidth(width);
        this.setHeight(height);
        // A focusable, outside-touchable popup closes when the user taps outside its content.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setTouchable(true);
        view = LayoutInflater.from(context).inflate(R.layout.layout_popup, null);
        this.setContentView(view);
        mLRemote = (LinearLayout) view.findViewById(R.id.ll_add_remote);
        mLSetting = (LinearLayout) view.findViewById(R.id.ll_setting);
        mLRemote.setOnClickListener(this);
        mLSetting.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_add_remote:
                // index is put as the String "0" and tab below as the int 2, so receivers must
                // read them with getStringExtra and getIntExtra respectively.
                context.startActivity(new Intent(context, AddRemoteActivity.class).putExtra("name", "空调").putExtra("index", "0"));
                // Closes the menu once a choice has started its activity.
                this.dismiss();
                break;
            case R.id.ll_setting:
                context.startActivity(new Intent(context, MainActivity.class).putExtra("tab", 2));
                this.dismiss();
                break;
        }
    }
}
