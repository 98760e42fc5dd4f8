/*
 * Connects a SettingsFragment to its inflated views. The constructor looks up five views into the
 * fragment's fields and puts debounced click listeners on three rows, each of which forwards to
 * the fragment's onViewClicked. The three clickable views are also kept here so that unbind can
 * detach their listeners. unbind is meant to follow the constructor exactly once, and a second
 * call throws.
 */
package com.yu.remote.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yu.remote.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as cleared.
   */
  private SettingsFragment target;

  private View yinsiView;

  private View userView;

  private View issueView;

  @UiThread
  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.frame_ad, "field 'mFrameLayout'", FrameLayout.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_vibration_remind, "field 'mCheckBox'", CheckBox.class);
    View view;
    // This is a required lookup, so a missing id raises an exception whose message includes the
    // quoted description of the field and method.
    view = Utils.findRequiredView(source, R.id.ll_yinsi, "field 'llYinsi' and method 'onViewClicked'");
    target.llYinsi = Utils.castView(view, R.id.ll_yinsi, "field 'llYinsi'", RelativeLayout.class);
    yinsiView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before handing the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user, "field 'llUser' and method 'onViewClicked'");
    target.llUser = Utils.castView(view, R.id.ll_user, "field 'llUser'", RelativeLayout.class);
    userView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version_code, "field 'mTvVersion'", TextView.class);
    // This row gets only a click handler and no fragment field, so issueView is its only reference
    // in this class.
    view = Utils.findRequiredView(source, R.id.ll_issue, "method 'onViewClicked'");
    issueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a repeated unbind hits the exception above.
    this.target = null;

    target.mFrameLayout = null;
    target.mCheckBox = null;
    target.llYinsi = null;
    target.llUser = null;
    target.mTvVersion = null;

    // Removing the listeners drops their hold on the fragment before the view references are
    // released.
    yinsiView.setOnClickListener(null);
    yinsiView = null;
    userView.setOnClickListener(null);
    userView = null;
    issueView.setOnClickListener(null);
    issueView = null;
  }
}
