/*
 * Connects GuideSixFragment's finish and previous buttons and background layout to its inflated
 * view, sending both clicks to onViewClick through debounced listeners. unbind nulls the fields,
 * detaches both listeners, and may be called only once.
 */
package com.example.h5.ui.activity.guide;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.itheima.yichu.R;

public class GuideSixFragment_ViewBinding implements Unbinder {
  public GuideSixFragment target;

  /**
   * Held apart from target.btn_finish so its listener can be removed after that field is cleared.
   */
  public View btnFinishView;

  /**
   * The same role for the previous button.
   */
  public View btnPreviousView;

  public GuideSixFragment_ViewBinding(final GuideSixFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'btn_finish' and method 'onViewClick'");
    target.btn_finish = Utils.castView(view, R.id.btn_finish, "field 'btn_finish'", Button.class);
    btnFinishView = view;
    // Debounced, so a double tap on finish starts Main2Activity once rather than launching it
    // twice.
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
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GuideSixFragment target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_finish = null;
    target.btnPrevious = null;
    target.rlBg = null;

    // Detaching the listeners stops the buttons from keeping the fragment reachable.
    btnFinishView.setOnClickListener(null);
    btnFinishView = null;
    btnPreviousView.setOnClickListener(null);
    btnPreviousView = null;
  }
}
