/*
 * Assigns ModifyPwdActivity's four view fields with required lookups, which throw if an id is
 * missing or has the wrong type. It also keeps the confirm button so unbind can detach its
 * listener.
 */
package com.example.h5.ui.activity.modifyPwd;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.itheima.yichu.R;

/**
 * Binds ModifyPwdActivity's views; the confirm button goes to onViewClicked.
 */
public class ModifyPwdActivity_ViewBinding implements Unbinder {
  public ModifyPwdActivity target;

  /**
   * Untyped copy of the confirm button, used only to clear its listener.
   */
  public View btConfirmView;

  public ModifyPwdActivity_ViewBinding(final ModifyPwdActivity target, View source) {
    this.target = target;

    View view;
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.etOldPassword = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'etOldPassword'", EditText.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
    // Looked up untyped first so the same reference can be stored and given the listener.
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onViewClicked'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    btConfirmView = view;
    // Debounced: a click arriving before the previous one is handled is dropped, so one quick
    // double tap posts the request once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPwdActivity target = this.target;
    // target is cleared first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAccount = null;
    target.etOldPassword = null;
    target.etNewPassword = null;
    target.btConfirm = null;

    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
  }
}
