/*
 * Looks up the transaction list and the empty-state text in the given root view and stores them in
 * TransactionActivity's fields. unbind later nulls both fields again, and it can run only once.
 */
package com.example.h5.ui.activity.transaction;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.itheima.yichu.R;

/**
 * Binds TransactionActivity's list and its empty text.
 */
public class TransactionActivity_ViewBinding implements Unbinder {
  public TransactionActivity target;

  public TransactionActivity_ViewBinding(TransactionActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view has another type, and
    // the quoted text names the field in that error.
    target.rvTransaction = Utils.findRequiredViewAsType(source, R.id.rv_transaction, "field 'rvTransaction'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    TransactionActivity target = this.target;
    // target is already null after a first unbind, so a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTransaction = null;
    target.tvEmpty = null;
  }
}
