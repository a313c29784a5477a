package com.example.h5.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.itheima.yichu.R;

/**
 * Binds the asset list. No listener: each row sets its own click in the adapter.
 */
public class AssetsActivity_ViewBinding implements Unbinder {
  public AssetsActivity target;

  public AssetsActivity_ViewBinding(AssetsActivity target, View source) {
    this.target = target;

    // This throws if activity_assets has no rv_assets or it is not a RecyclerView, so the field is
    // never null after the constructor returns.
    target.rvAssets = Utils.findRequiredViewAsType(source, R.id.rv_assets, "field 'rvAssets'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AssetsActivity target = this.target;
    // unbind works once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAssets = null;
  }
}
