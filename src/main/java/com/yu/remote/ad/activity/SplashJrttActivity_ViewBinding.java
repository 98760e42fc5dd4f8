/*
 * Links the three splash containers of SplashJrttActivity to their views by id, and clears them
 * again on unbind.
 */
package com.yu.remote.ad.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yu.remote.R;

public class SplashJrttActivity_ViewBinding implements Unbinder {
    private SplashJrttActivity target;

    @UiThread
    public SplashJrttActivity_ViewBinding(SplashJrttActivity target) {
        // Searches from the window's decor view, so any view in the activity's hierarchy can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SplashJrttActivity_ViewBinding(SplashJrttActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing or the view has another type.
        // This happens before any ad is loaded, because SplashJrttActivity binds in onCreate right
        // after setContentView.
        target.mJrttLayout = Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'mJrttLayout'", FrameLayout.class);
        target.mJrttBoardLayout = Utils.findRequiredViewAsType(source, R.id.splash_container_board, "field 'mJrttBoardLayout'", RelativeLayout.class);
        target.mLLJrttBoardLayout = Utils.findRequiredViewAsType(source, R.id.ll_splash_container_board, "field 'mLLJrttBoardLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SplashJrttActivity target = this.target;
        // Unbinding twice throws, because target is set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears all three fields, so the activity stops holding its container views after unbind.
        target.mJrttLayout = null;
        target.mJrttBoardLayout = null;
        target.mLLJrttBoardLayout = null;
    }
}
