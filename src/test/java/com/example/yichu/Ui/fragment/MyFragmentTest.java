/*
 * Opens the wardrobe main screen, switches to the My tab by tapping the second entry of the tab
 * strip, and checks two of the tab's rows. One row starts nothing; the other opens the about page,
 * which is then built to show that it starts.
 */
package com.example.yichu.Ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.example.yichu.Ui.Activity.AboutUsActivity;
import com.example.yichu.Ui.Activity.MainActivity;
import com.example.yichu.Wardrobe;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The My tab of the wardrobe main screen. */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {
    @Before
    public void setUp() {
        Wardrobe.newProcess();
    }

    @Test
    public void myTabShowsItsRowsAndAboutOpensTheAboutPage() {
        MainActivity main = Wardrobe.open().get();
        // The tab layout's first child holds one view per tab, so child 1 is the My tab.
        ViewGroup strip = (ViewGroup) main.tabs.getChildAt(0);
        assertEquals("My", ((android.widget.TextView) strip.getChildAt(1)).getText().toString());
        Wardrobe.tap(strip.getChildAt(1));
        // Idling lets the pager move to page 1 before its current item is read.
        ShadowLooper.idleMainLooper();
        assertEquals(1, main.vpMain.getCurrentItem());
        MyFragment my = MyFragment.getInstance();
        assertEquals(main, my.getActivity());

        Wardrobe.tap(my.llFl);
        assertNull(shadowOf(main).getNextStartedActivity());
        Wardrobe.tap(my.llGy);
        Intent about = shadowOf(main).getNextStartedActivity();
        assertEquals(AboutUsActivity.class.getName(), about.getComponent().getClassName());
        Robolectric.buildActivity(AboutUsActivity.class, about).setup();
    }
}
