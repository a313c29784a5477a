/*
 * Fills a PictureListAdapter.MyViewHolder with the seven views of one list row: the picture, five
 * text views and the button layout, each found in the source view by resource id and cast to the
 * field's type. unbind drops the target first and then sets all seven fields to null. Calling it
 * again throws IllegalStateException because the target is already null.
 */
package com.example.yichu.Ui.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yichu.View.MyImageView;
import com.itheima.yichu.R;

public class PictureListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public PictureListAdapter.MyViewHolder target;

  public PictureListAdapter$MyViewHolder_ViewBinding(PictureListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Resource ids and field types must match the item_list_picture layout the adapter inflates,
    // or the lookup fails and names the field in its error.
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
    PictureListAdapter.MyViewHolder target = this.target;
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
