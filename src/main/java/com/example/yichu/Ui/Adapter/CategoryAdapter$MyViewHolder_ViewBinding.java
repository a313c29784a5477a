/*
 * Connects a CategoryAdapter.MyViewHolder to the views of one category row and later lets go of
 * them. The constructor looks up the title text and the four image slots in the source view by
 * resource id and writes them into the holder's public fields, and unbind clears the same five
 * fields.
 */
package com.example.yichu.Ui.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yichu.View.MyImageView;
import com.itheima.yichu.R;

public class CategoryAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public CategoryAdapter.MyViewHolder target;

  public CategoryAdapter$MyViewHolder_ViewBinding(CategoryAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the inflated layout or the view has another
    // type, and the quoted field name appears in that error.
    target.tvMyTitleCatrgory = Utils.findRequiredViewAsType(source, R.id.tv_my_title_catrgory, "field 'tvMyTitleCatrgory'", TextView.class);
    target.ivMyImageAdd1 = Utils.findRequiredViewAsType(source, R.id.iv_my_image_add1, "field 'ivMyImageAdd1'", MyImageView.class);
    target.ivMyImageAdd2 = Utils.findRequiredViewAsType(source, R.id.iv_my_image_add2, "field 'ivMyImageAdd2'", MyImageView.class);
    target.ivMyImageAdd3 = Utils.findRequiredViewAsType(source, R.id.iv_my_image_add3, "field 'ivMyImageAdd3'", MyImageView.class);
    target.ivMyImageAdd4 = Utils.findRequiredViewAsType(source, R.id.iv_my_image_add4, "field 'ivMyImageAdd4'", MyImageView.class);
  }

  @Override
  public void unbind() {
    CategoryAdapter.MyViewHolder target = this.target;
    // The target is cleared first, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMyTitleCatrgory = null;
    target.ivMyImageAdd1 = null;
    target.ivMyImageAdd2 = null;
    target.ivMyImageAdd3 = null;
    target.ivMyImageAdd4 = null;
  }
}
