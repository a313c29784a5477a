/*
 * Looks up the tab strip and the view pager in the layout and stores them in MainActivity's
 * fields. unbind clears them again and throws if called a second time.
 */
package com.example.yichu.Ui.Activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.itheima.yichu.R;
import com.lhh.apst.library.AdvancedPagerSlidingTabStrip;

/**
 * Binds the tab strip and the pager of the wardrobe main screen; neither gets a click listener.
 */
public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Both lookups throw if the id is missing or the view has another type, naming the field in
    // the message.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", AdvancedPagerSlidingTabStrip.class);
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.vpMain = null;
  }
}
