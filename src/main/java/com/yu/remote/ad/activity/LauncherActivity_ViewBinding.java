/*
 * Links LauncherActivity's mLayout field to the view with id iv, and clears it again when unbind
 * is called.
 */
package com.yu.remote.ad.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yu.remote.R;

public class LauncherActivity_ViewBinding implements Unbinder {
    private LauncherActivity target;

    @UiThread
    public LauncherActivity_ViewBinding(LauncherActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LauncherActivity_ViewBinding(LauncherActivity target, View source) {
        this.target = target;

        // Fails with an exception naming mLayout if the layout has no view with this id or it is
        // not a RelativeLayout.
        target.mLayout = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LauncherActivity target = this.target;
        // A second unbind throws, because target is cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayout = null;
    }
}
