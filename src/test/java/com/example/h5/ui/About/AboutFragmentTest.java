/*
 * Opens Main2Activity against a local trade server, taps the About tab in the bottom navigation,
 * and finds the shown fragment through the nav host's primary navigation fragment. It then reads
 * the WebView inside that fragment: the URL last passed to it, as recorded by ShadowWebView, and
 * the settings the fragment applied.
 */
package com.example.h5.ui.About;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.example.h5.Main2Activity;
import com.example.h5.TestSupport;
import com.itheima.yichu.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import tradeserver.TradeServer;

/** The About tab sets up its WebView and asks it to load the about page. */
@RunWith(RobolectricTestRunner.class)
public class AboutFragmentTest {
    /**
     * Started inside the test rather than in a setup method; tearDown shuts it down after the run.
     */
    TradeServer server;

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void aboutTabLoadsTheAboutPage() throws Exception {
        // Started before the activity, so the activity's requests go to this server's URL.
        server = TestSupport.startServer("trade");
        Main2Activity main = Robolectric.buildActivity(Main2Activity.class).setup().get();
        main.bottomNavView.findViewById(R.id.about).performClick();
        // The tab click's navigation runs on the main looper, so the looper is idled before the
        // fragment is looked up.
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment about = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(about instanceof AboutFragment);
        WebView web = about.getView().findViewById(R.id.iv_web);
        // ShadowWebView only records the requested URL and fetches nothing, so this checks the
        // request, not the page.
        assertEquals("https://trade-app.example/#/about?nonav=1&title=Trade%20App", shadowOf(web).getLastLoadedUrl());
        WebSettings settings = web.getSettings();
        assertTrue(settings.getJavaScriptEnabled());
        assertTrue(settings.getDomStorageEnabled());
        assertEquals(WebSettings.LOAD_DEFAULT, settings.getCacheMode());
        assertEquals("UTF-8", settings.getDefaultTextEncodingName());
    }
}
