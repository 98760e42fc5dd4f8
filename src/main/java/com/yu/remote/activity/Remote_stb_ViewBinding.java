/*
 * Fills and clears the @BindView fields of a Remote_stb. The one-argument constructor uses the
 * window's decor view as the root. The two-argument constructor finds each id under the given root
 * with Utils.findRequiredViewAsType, which fails with an error naming the field if a view is
 * missing or has the wrong type. unbind nulls every field it set and works only once.
 */
package com.yu.remote.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yu.remote.R;

public class Remote_stb_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private Remote_stb target;

  @UiThread
  public Remote_stb_ViewBinding(Remote_stb target) {
    // Needs the content view to be set already, as Remote_stb.onCreate does before calling
    // ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Remote_stb_ViewBinding(Remote_stb target, View source) {
    this.target = target;

    // The quoted description is used only in the error message if the id is absent or the view's
    // class does not match.
    target.stbName = Utils.findRequiredViewAsType(source, R.id.stb_name, "field 'stbName'", TextView.class);
    target.stbTvStart = Utils.findRequiredViewAsType(source, R.id.stb_tv_start, "field 'stbTvStart'", TextView.class);
    target.stbIvStart = Utils.findRequiredViewAsType(source, R.id.stb_iv_start, "field 'stbIvStart'", ImageView.class);
    target.stbTvModel = Utils.findRequiredViewAsType(source, R.id.stb_tv_model, "field 'stbTvModel'", TextView.class);
    target.stbOk = Utils.findRequiredViewAsType(source, R.id.stb_ok, "field 'stbOk'", ImageView.class);
    target.rlRemote = Utils.findRequiredViewAsType(source, R.id.rl_remote, "field 'rlRemote'", RelativeLayout.class);
    target.stbPingxian = Utils.findRequiredViewAsType(source, R.id.stb_pingxian, "field 'stbPingxian'", ImageView.class);
    target.stbAV = Utils.findRequiredViewAsType(source, R.id.stb_AV, "field 'stbAV'", ImageView.class);
    target.stbPower = Utils.findRequiredViewAsType(source, R.id.stb_power, "field 'stbPower'", ImageView.class);
    target.oneLine = Utils.findRequiredViewAsType(source, R.id.one_line, "field 'oneLine'", LinearLayout.class);
    target.stbVolume = Utils.findRequiredViewAsType(source, R.id.stb_volume, "field 'stbVolume'", ImageView.class);
    target.stbModel = Utils.findRequiredViewAsType(source, R.id.stb_model, "field 'stbModel'", ImageView.class);
    target.stbBack = Utils.findRequiredViewAsType(source, R.id.stb_back, "field 'stbBack'", ImageView.class);
    target.twoLine = Utils.findRequiredViewAsType(source, R.id.two_line, "field 'twoLine'", LinearLayout.class);
    target.stbGridView = Utils.findRequiredViewAsType(source, R.id.stb_GridView, "field 'stbGridView'", GridView.class);
    // The banner container is bound as a RelativeLayout, matching the field's declared type.
    target.mFrameAD = Utils.findRequiredViewAsType(source, R.id.fl_bannerContainer, "field 'mFrameAD'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the activity reachable for the clearing below after the field is nulled.
    Remote_stb target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling first makes any second unbind call throw instead of clearing again.
    this.target = null;

    // Drops the activity's references to views, in the same set and order as the constructor
    // assigned them.
    target.stbName = null;
    target.stbTvStart = null;
    target.stbIvStart = null;
    target.stbTvModel = null;
    target.stbOk = null;
    target.rlRemote = null;
    target.stbPingxian = null;
    target.stbAV = null;
    target.stbPower = null;
    target.oneLine = null;
    target.stbVolume = null;
    target.stbModel = null;
    target.stbBack = null;
    target.twoLine = null;
    target.stbGridView = null;
    target.mFrameAD = null;
  }
}
