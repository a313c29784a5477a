/*
 * Binds MeFragment's layout views to its fields and routes taps on its nine menu text views to
 * onViewClick, under Butter Knife's Unbinder contract. The constructor resolves each id in source.
 * ivUser, tvPhone and tvBalance are only assigned. Each clickable view is also kept in a field
 * here and given a debouncing click listener. unbind may run only once: it clears the fragment's
 * fields, removes every listener and drops the held views.
 */
package com.example.h5.ui.Me;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.itheima.yichu.R;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is what makes a repeated unbind throw.
   */
  public MeFragment target;

  /**
   * The nine View fields exist only so unbind can reach the views whose listeners it must detach;
   * each is the same object as the matching fragment field.
   */
  public View exitView;

  public View withdrawView;

  public View resetPasswordView;

  public View transactionView;

  public View tutorialView;

  public View inviteView;

  public View supportView;

  public View faqView;

  public View depositView;

  public MeFragment_ViewBinding(MeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the layout lacks the id or holds a
    // different view type, so a mismatch fails here at bind time.
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", ImageView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    // Lookup and cast are done in separate steps so the untyped View can be kept for unbind while
    // the fragment gets the TextView.
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onViewClick'");
    target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
    exitView = view;
    // The debouncing listener suppresses rapid repeated taps. Every listener forwards the tapped
    // view to the one onViewClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithdraw' and method 'onViewClick'");
    target.tvWithdraw = Utils.castView(view, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    withdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset_passWord, "field 'tvResetPassWord' and method 'onViewClick'");
    target.tvResetPassWord = Utils.castView(view, R.id.tv_reset_passWord, "field 'tvResetPassWord'", TextView.class);
    resetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_transaction, "field 'tvTransaction' and method 'onViewClick'");
    target.tvTransaction = Utils.castView(view, R.id.tv_transaction, "field 'tvTransaction'", TextView.class);
    transactionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tutorial, "field 'tvTutorial' and method 'onViewClick'");
    target.tvTutorial = Utils.castView(view, R.id.tv_tutorial, "field 'tvTutorial'", TextView.class);
    tutorialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite, "field 'tvInvite' and method 'onViewClick'");
    target.tvInvite = Utils.castView(view, R.id.tv_invite, "field 'tvInvite'", TextView.class);
    inviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_support, "field 'tvSupport' and method 'onViewClick'");
    target.tvSupport = Utils.castView(view, R.id.tv_support, "field 'tvSupport'", TextView.class);
    supportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_faq, "field 'tvFaq' and method 'onViewClick'");
    target.tvFaq = Utils.castView(view, R.id.tv_faq, "field 'tvFaq'", TextView.class);
    faqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Deposit is bound last but is the first case in onViewClick; the binding order here has no
    // effect on dispatch.
    view = Utils.findRequiredView(source, R.id.tv_deposit, "field 'tvDeposit' and method 'onViewClick'");
    target.tvDeposit = Utils.castView(view, R.id.tv_deposit, "field 'tvDeposit'", TextView.class);
    depositView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MeFragment target = this.target;
    // Reading target into a local and nulling the field before clearing makes a second call fail
    // fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are cleared so the fragment holds no views past unbind.
    target.ivUser = null;
    target.tvPhone = null;
    target.tvBalance = null;
    target.tvExit = null;
    target.tvWithdraw = null;
    target.tvResetPassWord = null;
    target.tvTransaction = null;
    target.tvTutorial = null;
    target.tvInvite = null;
    target.tvSupport = null;
    target.tvFaq = null;
    target.tvDeposit = null;

    // Each listener captures target, so removing them stops the views from keeping the fragment
    // reachable.
    exitView.setOnClickListener(null);
    exitView = null;
    withdrawView.setOnClickListener(null);
    withdrawView = null;
    resetPasswordView.setOnClickListener(null);
    resetPasswordView = null;
    transactionView.setOnClickListener(null);
    transactionView = null;
    tutorialView.setOnClickListener(null);
    tutorialView = null;
    inviteView.setOnClickListener(null);
    inviteView = null;
    supportView.setOnClickListener(null);
    supportView = null;
    faqView.setOnClickListener(null);
    faqView = null;
    depositView.setOnClickListener(null);
    depositView = null;
  }
}
