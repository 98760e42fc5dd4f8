/*
 * Binds Stb_DownDialog's ad container field and routes clicks on its no button to onViewClicked
 * through ButterKnife. unbind clears the field and detaches the listener, and it can run only
 * once.
 */
package com.yu.remote.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yu.remote.R;

public class Stb_DownDialog_ViewBinding implements Unbinder {
  private Stb_DownDialog target;

  private View view2131230775;

  @UiThread
  public Stb_DownDialog_ViewBinding(Stb_DownDialog target) {
    // Uses the window's decor view, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Stb_DownDialog_ViewBinding(final Stb_DownDialog target, View source) {
    this.target = target;

    View view;
    target.mAdLayout = Utils.findRequiredViewAsType(source, R.id.fl_adLayout, "field 'mAdLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_no, "method 'onViewClicked'");
    view2131230775 = view;
    // The debouncing listener filters rapid repeat clicks.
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
    Stb_DownDialog target = this.target;
    // Throws on a second call because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdLayout = null;

    view2131230775.setOnClickListener(null);
    view2131230775 = null;
  }
}
