/*
 * Click handler fixed to one tab index: it calls scrollToChild with that index and offset 0, then
 * sets the strip's pager to the same item, without checking the index.
 */
package app.tabs;

import android.view.View;

import com.lhh.apst.library.AdvancedPagerSlidingTabStrip;

public class TabClickAltListener implements View.OnClickListener {
    public final AdvancedPagerSlidingTabStrip strip;
    public final int position;

    public TabClickAltListener(AdvancedPagerSlidingTabStrip strip, int position) {
        this.strip = strip;
        this.position = position;
    }

    @Override public void onClick(View v) {
        strip.scrollToChild(position, 0);
        strip.getViewPager().setCurrentItem(position);
    }

}
