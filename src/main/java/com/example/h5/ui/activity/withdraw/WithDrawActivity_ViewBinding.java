/*
 * Finds each view that WithDrawActivity declares and stores it in the activity. The bank row and
 * the withdraw button are wrapped in debouncing click listeners that both call onViewClicked with
 * the clicked view. Those two views are also kept in this binder, so unbind can detach their
 * listeners after clearing the activity's fields.
 */
package com.example.h5.ui.activity.withdraw;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.itheima.yichu.R;

/**
 * Binds WithDrawActivity's views; the bank row and the withdraw button go to onViewClicked.
 */
public class WithDrawActivity_ViewBinding implements Unbinder {
  public WithDrawActivity target;

  public View tvBankView;

  public View btWithdrawView;

  public WithDrawActivity_ViewBinding(final WithDrawActivity target, View source) {
    this.target = target;

    View view;
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
    // findRequiredView followed by castView lets one lookup both fill the field and receive the
    // listener. The message names both uses for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_bank, "field 'tvBank' and method 'onViewClicked'");
    target.tvBank = Utils.castView(view, R.id.tv_bank, "field 'tvBank'", TextView.class);
    tvBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_withdraw, "field 'btWithdraw' and method 'onViewClicked'");
    target.btWithdraw = Utils.castView(view, R.id.bt_withdraw, "field 'btWithdraw'", Button.class);
    btWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WithDrawActivity target = this.target;
    // A repeated unbind throws here, before it reaches the listener views that were already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBalance = null;
    target.etAmount = null;
    target.tvBank = null;
    target.btWithdraw = null;

    // Removing the listeners means the views no longer reach back into the activity through the
    // click callbacks.
    tvBankView.setOnClickListener(null);
    tvBankView = null;
    btWithdrawView.setOnClickListener(null);
    btWithdrawView = null;
  }
}
