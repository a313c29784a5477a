/*
 * Binding class for the empty PictureListAdapter.ViewHolder. Its constructor looks up the picture
 * view and then throw null raises a NullPointerException, and unbind always throws
 * IllegalStateException.
 */
package com.example.yichu.Ui.Adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yichu.View.MyImageView;
import com.itheima.yichu.R;

public class PictureListAdapter$ViewHolder_ViewBinding implements Unbinder {

  public PictureListAdapter$ViewHolder_ViewBinding(PictureListAdapter.ViewHolder target,
      View source) {
    MyImageView imageView = Utils.findRequiredViewAsType(source, R.id.iv_my_image_view, "field 'ivMyImageView'", MyImageView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
