/*
 * Assigns the title text, the switch icon and the RecyclerView into PictureListActivity. It gives
 * the switch and back views debouncing listeners that call onViewClicked, and the back view is
 * held only here because the activity has no field for it. unbind clears the fields first and then
 * the listeners.
 */
package com.example.yichu.Ui.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.itheima.yichu.R;

/**
 * Binds the title, the grid/list switch and the list, and sends clicks from the back and switch
 * buttons to onViewClicked.
 */
public class PictureListActivity_ViewBinding implements Unbinder {
  public PictureListActivity target;

  public View ivSwitchView;

  public View ivBackView;

  public PictureListActivity_ViewBinding(final PictureListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The switch view is both stored as a field and made clickable, so it is found once, then
    // cast, and the same reference is kept in ivSwitchView.
    view = Utils.findRequiredView(source, R.id.iv_switch, "field 'ivSwitch' and method 'onViewClicked'");
    target.ivSwitch = Utils.castView(view, R.id.iv_switch, "field 'ivSwitch'", ImageView.class);
    ivSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvPicture = Utils.findRequiredViewAsType(source, R.id.rv_picture, "field 'rvPicture'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PictureListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivSwitch = null;
    target.rvPicture = null;

    // The listeners are removed after the fields are cleared. A repeated unbind fails on the
    // null-target check before it reaches these views.
    ivSwitchView.setOnClickListener(null);
    ivSwitchView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
