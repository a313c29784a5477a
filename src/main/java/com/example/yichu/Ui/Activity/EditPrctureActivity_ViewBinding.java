/*
 * Wires the clothing editor's views into EditPrctureActivity. Each of the seven choice rows (type,
 * size, brand, color, label, season, remarks) is found, cast to LinearLayout, stored in the
 * activity and given a debouncing listener that forwards to onViewClicked. The next button is
 * forwarded the same way but is not stored in the activity. The other text fields, the top row,
 * the preview image, the tag text and the refresh layout are only looked up and assigned. unbind
 * undoes all of it: it nulls every assigned field, removes each listener and drops the binder's
 * own view references, and a second call throws.
 */
package com.example.yichu.Ui.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.itheima.yichu.R;

/**
 * Binds the editor's rows and sends clicks from the eight choice rows and the next button to
 * onViewClicked. Each clickable view is kept so unbind can detach its listener.
 */
public class EditPrctureActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value is how a repeated unbind is detected.
   */
  public EditPrctureActivity target;

  /**
   * These are the binder's own references to the clickable views, kept so unbind can reach them
   * after the activity's fields are nulled. tvNextView is the only reference to the next button,
   * because the activity has no field for it.
   */
  public View llTypeView;

  public View llSizeView;

  public View llBrandView;

  public View llColorView;

  public View llLabelView;

  public View llSeasonView;

  public View llRemarksView;

  public View tvNextView;

  public EditPrctureActivity_ViewBinding(final EditPrctureActivity target, View source) {
    this.target = target;

    // One scratch variable is reused for each clickable lookup. The listeners capture target
    // rather than view, so reassigning view later does not affect the earlier listeners.
    View view;
    // findRequiredView throws with this description when an id is missing, so a layout that lacks
    // any of these views fails while the binder is being built, not on the first click.
    view = Utils.findRequiredView(source, R.id.ll_type, "field 'llType' and method 'onViewClicked'");
    target.llType = Utils.castView(view, R.id.ll_type, "field 'llType'", LinearLayout.class);
    llTypeView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread has
    // finished with the current one, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text inside a row is bound as its own field, and only the row itself gets a click
    // listener.
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_size, "field 'llSize' and method 'onViewClicked'");
    target.llSize = Utils.castView(view, R.id.ll_size, "field 'llSize'", LinearLayout.class);
    llSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_brand, "field 'llBrand' and method 'onViewClicked'");
    target.llBrand = Utils.castView(view, R.id.ll_brand, "field 'llBrand'", LinearLayout.class);
    llBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_color, "field 'llColor' and method 'onViewClicked'");
    target.llColor = Utils.castView(view, R.id.ll_color, "field 'llColor'", LinearLayout.class);
    llColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_label, "field 'llLabel' and method 'onViewClicked'");
    target.llLabel = Utils.castView(view, R.id.ll_label, "field 'llLabel'", LinearLayout.class);
    llLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSeason = Utils.findRequiredViewAsType(source, R.id.tv_season, "field 'tvSeason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_season, "field 'llSeason' and method 'onViewClicked'");
    target.llSeason = Utils.castView(view, R.id.ll_season, "field 'llSeason'", LinearLayout.class);
    llSeasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_remarks, "field 'llRemarks' and method 'onViewClicked'");
    target.llRemarks = Utils.castView(view, R.id.ll_remarks, "field 'llRemarks'", LinearLayout.class);
    llRemarksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five views get no listener; they are only assigned for the activity to use.
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.ivShow = Utils.findRequiredViewAsType(source, R.id.iv_show, "field 'ivShow'", ImageView.class);
    target.myTag = Utils.findRequiredViewAsType(source, R.id.my_tag, "field 'myTag'", TextView.class);
    target.swipeToLoad = Utils.findRequiredViewAsType(source, R.id.swipeToLoad, "field 'swipeToLoad'", SwipeRefreshLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // The description names only the method, because no field receives this view and so no
    // castView is needed.
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditPrctureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The order of these assignments has no effect, since nothing here reads the fields again.
    target.llType = null;
    target.tvSize = null;
    target.llSize = null;
    target.tvBrand = null;
    target.llBrand = null;
    target.tvColor = null;
    target.llColor = null;
    target.tvLabel = null;
    target.llLabel = null;
    target.tvSeason = null;
    target.llSeason = null;
    target.tvRemarks = null;
    target.llRemarks = null;
    target.llTop = null;
    target.ivShow = null;
    target.myTag = null;
    target.swipeToLoad = null;
    target.tvType = null;

    // Each listener is removed before the reference is dropped, because the views can outlive this
    // binder and would otherwise keep calling into the activity.
    llTypeView.setOnClickListener(null);
    llTypeView = null;
    llSizeView.setOnClickListener(null);
    llSizeView = null;
    llBrandView.setOnClickListener(null);
    llBrandView = null;
    llColorView.setOnClickListener(null);
    llColorView = null;
    llLabelView.setOnClickListener(null);
    llLabelView = null;
    llSeasonView.setOnClickListener(null);
    llSeasonView = null;
    llRemarksView.setOnClickListener(null);
    llRemarksView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
