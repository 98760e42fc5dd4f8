/*
 * Connects Remote_SoundActivity's annotated fields to its layout views and sends clicks from five
 * of them to onViewClicked. The constructor looks up and casts each view under the source view.
 * For each clickable one it keeps the view in its own field and installs a debounced listener that
 * forwards the view. unbind nulls the activity's fields, then removes and drops the stored
 * listeners, and a second call throws.
 */
package com.yu.remote.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yu.remote.R;

public class Remote_SoundActivity_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind; a null value makes a repeated unbind throw.
   */
  private Remote_SoundActivity target;

  private View soundPowerView;
  private View soundJingyinView;
  private View soundModelView;
  private View soundCancelView;
  private View soundXinhaoView;

  @UiThread
  public Remote_SoundActivity_ViewBinding(Remote_SoundActivity target) {
    // Searches from the decor view, so setContentView must run first, as it does in onCreate
    // before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Remote_SoundActivity_ViewBinding(final Remote_SoundActivity target, View source) {
    this.target = target;

    View view;
    // sound_power is an ImageView that serves both as the click target and as the icon whose image
    // onViewClicked swaps.
    view = Utils.findRequiredView(source, R.id.sound_power, "field 'mSoundPower' and method 'onViewClicked'");
    target.mSoundPower = Utils.castView(view, R.id.sound_power, "field 'mSoundPower'", ImageView.class);
    soundPowerView = view;
    // Each debounced listener forwards the view to onViewClicked. Until the runnable a click posts
    // has run, any other click reaching a debounced listener is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sound_jingyin, "field 'mSoundJingyin' and method 'onViewClicked'");
    target.mSoundJingyin = Utils.castView(view, R.id.sound_jingyin, "field 'mSoundJingyin'", LinearLayout.class);
    soundJingyinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sound_model, "field 'mSoundModel' and method 'onViewClicked'");
    target.mSoundModel = Utils.castView(view, R.id.sound_model, "field 'mSoundModel'", LinearLayout.class);
    soundModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sound_cancel, "field 'mSoundCancel' and method 'onViewClicked'");
    target.mSoundCancel = Utils.castView(view, R.id.sound_cancel, "field 'mSoundCancel'", LinearLayout.class);
    soundCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sound_xinhao, "field 'mSoundXinhao' and method 'onViewClicked'");
    target.mSoundXinhao = Utils.castView(view, R.id.sound_xinhao, "field 'mSoundXinhao'", LinearLayout.class);
    soundXinhaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These icon views have no listener of their own; onViewClicked only changes their images.
    target.mIvSoundJingyin = Utils.findRequiredViewAsType(source, R.id.iv_sound_jingyin, "field 'mIvSoundJingyin'", ImageView.class);
    target.mIvSoundModel = Utils.findRequiredViewAsType(source, R.id.iv_sound_model, "field 'mIvSoundModel'", ImageView.class);
    target.mIvSoundCancel = Utils.findRequiredViewAsType(source, R.id.iv_sound_cancel, "field 'mIvSoundCancel'", ImageView.class);
    target.mIvSoundXinhao = Utils.findRequiredViewAsType(source, R.id.iv_sound_xinhao, "field 'mIvSoundXinhao'", ImageView.class);
    // The field name mFramenLayout must match the activity's field exactly, because the binding
    // assigns it directly.
    target.mFramenLayout = Utils.findRequiredViewAsType(source, R.id.frame_ad, "field 'mFramenLayout'", FrameLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    Remote_SoundActivity target = this.target;
    // Unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are cleared first; the views are then detached from their
    // listeners below.
    target.mSoundPower = null;
    target.mSoundJingyin = null;
    target.mSoundModel = null;
    target.mSoundCancel = null;
    target.mSoundXinhao = null;
    target.mIvSoundJingyin = null;
    target.mIvSoundModel = null;
    target.mIvSoundCancel = null;
    target.mIvSoundXinhao = null;
    target.mFramenLayout = null;

    // Detaching the listener breaks the link from the view back to the activity captured by the
    // anonymous class.
    soundPowerView.setOnClickListener(null);
    soundPowerView = null;
    soundJingyinView.setOnClickListener(null);
    soundJingyinView = null;
    soundModelView.setOnClickListener(null);
    soundModelView = null;
    soundCancelView.setOnClickListener(null);
    soundCancelView = null;
    soundXinhaoView.setOnClickListener(null);
    soundXinhaoView = null;
  }
}
