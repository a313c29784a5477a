/*
 * Binds the seven row view fields declared directly on PictureListAdapter, as opposed to its
 * MyViewHolder, looking each one up in the source view by resource id with the matching type.
 * unbind clears the target reference first, then sets each field to null.
 */
package com.example.yichu.Ui.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yichu.View.MyImageView;
import com.itheima.yichu.R;

public class PictureListAdapter_ViewBinding implements Unbinder {
  public PictureListAdapter target;

  /**
   * The caller supplies the target adapter and a view holding all seven ids; a missing id or a
   * wrong view type makes the lookup fail with the quoted field name.
   */
  public PictureListAdapter_ViewBinding(PictureListAdapter target, View source) {
    this.target = target;

    target.ivMyImageView = Utils.findRequiredViewAsType(source, R.id.iv_my_image_view, "field 'ivMyImageView'", MyImageView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.tvBq = Utils.findRequiredViewAsType(source, R.id.tv_bq, "field 'tvBq'", TextView.class);
    target.tvDp = Utils.findRequiredViewAsType(source, R.id.tv_dp, "field 'tvDp'", TextView.class);
    target.tvDelect = Utils.findRequiredViewAsType(source, R.id.tv_delect, "field 'tvDelect'", TextView.class);
    target.tvDqx = Utils.findRequiredViewAsType(source, R.id.tv_dqx, "field 'tvDqx'", TextView.class);
    target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PictureListAdapter target = this.target;
    // Only one unbind per binding works: the second finds the target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMyImageView = null;
    target.tvSize = null;
    target.tvBq = null;
    target.tvDp = null;
    target.tvDelect = null;
    target.tvDqx = null;
    target.llButton = null;
  }
}
