/*
 * Walks the six-page guide pager with each page's own buttons, and checks where skip and finish
 * lead and which analytics events are logged. tap finds the fragment of the current page by the
 * tag the pager gives it, clicks the button inside it, and advances the main looper so the page
 * change completes. events reads the logged event names back from the log. setUp enables clicks
 * through a helper of the main-screen test before each activity is built.
 */
package com.example.h5.ui.activity.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.example.h5.Main2Activity;
import com.example.h5.Main2ActivityTest;
import com.itheima.yichu.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** The six guide pages, moved by their buttons; skip and finish open the main screen. */
@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {
    GuideActivity guide;

    @Before
    public void setUp() throws Exception {
        Main2ActivityTest.enableClicks();
    }

    /** Taps a button of the page shown and lets the pager settle on the page it moves to. */
    void tap(int buttonId) {
        // ViewPager2's fragment adapter tags each page fragment with "f" plus its item id, which
        // here equals the position; page 2 is found as f2.
        Fragment page = guide.getSupportFragmentManager().findFragmentByTag("f" + guide.viewPager.getCurrentItem());
        page.getView().findViewById(buttonId).performClick();
        // The looper is advanced so the page scroll completes before a test calls getCurrentItem.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** The analytics events logged so far (the stand-in writes them to Logcat). */
    static List<String> events() {
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppEventsLogger")) {
            if (item.msg.startsWith("logEvent ")) {
                // A message such as "logEvent guide_page" yields its second space-separated word,
                // guide_page.
                events.add(item.msg.split(" ")[1]);
            }
        }
        return events;
    }

    @Test
    public void startNextPreviousAndFinishWalkTheSixPages() {
        guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        assertEquals(6, guide.viewPager.getAdapter().getItemCount());
        assertEquals(0, guide.viewPager.getCurrentItem());
        // Skip shows on the first page; the checks below show it is hidden on the last page and
        // visible again after returning to page 0.
        assertEquals(View.VISIBLE, guide.tvSkip.getVisibility());
        tap(R.id.btn_start);
        assertEquals(1, guide.viewPager.getCurrentItem());
        for (int page = 2; page <= 5; page++) {
            tap(R.id.btn_next);
            assertEquals(page, guide.viewPager.getCurrentItem());
        }
        assertEquals(View.GONE, guide.tvSkip.getVisibility());
        for (int page = 4; page >= 0; page--) {
            tap(R.id.btn_previous);
            assertEquals(page, guide.viewPager.getCurrentItem());
        }
        assertEquals(View.VISIBLE, guide.tvSkip.getVisibility());
        tap(R.id.btn_start);
        for (int page = 2; page <= 5; page++) {
            tap(R.id.btn_next);
        }
        tap(R.id.btn_finish);
        assertEquals(Main2Activity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
        // Three events are expected although the pager was walked twice: guide_page once, and
        // click_the_start_button for each of the two start taps. Next, previous and finish add no
        // event.
        List<String> expected = new ArrayList<>();
        expected.add("guide_page");
        expected.add("click_the_start_button");
        expected.add("click_the_start_button");
        assertEquals(expected, events());
    }

    @Test
    public void skipOpensTheMainScreenAndLogsIt() {
        guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        tap(R.id.btn_start);
        assertFalse(guide.isFinishing());
        guide.tvSkip.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Main2Activity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
        // Only the last event is checked, because the start tap before skip also logs one.
        assertEquals("click_skip", events().get(events().size() - 1));
    }
}
