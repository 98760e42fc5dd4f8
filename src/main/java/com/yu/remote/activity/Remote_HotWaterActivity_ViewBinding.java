/*
 * Connects Remote_HotWaterActivity's annotated fields to the views in its layout and routes clicks
 * from seven of them to onViewClicked. The constructor looks up each view by id under the source
 * view and casts it to the field's type. For each clickable view it also keeps the view in a field
 * of its own and installs a DebouncingOnClickListener. unbind reverses this: it clears the
 * activity's view fields, then detaches and drops each stored clickable view, and it can succeed
 * only once.
 */
package com.yu.remote.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yu.remote.R;

public class Remote_HotWaterActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the binding as cleared.
   */
  private Remote_HotWaterActivity target;

  /**
   * Clickable views are stored apart from the activity's fields so that unbind can still remove
   * their listeners after those fields are nulled.
   */
  private View hotwaterPowerView;
  private View hotwaterModelView;
  private View hotwaterXunhuanView;
  private View hotwaterWarmView;
  private View hotwaterWaterView;
  private View tvHotwaterReduceView;
  private View tvHotwaterAddView;

  @UiThread
  public Remote_HotWaterActivity_ViewBinding(Remote_HotWaterActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Remote_HotWaterActivity_ViewBinding(final Remote_HotWaterActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws an exception naming the field if the id is missing
    // from the layout or the view has another type. A layout change that drops or retypes one of
    // these views therefore breaks binding at startup.
    target.mTvHotwater = Utils.findRequiredViewAsType(source, R.id.tv_hotwater, "field 'mTvHotwater'", TextView.class);
    target.hotwaterWendu = Utils.findRequiredViewAsType(source, R.id.hotwater_wendu, "field 'hotwaterWendu'", LinearLayout.class);
    target.mIv_HotwaterStart = Utils.findRequiredViewAsType(source, R.id.iv_hotwater_start, "field 'mIv_HotwaterStart'", ImageView.class);
    target.mTvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'mTvStart'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", LinearLayout.class);
    // For a clickable view, the lookup and the cast are split so the same View can be assigned to
    // the field and also kept for unbind. The description names both the field and the handler for
    // error messages.
    view = Utils.findRequiredView(source, R.id.hotwater_power, "field 'mHotwaterPower' and method 'onViewClicked'");
    target.mHotwaterPower = Utils.castView(view, R.id.hotwater_power, "field 'mHotwaterPower'", RelativeLayout.class);
    hotwaterPowerView = view;
    // DebouncingOnClickListener ignores further clicks, on this or any other debounced view, until
    // a runnable it posts to the view has run. This keeps a fast double tap from toggling a state
    // twice or opening two StartDialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes on the clicked view itself so that onViewClicked can branch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotwater_model, "field 'mHotwaterModel' and method 'onViewClicked'");
    target.mHotwaterModel = Utils.castView(view, R.id.hotwater_model, "field 'mHotwaterModel'", RelativeLayout.class);
    hotwaterModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotwater_xunhuan, "field 'mHotwaterXunhuan' and method 'onViewClicked'");
    target.mHotwaterXunhuan = Utils.castView(view, R.id.hotwater_xunhuan, "field 'mHotwaterXunhuan'", RelativeLayout.class);
    hotwaterXunhuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotwater_warm, "field 'mHotwaterWarm' and method 'onViewClicked'");
    target.mHotwaterWarm = Utils.castView(view, R.id.hotwater_warm, "field 'mHotwaterWarm'", RelativeLayout.class);
    hotwaterWarmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The hotwater_water view goes into the field named mHotwaterCapacity, and its listener calls
    // the same onViewClicked as the others.
    view = Utils.findRequiredView(source, R.id.hotwater_water, "field 'mHotwaterCapacity' and method 'onViewClicked'");
    target.mHotwaterCapacity = Utils.castView(view, R.id.hotwater_water, "field 'mHotwaterCapacity'", RelativeLayout.class);
    hotwaterWaterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvShengdian = Utils.findRequiredViewAsType(source, R.id.tv_shengdian, "field 'mTvShengdian'", TextView.class);
    target.mTvXunhuan = Utils.findRequiredViewAsType(source, R.id.tv_xunhuan, "field 'mTvXunhuan'", TextView.class);
    target.mTvWater = Utils.findRequiredViewAsType(source, R.id.tv_water, "field 'mTvWater'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_hotwater_reduce, "field 'mTvHotwaterReduce' and method 'onViewClicked'");
    target.mTvHotwaterReduce = Utils.castView(view, R.id.tv_hotwater_reduce, "field 'mTvHotwaterReduce'", TextView.class);
    tvHotwaterReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hotwater_add, "field 'mTvHotwaterAdd' and method 'onViewClicked'");
    target.mTvHotwaterAdd = Utils.castView(view, R.id.tv_hotwater_add, "field 'mTvHotwaterAdd'", TextView.class);
    tvHotwaterAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ad frame is bound last; onCreate needs it non-null when it shows the ad right after bind
    // returns.
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.frame_ad, "field 'mFrameLayout'", FrameLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    Remote_HotWaterActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null, so activity code must not touch them
    // once unbind has run.
    target.mTvHotwater = null;
    target.hotwaterWendu = null;
    target.mIv_HotwaterStart = null;
    target.mTvStart = null;
    target.status = null;
    target.mHotwaterPower = null;
    target.mHotwaterModel = null;
    target.mHotwaterXunhuan = null;
    target.mHotwaterWarm = null;
    target.mHotwaterCapacity = null;
    target.mTvShengdian = null;
    target.mTvXunhuan = null;
    target.mTvWater = null;
    target.mTvHotwaterReduce = null;
    target.mTvHotwaterAdd = null;
    target.mFrameLayout = null;

    // Removing each listener drops the anonymous listener, which holds the activity, from the
    // view.
    hotwaterPowerView.setOnClickListener(null);
    hotwaterPowerView = null;
    hotwaterModelView.setOnClickListener(null);
    hotwaterModelView = null;
    hotwaterXunhuanView.setOnClickListener(null);
    hotwaterXunhuanView = null;
    hotwaterWarmView.setOnClickListener(null);
    hotwaterWarmView = null;
    hotwaterWaterView.setOnClickListener(null);
    hotwaterWaterView = null;
    tvHotwaterReduceView.setOnClickListener(null);
    tvHotwaterReduceView = null;
    tvHotwaterAddView.setOnClickListener(null);
    tvHotwaterAddView = null;
  }
}
