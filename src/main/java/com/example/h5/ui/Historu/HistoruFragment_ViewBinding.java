/*
 * Binds HistoruFragment's layout views to its fields and routes clicks back to it, under Butter
 * Knife's Unbinder contract. The constructor looks up each id and assigns the typed view. For the
 * four clickable text views it also keeps the View here and sets a debouncing listener that calls
 * onViewClicked. unbind undoes all of it, once.
 */
package com.example.h5.ui.Historu;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.itheima.yichu.R;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

public class HistoruFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a second unbind call can be detected.
   */
  public HistoruFragment target;

  public View realAccountView;

  public View demoAccountView;

  public View refreshView;

  public View userView;

  public HistoruFragment_ViewBinding(HistoruFragment target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming the field if the id is absent or the view has another type.
    target.rvHistoru = Utils.findRequiredViewAsType(source, R.id.rv_historu, "field 'rvHistoru'", SwipeRefreshRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_real_account, "field 'tvRealAccount' and method 'onViewClicked'");
    target.tvRealAccount = Utils.castView(view, R.id.tv_real_account, "field 'tvRealAccount'", TextView.class);
    // Held only so unbind can remove the listener later.
    realAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on, so the one handler can tell the four sources apart by id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_demo_account, "field 'tvDemoAccount' and method 'onViewClicked'");
    target.tvDemoAccount = Utils.castView(view, R.id.tv_demo_account, "field 'tvDemoAccount'", TextView.class);
    demoAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refresh, "field 'tvRefresh' and method 'onViewClicked'");
    target.tvRefresh = Utils.castView(view, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound without a listener, so no View is kept for it here.
    target.tvUserMoney = Utils.findRequiredViewAsType(source, R.id.tv_userMoney, "field 'tvUserMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_user, "field 'tvUser' and method 'onViewClicked'");
    target.tvUser = Utils.castView(view, R.id.tv_user, "field 'tvUser'", TextView.class);
    userView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    HistoruFragment target = this.target;
    // A second call throws instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHistoru = null;
    target.tvRealAccount = null;
    target.tvDemoAccount = null;
    target.tvRefresh = null;
    target.tvUserMoney = null;
    target.tvUser = null;

    // Listeners are removed because they capture target and would keep the fragment reachable from
    // the views.
    realAccountView.setOnClickListener(null);
    realAccountView = null;
    demoAccountView.setOnClickListener(null);
    demoAccountView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
    userView.setOnClickListener(null);
    userView = null;
  }
}
