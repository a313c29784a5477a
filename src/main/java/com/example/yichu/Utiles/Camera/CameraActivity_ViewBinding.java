/*
 * Connects a CameraActivity to its layout. Views that are not clicked are looked up with
 * findRequiredViewAsType. Each clickable view is found, cast into its field where it has one, kept
 * in this binder and given a listener that forwards to onViewClicked. The ic_cancle view has a
 * listener but no field in the activity. unbind clears the eight activity fields, detaches all
 * five listeners and nulls the kept views; a second call throws because target is already null.
 */
package com.example.yichu.Utiles.Camera;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.itheima.yichu.R;

public class CameraActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeat call is detected.
   */
  public CameraActivity target;

  /**
   * The kept click views exist only so that unbind can remove their listeners.
   */
  public View cancelSaveView;

  public View saveView;

  public View lampView;

  public View takePhotoView;

  public View cancelIconView;

  /**
   * Each anonymous listener captures target, which works because the parameter is never reassigned
   * and so is effectively final.
   */
  public CameraActivity_ViewBinding(CameraActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view has another type, and its
    // message names the field.
    target.cameraPreview = Utils.findRequiredViewAsType(source, R.id.camera_preview, "field 'cameraPreview'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.cancle_save_button, "field 'cancleSaveButton' and method 'onViewClicked'");
    target.cancleSaveButton = Utils.castView(view, R.id.cancle_save_button, "field 'cancleSaveButton'", ImageView.class);
    cancelSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_button, "field 'saveButton' and method 'onViewClicked'");
    target.saveButton = Utils.castView(view, R.id.save_button, "field 'saveButton'", ImageView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_mb = Utils.findRequiredViewAsType(source, R.id.iv_mb, "field 'iv_mb'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.im_lamp, "field 'im_lamp' and method 'onViewClicked'");
    target.im_lamp = Utils.castView(view, R.id.im_lamp, "field 'im_lamp'", ImageView.class);
    lampView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llConfirmLayout = Utils.findRequiredViewAsType(source, R.id.ll_confirm_layout, "field 'llConfirmLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.take_photo_button, "field 'takePhotoButton' and method 'onViewClicked'");
    target.takePhotoButton = Utils.castView(view, R.id.take_photo_button, "field 'takePhotoButton'", ImageView.class);
    takePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPhotoLayout = Utils.findRequiredViewAsType(source, R.id.ll_photo_layout, "field 'llPhotoLayout'", RelativeLayout.class);
    // ic_cancle needs only a listener, so the message names just the method and no field is
    // assigned.
    view = Utils.findRequiredView(source, R.id.ic_cancle, "method 'onViewClicked'");
    cancelIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CameraActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cameraPreview = null;
    target.cancleSaveButton = null;
    target.saveButton = null;
    target.iv_mb = null;
    target.im_lamp = null;
    target.llConfirmLayout = null;
    target.takePhotoButton = null;
    target.llPhotoLayout = null;

    // Listeners are removed after the activity fields are cleared, and each kept view is then
    // dropped so the binder holds no views.
    cancelSaveView.setOnClickListener(null);
    cancelSaveView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    lampView.setOnClickListener(null);
    lampView = null;
    takePhotoView.setOnClickListener(null);
    takePhotoView = null;
    cancelIconView.setOnClickListener(null);
    cancelIconView = null;
  }
}
