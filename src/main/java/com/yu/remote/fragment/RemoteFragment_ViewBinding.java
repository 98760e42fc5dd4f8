/*
 * Connects RemoteFragment's bound fields and its onViewClicked handler to views in the fragment's
 * layout. The constructor looks up each view by id, casts it, and stores it in the fragment. The
 * seven clickable views are also kept here and given debouncing listeners that forward clicks to
 * onViewClicked. unbind runs once: it nulls the fragment's view fields and detaches every
 * listener.
 */
package com.yu.remote.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yu.remote.R;

import pl.droidsonroids.gif.GifImageView;

public class RemoteFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private RemoteFragment target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the fragment's
   * own fields have been nulled.
   */
  private View airView;
  private View movieView;
  private View soundView;
  private View fanView;
  private View stbView;
  private View hotwaterView;
  private View xuanfuView;

  @UiThread
  public RemoteFragment_ViewBinding(final RemoteFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error built from this description if the id is missing from
    // the inflated layout.
    view = Utils.findRequiredView(source, R.id.remote_air, "field 'mLl_remote_air' and method 'onViewClicked'");
    // castView checks that the found view really is a LinearLayout before it is assigned.
    target.mLl_remote_air = Utils.castView(view, R.id.remote_air, "field 'mLl_remote_air'", LinearLayout.class);
    airView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before the main thread
    // re-enables it, so a burst of taps on one entry reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler go through findRequiredViewAsType, which finds and casts in one
    // step and keeps no extra reference here.
    target.ivRemoteMovie = Utils.findRequiredViewAsType(source, R.id.iv_remote_movie, "field 'ivRemoteMovie'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.remote_movie, "field 'mLl_remote_movie' and method 'onViewClicked'");
    target.mLl_remote_movie = Utils.castView(view, R.id.remote_movie, "field 'mLl_remote_movie'", LinearLayout.class);
    movieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRomoteLineOne = Utils.findRequiredViewAsType(source, R.id.ll_romote_line_one, "field 'llRomoteLineOne'", LinearLayout.class);
    target.ivRemoteSound = Utils.findRequiredViewAsType(source, R.id.iv_remote_sound, "field 'ivRemoteSound'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.remote_sound, "field 'mLl_remote_sound' and method 'onViewClicked'");
    target.mLl_remote_sound = Utils.castView(view, R.id.remote_sound, "field 'mLl_remote_sound'", LinearLayout.class);
    soundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRemoteFan = Utils.findRequiredViewAsType(source, R.id.iv_remote_fan, "field 'ivRemoteFan'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.remote_fan, "field 'mLl_remote_fan' and method 'onViewClicked'");
    target.mLl_remote_fan = Utils.castView(view, R.id.remote_fan, "field 'mLl_remote_fan'", LinearLayout.class);
    fanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRomoteLineTwo = Utils.findRequiredViewAsType(source, R.id.ll_romote_line_two, "field 'llRomoteLineTwo'", LinearLayout.class);
    target.ivRemoteStb = Utils.findRequiredViewAsType(source, R.id.iv_remote_stb, "field 'ivRemoteStb'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.remote_stb, "field 'mLl_remote_stb' and method 'onViewClicked'");
    target.mLl_remote_stb = Utils.castView(view, R.id.remote_stb, "field 'mLl_remote_stb'", LinearLayout.class);
    stbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRemoteHotwater = Utils.findRequiredViewAsType(source, R.id.iv_remote_hotwater, "field 'ivRemoteHotwater'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.remote_hotwater, "field 'mLl_remote_hotwater' and method 'onViewClicked'");
    target.mLl_remote_hotwater = Utils.castView(view, R.id.remote_hotwater, "field 'mLl_remote_hotwater'", LinearLayout.class);
    hotwaterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRomoteLineThree = Utils.findRequiredViewAsType(source, R.id.ll_romote_line_three, "field 'llRomoteLineThree'", LinearLayout.class);
    // The floating GIF view is bound like the layout entries, and its clicks go to the iv_xuanfu
    // case of onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_xuanfu, "field 'ivXuanfu' and method 'onViewClicked'");
    target.ivXuanfu = Utils.castView(view, R.id.iv_xuanfu, "field 'ivXuanfu'", GifImageView.class);
    xuanfuView = view;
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
    RemoteFragment target = this.target;
    // A second unbind throws, which makes releasing one-shot.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind fails at the check above.
    this.target = null;

    target.mLl_remote_air = null;
    target.ivRemoteMovie = null;
    target.mLl_remote_movie = null;
    target.llRomoteLineOne = null;
    target.ivRemoteSound = null;
    target.mLl_remote_sound = null;
    target.ivRemoteFan = null;
    target.mLl_remote_fan = null;
    target.llRomoteLineTwo = null;
    target.ivRemoteStb = null;
    target.mLl_remote_stb = null;
    target.ivRemoteHotwater = null;
    target.mLl_remote_hotwater = null;
    target.llRomoteLineThree = null;
    target.ivXuanfu = null;

    // Removing each listener drops the anonymous listener's reference to the fragment from a view
    // that may outlive it.
    airView.setOnClickListener(null);
    airView = null;
    movieView.setOnClickListener(null);
    movieView = null;
    soundView.setOnClickListener(null);
    soundView = null;
    fanView.setOnClickListener(null);
    fanView = null;
    stbView.setOnClickListener(null);
    stbView = null;
    hotwaterView.setOnClickListener(null);
    hotwaterView = null;
    xuanfuView.setOnClickListener(null);
    xuanfuView = null;
  }
}
