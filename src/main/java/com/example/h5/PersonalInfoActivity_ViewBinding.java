/*
 * Each view is found by id in the source view and checked for type before it is stored on the
 * activity. unbind undoes this exactly once: it nulls the four fields, drops the click listener
 * and throws if called again.
 */
package com.example.h5;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.itheima.yichu.R;

/**
 * Binds the three inputs and the next button of PersonalInfoActivity; the button goes to
 * onViewClicked.
 */
public class PersonalInfoActivity_ViewBinding implements Unbinder {
  public PersonalInfoActivity target;

  public View btNextView;

  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.etMobileNumber = Utils.findRequiredViewAsType(source, R.id.et_mobile_number, "field 'etMobileNumber'", EditText.class);
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
    // One lookup serves both the field and the click handler. The message names both, so a missing
    // id says which binding failed.
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onViewClicked'");
    target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", Button.class);
    btNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind hits the check above instead of clearing the
    // fields twice.
    this.target = null;

    target.etEmail = null;
    target.etMobileNumber = null;
    target.etUserName = null;
    target.btNext = null;

    btNextView.setOnClickListener(null);
    btNextView = null;
  }
}
