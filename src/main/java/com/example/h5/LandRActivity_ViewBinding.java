/*
 * Looks up each bound view by id in the source view, casts it and stores it on the activity. It
 * also hangs a debounced click handler on the two tappable views. unbind undoes this once: it
 * clears the fields and the listeners, and it refuses a second call.
 */
package com.example.h5;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.itheima.yichu.R;

/**
 * Binds LandRActivity's inputs; the login button and the sign-up text go to onViewClicked.
 */
public class LandRActivity_ViewBinding implements Unbinder {
  public LandRActivity target;

  public View btLoginView;

  public View tvSignUpView;

  public LandRActivity_ViewBinding(final LandRActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change fails at bind time.
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onViewClicked'");
    target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", Button.class);
    // The raw view is kept so unbind can remove its listener after the field on the target is
    // cleared.
    btLoginView = view;
    // DebouncingOnClickListener drops taps that follow too closely, so a quick double tap does not
    // post the request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_up, "field 'tvSignUp' and method 'onViewClicked'");
    target.tvSignUp = Utils.castView(view, R.id.tv_sign_up, "field 'tvSignUp'", TextView.class);
    tvSignUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LandRActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEmail = null;
    target.etPassword = null;
    target.btLogin = null;
    target.tvSignUp = null;

    btLoginView.setOnClickListener(null);
    btLoginView = null;
    tvSignUpView.setOnClickListener(null);
    tvSignUpView = null;
  }
}
