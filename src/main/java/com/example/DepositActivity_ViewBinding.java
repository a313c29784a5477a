/*
 * Does by hand the binding that ButterKnife.bind(this) performs for DepositActivity. The
 * constructor finds each view in source and stores it in the target's fields, and unbind reverses
 * that.
 */
package com.example;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.itheima.yichu.R;

/**
 * Binds DepositActivity's amount text, the two lists and the top-up button, whose taps go to
 * onViewClicked.
 */
public class DepositActivity_ViewBinding implements Unbinder {
  public DepositActivity target;

  public View btTopUpView;

  public DepositActivity_ViewBinding(final DepositActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has another type, so a broken layout fails at bind time.
    target.tvINR = Utils.findRequiredViewAsType(source, R.id.tv_INR, "field 'tvINR'", TextView.class);
    target.rvAmount = Utils.findRequiredViewAsType(source, R.id.rv_amount, "field 'rvAmount'", RecyclerView.class);
    target.rvPay = Utils.findRequiredViewAsType(source, R.id.rv_pay, "field 'rvPay'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_top_up, "field 'btTopUp' and method 'onViewClicked'");
    target.btTopUp = Utils.castView(view, R.id.bt_top_up, "field 'btTopUp'", Button.class);
    btTopUpView = view;
    // The debouncing wrapper ignores rapid repeat taps and passes the clicked view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DepositActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvINR = null;
    target.rvAmount = null;
    target.rvPay = null;
    target.btTopUp = null;

    // Removing the listener stops the button from calling into the activity after unbind.
    btTopUpView.setOnClickListener(null);
    btTopUpView = null;
  }
}
