/*
 * Connects TradeFragment's annotated fields to views found in the inflated root and routes clicks
 * to its onViewClicked. The constructor walks the views in one pass. Plain fields get a typed
 * required lookup. Each clickable view is found untyped, cast into the fragment's field where it
 * has one, kept in a field of this class, and given a debouncing listener. unbind() must come
 * after the constructor and only once; it clears the fragment's fields and then detaches every
 * stored listener.
 */
package com.example.h5.ui.Trade;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.h5.AmountView;
import com.github.mikephil.charting.charts.LineChart;
import com.itheima.yichu.R;

/**
 * Binds TradeFragment's views from fragment_trade and sends clicks on the twelve views its OnClick
 * names to onViewClicked. tv_refresh and the view 2131230992 (tv_duration, pinned in
 * public.xml) have no field, only the click. unbind() undoes both the fields and the listeners.
 */
public class TradeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is what makes a second unbind throw.
   */
  public TradeFragment target;

  /**
   * This field and the eleven below hold the clickable views untyped, only so unbind can remove
   * their listeners.
   */
  public View volatiltyView;

  public View callView;

  public View putView;

  public View userView;

  public View realAccountView;

  public View demoAccountView;

  public View fiveMinuteView;

  public View tenMinuteView;

  public View threeMinuteView;

  public View fifteenMinuteView;

  /**
   * The fragment has no field for this view or the next, so these two are the only references the
   * binding keeps to them.
   */
  public View refreshView;

  public View durationView;

  public TradeFragment_ViewBinding(final TradeFragment target, View source) {
    this.target = target;

    // Reused for each clickable view between its lookup and its listener setup.
    View view;
    // Required lookups throw IllegalStateException, using the quoted description, if the id is
    // missing or the view has another type.
    target.asset_log = Utils.findRequiredViewAsType(source, R.id.asset_log, "field 'asset_log'", ImageView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", AmountView.class);
    target.tv_call_text = Utils.findRequiredViewAsType(source, R.id.tv_call_text, "field 'tv_call_text'", TextView.class);
    target.tv_put_text = Utils.findRequiredViewAsType(source, R.id.tv_put_text, "field 'tv_put_text'", TextView.class);
    // Found as a plain View first because the same reference is stored in volatiltyView and given
    // the listener, then cast for the fragment's field.
    view = Utils.findRequiredView(source, R.id.ll_volatilty, "field 'llVolatilty' and method 'onViewClicked'");
    target.llVolatilty = Utils.castView(view, R.id.ll_volatilty, "field 'llVolatilty'", LinearLayout.class);
    volatiltyView = view;
    // ButterKnife's debouncing listener shares one flag across all its instances, so after one
    // click, any further click on these views before it is handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on so onViewClicked can branch on its id.
        target.onViewClicked(v);
      }
    });
    target.tvAssetName = Utils.findRequiredViewAsType(source, R.id.tv_asset_name, "field 'tvAssetName'", TextView.class);
    target.tvProfitability = Utils.findRequiredViewAsType(source, R.id.tv_profitability, "field 'tvProfitability'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_call, "field 'llCall' and method 'onViewClicked'");
    target.llCall = Utils.castView(view, R.id.ll_call, "field 'llCall'", LinearLayout.class);
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_put, "field 'llPut' and method 'onViewClicked'");
    target.llPut = Utils.castView(view, R.id.ll_put, "field 'llPut'", LinearLayout.class);
    putView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field name differs from the layout id, chart1.
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'chart'", LineChart.class);
    view = Utils.findRequiredView(source, R.id.tv_user, "field 'tvUser' and method 'onViewClicked'");
    target.tvUser = Utils.castView(view, R.id.tv_user, "field 'tvUser'", TextView.class);
    userView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvUserMoney = Utils.findRequiredViewAsType(source, R.id.tv_userMoney, "field 'tvUserMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_real_account, "field 'tvRealAccount' and method 'onViewClicked'");
    target.tvRealAccount = Utils.castView(view, R.id.tv_real_account, "field 'tvRealAccount'", TextView.class);
    realAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_demo_Account, "field 'tvDemoAccount' and method 'onViewClicked'");
    target.tvDemoAccount = Utils.castView(view, R.id.tv_demo_Account, "field 'tvDemoAccount'", TextView.class);
    demoAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The four timeframe views are wired identically; only their ids tell onViewClicked which one
    // was tapped.
    view = Utils.findRequiredView(source, R.id.tv_5m, "field 'tv5m' and method 'onViewClicked'");
    target.tv5m = Utils.castView(view, R.id.tv_5m, "field 'tv5m'", TextView.class);
    fiveMinuteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_10m, "field 'tv10m' and method 'onViewClicked'");
    target.tv10m = Utils.castView(view, R.id.tv_10m, "field 'tv10m'", TextView.class);
    tenMinuteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3m, "field 'tv3m' and method 'onViewClicked'");
    target.tv3m = Utils.castView(view, R.id.tv_3m, "field 'tv3m'", TextView.class);
    threeMinuteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_15m, "field 'tv15m' and method 'onViewClicked'");
    target.tv15m = Utils.castView(view, R.id.tv_15m, "field 'tv15m'", TextView.class);
    fifteenMinuteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llTimeframe = Utils.findRequiredViewAsType(source, R.id.ll_timeframe, "field 'llTimeframe'", LinearLayout.class);
    // llTimeframe and switch1 are bound as fields only, with no click routing.
    target.switch1 = Utils.findRequiredViewAsType(source, R.id.switch1, "field 'switch1'", Switch.class);
    // Bound for its click only, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.tv_refresh, "method 'onViewClicked'");
    refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Looked up by a literal id rather than an R constant, with the same required-lookup failure
    // if the layout lacks it.
    view = Utils.findRequiredView(source, 2131230992, "method 'onViewClicked'");
    durationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local first so this.target can be cleared before the fragment's fields are.
    TradeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the fragment from holding the old view hierarchy after its
    // view is gone.
    target.asset_log = null;
    target.tvAmount = null;
    target.tv_call_text = null;
    target.tv_put_text = null;
    target.llVolatilty = null;
    target.tvAssetName = null;
    target.tvProfitability = null;
    target.llCall = null;
    target.llPut = null;
    target.chart = null;
    target.tvUser = null;
    target.tvUserMoney = null;
    target.tvRealAccount = null;
    target.tvDemoAccount = null;
    target.tv5m = null;
    target.tv10m = null;
    target.tv3m = null;
    target.tv15m = null;
    target.llTimeframe = null;
    target.switch1 = null;

    // Each listener is detached before the stored view is dropped, so these views no longer call
    // into the unbound fragment.
    volatiltyView.setOnClickListener(null);
    volatiltyView = null;
    callView.setOnClickListener(null);
    callView = null;
    putView.setOnClickListener(null);
    putView = null;
    userView.setOnClickListener(null);
    userView = null;
    realAccountView.setOnClickListener(null);
    realAccountView = null;
    demoAccountView.setOnClickListener(null);
    demoAccountView = null;
    fiveMinuteView.setOnClickListener(null);
    fiveMinuteView = null;
    tenMinuteView.setOnClickListener(null);
    tenMinuteView = null;
    threeMinuteView.setOnClickListener(null);
    threeMinuteView = null;
    fifteenMinuteView.setOnClickListener(null);
    fifteenMinuteView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
    durationView.setOnClickListener(null);
    durationView = null;
  }
}
