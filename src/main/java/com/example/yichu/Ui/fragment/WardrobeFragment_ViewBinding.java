/*
 * Binds a WardrobeFragment to its layout. The list and refresh views are looked up and assigned
 * directly, while the add-more text view also gets a click listener that forwards to
 * onViewClicked. unbind clears the fragment's three fields, detaches that listener and throws if
 * it is called twice.
 */
package com.example.yichu.Ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.itheima.yichu.R;

public class WardrobeFragment_ViewBinding implements Unbinder {
  public WardrobeFragment target;

  public View tvAddMoreView;

  public WardrobeFragment_ViewBinding(final WardrobeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the given description when the id is missing or the view
    // is not the requested class.
    target.rvFenlei = Utils.findRequiredViewAsType(source, R.id.rv_fenlei, "field 'rvFenlei'", RecyclerView.class);
    target.swipeToLoad = Utils.findRequiredViewAsType(source, R.id.swipeToLoad, "field 'swipeToLoad'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_more, "field 'tvAddMore' and method 'onViewClicked'");
    target.tvAddMore = Utils.castView(view, R.id.tv_add_more, "field 'tvAddMore'", TextView.class);
    tvAddMoreView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a fast double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WardrobeFragment target = this.target;
    // target is null only after an earlier unbind, so a repeat call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFenlei = null;
    target.swipeToLoad = null;
    target.tvAddMore = null;

    tvAddMoreView.setOnClickListener(null);
    tvAddMoreView = null;
  }
}
