/*
 * Connects a MyFragment to its inflated views. The constructor looks up both rows, stores them in
 * the fragment's fields and sends their clicks to onViewClicked, and unbind undoes each of these
 * steps. The binder keeps its own references to the row views so that unbind can detach their
 * listeners after the fragment's fields are cleared.
 */
package com.example.yichu.Ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.itheima.yichu.R;

public class MyFragment_ViewBinding implements Unbinder {
  public MyFragment target;

  public View llFlView;

  public View llGyView;

  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the layout lacks the id, and the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.ll_fl, "field 'llFl' and method 'onViewClicked'");
    target.llFl = Utils.castView(view, R.id.ll_fl, "field 'llFl'", LinearLayout.class);
    llFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gy, "field 'llGy' and method 'onViewClicked'");
    target.llGy = Utils.castView(view, R.id.ll_gy, "field 'llGy'", LinearLayout.class);
    llGyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    // A second call to unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llFl = null;
    target.llGy = null;

    llFlView.setOnClickListener(null);
    llFlView = null;
    llGyView.setOnClickListener(null);
    llGyView = null;
  }
}
