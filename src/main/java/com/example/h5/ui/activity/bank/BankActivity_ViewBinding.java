/*
 * Connects BankActivity's annotated fields to the views in its inflated layout and sends
 * save-button clicks to onViewClick. The constructor looks up each view as required, so the layout
 * must contain every id. unbind reverses all of it and may be called only once per instance.
 */
package com.example.h5.ui.activity.bank;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.itheima.yichu.R;

public class BankActivity_ViewBinding implements Unbinder {
  public BankActivity target;

  /**
   * Kept separately so unbind can still detach the click listener after target.btnSave has been
   * nulled.
   */
  public View btnSaveView;

  public BankActivity_ViewBinding(final BankActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.etBankHolder = Utils.findRequiredViewAsType(source, R.id.et_bank_holder, "field 'etBankHolder'", EditText.class);
    target.etBankAccount = Utils.findRequiredViewAsType(source, R.id.et_bank_account, "field 'etBankAccount'", EditText.class);
    target.etIfsc = Utils.findRequiredViewAsType(source, R.id.et_ifsc, "field 'etIfsc'", EditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    // A debounced listener drops a repeat tap that arrives before the previous click has been
    // handled, so a fast double tap starts one save request rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BankActivity target = this.target;
    // The first call nulls target, so a second unbind throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etBankHolder = null;
    target.etBankAccount = null;
    target.etIfsc = null;
    target.etMobile = null;
    target.etEmail = null;
    target.btnSave = null;

    // Removing the listener lets the button stop holding a reference to the activity after it is
    // unbound.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
