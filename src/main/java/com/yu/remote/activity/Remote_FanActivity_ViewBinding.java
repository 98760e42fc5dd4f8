/*
 * Wires Remote_FanActivity's annotated fields and its click handler to views found under a root
 * view. The constructor looks up each required id, casts it and assigns it directly to the
 * activity's fields. The four clickable views get listeners that forward to onViewClicked. Those
 * views are kept so that unbind can detach their listeners after nulling every injected field.
 */
package com.yu.remote.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yu.remote.R;

public class Remote_FanActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; that null is what marks the binding as cleared.
   */
  private Remote_FanActivity target;

  /**
   * Kept only so unbind can remove the click listeners it attached.
   */
  private View soundModelView;
  private View soundWindView;
  private View soundTimingView;
  private View soundPowerView;

  @UiThread
  public Remote_FanActivity_ViewBinding(Remote_FanActivity target) {
    // Uses the window's decor view as the search root, so every id in the activity's content
    // layout is reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Remote_FanActivity_ViewBinding(final Remote_FanActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception if the id is absent or has the wrong type. The
    // quoted text names the field in that error message.
    target.stbName = Utils.findRequiredViewAsType(source, R.id.stb_name, "field 'stbName'", TextView.class);
    target.mSoundOk = Utils.findRequiredViewAsType(source, R.id.sound_ok, "field 'mSoundOk'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sound_model, "field 'mSoundModel' and method 'onViewClicked'");
    target.mSoundModel = Utils.castView(view, R.id.sound_model, "field 'mSoundModel'", ImageView.class);
    soundModelView = view;
    // The debouncing listener drops rapid repeat clicks, then passes the clicked view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sound_wind, "field 'mSoundWind' and method 'onViewClicked'");
    target.mSoundWind = Utils.castView(view, R.id.sound_wind, "field 'mSoundWind'", ImageView.class);
    soundWindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sound_timing, "field 'mSoundTiming' and method 'onViewClicked'");
    target.mSoundTiming = Utils.castView(view, R.id.sound_timing, "field 'mSoundTiming'", ImageView.class);
    soundTimingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFrameAd = Utils.findRequiredViewAsType(source, R.id.frame_ad, "field 'mFrameAd'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.sound_power, "field 'mSoundPower' and method 'onViewClicked'");
    target.mSoundPower = Utils.castView(view, R.id.sound_power, "field 'mSoundPower'", ImageView.class);
    soundPowerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSoundWindOne = Utils.findRequiredViewAsType(source, R.id.sound_wind_one, "field 'mSoundWindOne'", ImageView.class);
    target.mSoundWindTwo = Utils.findRequiredViewAsType(source, R.id.sound_wind_two, "field 'mSoundWindTwo'", ImageView.class);
    target.mSoundWindThree = Utils.findRequiredViewAsType(source, R.id.sound_wind_three, "field 'mSoundWindThree'", ImageView.class);
    target.mSoundWindFour = Utils.findRequiredViewAsType(source, R.id.sound_wind_four, "field 'mSoundWindFour'", ImageView.class);
    target.mTvSoundModel = Utils.findRequiredViewAsType(source, R.id.tv_sound_model, "field 'mTvSoundModel'", TextView.class);
    target.mTvSoundTiming = Utils.findRequiredViewAsType(source, R.id.tv_sound_timing, "field 'mTvSoundTiming'", TextView.class);
    target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'mIvStatus'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Remote_FanActivity target = this.target;
    // A second unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stbName = null;
    target.mSoundOk = null;
    target.mSoundModel = null;
    target.mSoundWind = null;
    target.mSoundTiming = null;
    target.mFrameAd = null;
    target.mSoundPower = null;
    target.mSoundWindOne = null;
    target.mSoundWindTwo = null;
    target.mSoundWindThree = null;
    target.mSoundWindFour = null;
    target.mTvSoundModel = null;
    target.mTvSoundTiming = null;
    target.mIvStatus = null;

    // Detaching listeners drops their reference to the activity, so the views no longer call into
    // it.
    soundModelView.setOnClickListener(null);
    soundModelView = null;
    soundWindView.setOnClickListener(null);
    soundWindView = null;
    soundTimingView.setOnClickListener(null);
    soundTimingView = null;
    soundPowerView.setOnClickListener(null);
    soundPowerView = null;
  }
}
