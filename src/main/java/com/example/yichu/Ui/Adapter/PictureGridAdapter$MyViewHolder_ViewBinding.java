/*
 * Fills a PictureGridAdapter.MyViewHolder's picture view and selection-mark image from the grid
 * item view by resource id, and clears both in unbind. The target is dropped before the fields are
 * cleared, so a second unbind throws IllegalStateException.
 */
package com.example.yichu.Ui.Adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yichu.View.MyImageView;
import com.itheima.yichu.R;

public class PictureGridAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public PictureGridAdapter.MyViewHolder target;

  public PictureGridAdapter$MyViewHolder_ViewBinding(PictureGridAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.myImageView = Utils.findRequiredViewAsType(source, R.id.iv_my_image_view, "field 'myImageView'", MyImageView.class);
    // The selection mark is looked up as a plain ImageView, unlike the MyImageView picture.
    target.ivSelection = Utils.findRequiredViewAsType(source, R.id.iv_selection, "field 'ivSelection'", ImageView.class);
  }

  @Override
  public void unbind() {
    PictureGridAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myImageView = null;
    target.ivSelection = null;
  }
}
