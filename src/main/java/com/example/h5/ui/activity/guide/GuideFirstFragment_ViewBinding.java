/*
 * Looks up GuideFirstFragment's start button and background layout in the inflated view and clears
 * them in unbind. No click handler is attached here, because the fragment sets its own listener in
 * initView.
 */
package com.example.h5.ui.activity.guide;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.itheima.yichu.R;

public class GuideFirstFragment_ViewBinding implements Unbinder {
  public GuideFirstFragment target;

  public GuideFirstFragment_ViewBinding(GuideFirstFragment target, View source) {
    this.target = target;

    target.btnStart = Utils.findRequiredViewAsType(source, R.id.btn_start, "field 'btnStart'", Button.class);
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GuideFirstFragment target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnStart = null;
    target.llBg = null;
  }
}
