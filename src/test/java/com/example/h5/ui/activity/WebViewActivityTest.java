/*
 * Checks that three rows of the Me tab each start the web view activity on its matching page. The
 * test starts a test trade server, seeds a user and signs in so the tab opens for that account,
 * and the server is shut down after the test.
 */
package com.example.h5.ui.activity;

import static org.junit.Assert.assertEquals;

import com.example.h5.TestSupport;
import com.example.h5.ui.Me.MeFragment;
import com.example.h5.ui.Me.MeTab;
import com.itheima.yichu.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import tradeserver.TradeServer;

/** Invite, support and FAQ: each Me tab item opens the web view on its page. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    TradeServer server;

    /**
     * Runs even when an assertion fails, so the server started by the test is shut down after it.
     */
    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void invitesSupportAndFaqLoadTheirPages() throws Exception {
        server = TestSupport.startServer("trade");
        MeTab.user(server, "asha@mail.in", "secret", "Asha", "100");
        MeTab.login("asha@mail.in", "secret");
        MeFragment me = MeTab.open();
        // items and pages are parallel arrays: index i pairs a row id with the URL that row must
        // load, so both must keep the same order and length.
        int[] items = {R.id.tv_invite, R.id.tv_support, R.id.tv_faq};
        String[] pages = {"https://app.example#/invite", "https://app.example#/support", "https://app.example#/faq"};
        for (int i = 0; i < items.length; i++) {
            WebViewActivity web = MeTab.start(MeTab.tap(me, items[i]));
            assertEquals(pages[i], Shadows.shadowOf(web.webView).getLastLoadedUrl());
        }
    }
}
