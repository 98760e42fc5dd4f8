/*
 * Fills the three @BindView fields of a yinsiActivity from the views under a root, and clears them
 * again on unbind. The one-argument constructor takes the window's decor view as the root. Each
 * lookup fails with a message naming the field if the id is absent or the view has the wrong type.
 */
package com.yu.remote.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yu.remote.R;

public class yinsiActivity_ViewBinding implements Unbinder {
  private yinsiActivity target;

  @UiThread
  public yinsiActivity_ViewBinding(yinsiActivity target) {
    // Requires the activity's content view to be set already, as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public yinsiActivity_ViewBinding(yinsiActivity target, View source) {
    this.target = target;

    // All three fields must be bound before onCreate reads them right after ButterKnife.bind.
    target.mTvYinsiTitle = Utils.findRequiredViewAsType(source, R.id.tv_yinsi_title, "field 'mTvYinsiTitle'", TextView.class);
    target.mTvYinsi = Utils.findRequiredViewAsType(source, R.id.tv_yinsi, "field 'mTvYinsi'", TextView.class);
    target.mTvYonghu = Utils.findRequiredViewAsType(source, R.id.tv_yonghu, "field 'mTvYonghu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    yinsiActivity target = this.target;
    // A second call finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the three fields assigned in the constructor.
    target.mTvYinsiTitle = null;
    target.mTvYinsi = null;
    target.mTvYonghu = null;
  }
}
