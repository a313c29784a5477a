package com.example.h5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.example.h5.ui.activity.guide.GuideActivity;
import com.example.yichu.Ui.Activity.MainActivity;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.web.callback.ConfigPrefs;
import tradeserver.TradeServer;

/** The launcher asks the server for the mode and opens the part it names after the splash. */
@RunWith(RobolectricTestRunner.class)
public class StartUpActivityTest {
    TradeServer server;

    @Before
    public void setUp() {
        ConfigPrefs.configPrefs = null; // the cached preferences belong to the previous test's app
    }

    @After
    public void tearDown() throws Exception {
        if (server != null) {
            server.shutdown();
        }
    }

    /** Runs the launcher until the splash is over and returns what it opened. */
    Intent launch(String mode) throws Exception {
        if (mode != null) {
            server = TestSupport.startServer(mode);
        } else {
            MyAppLication.BASE_URL = "http://127.0.0.1:9"; // nothing answers there
        }
        StartUpActivity start = Robolectric.buildActivity(StartUpActivity.class).setup().get();
        if (mode != null) {
            // The mode is fetched on another thread; waitFor idles the looper until it is set.
            assertTrue(TestSupport.waitFor(() -> start.mode != null));
        } else {
            // With no server, a short real wait lets the failing request end; the mode must stay
            // null.
            TestSupport.settle(300);
        }
        assertEquals(mode, start.mode);
        // Advancing exactly the splash time must be enough for the launcher to finish.
        ShadowLooper.idleMainLooper(StartUpActivity.SPLASH_MILLIS, TimeUnit.MILLISECONDS);
        assertTrue(start.isFinishing());
        // Shut down here so that each launch within one test starts its own server.
        if (server != null) {
            server.shutdown();
            server = null;
        }
        return shadowOf(start).getNextStartedActivity();
    }

    @Test
    public void tradeModeOpensTheGuideOnTheFirstRun() throws Exception {
        Intent next = launch("trade");
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Each mode opens its part; the trade part skips the guide once the main screen has run. */
    @Test
    public void eachModeAndTheFirstRunFlagChooseThePart() throws Exception {
        assertEquals(WepActivity2.class.getName(), launch("web").getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), launch("wardrobe").getComponent().getClassName());
        // An unreachable server falls back to the same part as wardrobe mode.
        assertEquals(MainActivity.class.getName(), launch(null).getComponent().getClassName());
        // Still a first run: none of the earlier launches wrote is_first.
        assertEquals(GuideActivity.class.getName(), launch("trade").getComponent().getClassName());
        server = TestSupport.startServer("trade");
        Robolectric.buildActivity(Main2Activity.class).setup(); // writes is_first
        server.shutdown();
        server = null;
        assertEquals(Main2Activity.class.getName(), launch("trade").getComponent().getClassName());
    }
}
