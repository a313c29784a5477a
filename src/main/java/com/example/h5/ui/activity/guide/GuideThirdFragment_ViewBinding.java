/*
 * Binds GuideThirdFragment's two buttons and background layout, sends button clicks to
 * onViewClick, and undoes both on unbind.
 */
package com.example.h5.ui.activity.guide;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.itheima.yichu.R;

/**
 * Created once per bound view; unbind may be called only once.
 */
public class GuideThirdFragment_ViewBinding implements Unbinder {
  public GuideThirdFragment target;

  /**
   * Both button views are kept untyped so unbind can remove their listeners.
   */
  public View btnNextView;

  public View btnPreviousView;

  public GuideThirdFragment_ViewBinding(final GuideThirdFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if fragment_guide_three lacks the id or has another view type
    // there.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onViewClick'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    btnNextView = view;
    // The debouncing listener drops a click that arrives before the previous one is handled, which
    // keeps a quick double tap from moving the pager twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_previous, "field 'btnPrevious' and method 'onViewClick'");
    target.btnPrevious = Utils.castView(view, R.id.btn_previous, "field 'btnPrevious'", Button.class);
    btnPreviousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // Bound as a field only, with no listener.
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GuideThirdFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_next = null;
    target.btnPrevious = null;
    target.rlBg = null;

    // Listeners are detached so the buttons no longer call the unbound fragment.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    btnPreviousView.setOnClickListener(null);
    btnPreviousView = null;
  }
}
