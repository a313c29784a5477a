/*
 * Robolectric tests of registration and login against a local trade server. The first opens the
 * sign-up page from the trade tab's real-account link, registers, and checks the toast, stored
 * password, single session, kept session cookie and logged events; it then raises the balance on
 * the server and expects both trade and history tabs to show the real account with the new amount
 * after a resume. The second feeds four bad inputs, expects the matching toast for each, and finds
 * no session made.
 */
package com.example.h5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.navigation.fragment.NavHostFragment;

import com.example.h5.ui.Historu.HistoruFragment;
import com.example.h5.ui.Me.MeTab;
import com.example.h5.ui.Trade.TradeFragment;
import com.itheima.yichu.R;
import com.lzy.okgo.cookie.store.SPCookieStore;

import java.math.BigDecimal;

import okhttp3.Cookie;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import tradeserver.TradeServer;

/** Register then log in from the trade tab; afterwards the trade and history tabs show the real account. */
@RunWith(RobolectricTestRunner.class)
public class LandRActivityTest {
    TradeServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer("trade");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void registerLogsInAndTheTabsShowTheRealAccount() throws Exception {
        ActivityController<Main2Activity> controller = Robolectric.buildActivity(Main2Activity.class).setup();
        Main2Activity main = controller.get();
        // After setup the trade fragment is the navigation host's primary child.
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        TradeFragment trade = (TradeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        trade.tvRealAccount.performClick();
        // The real-account click should have started the login page, which MeTab.start then brings
        // up.
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        LandRActivity land = MeTab.start(next);

        land.etEmail.setText("ravi@mail.in");
        land.etPassword.setText("pass123");
        land.tvSignUp.performClick();
        // The page finishing marks a completed sign-up and login.
        assertTrue(TestSupport.waitFor(land::isFinishing));
        assertEquals("login success", ShadowToast.getTextOfLatestToast());
        assertEquals("pass123", server.state().users.get("ravi@mail.in").password);
        assertEquals(1, server.state().sessions.size());
        boolean cookie = false;
        for (Cookie c : new SPCookieStore(main).getAllCookie()) {
            // A cookie counts only if its name is the server's user cookie and its value is a live
            // session id.
            cookie |= c.name().equals(TradeServer.USER_COOKIE) && server.state().sessions.containsKey(c.value());
        }
        assertTrue("session cookie kept", cookie);
        String log = MeTab.log();
        assertTrue(log, log.contains("click_sign_up") && log.contains("fb_mobile_complete_registration"));

        // Changing the balance on the server, then pausing and resuming, checks that the tab
        // reloads the account on resume; 250.00 is expected as "₹ 250.00".
        server.state().users.get("ravi@mail.in").balance = new BigDecimal("250.00");
        controller.pause().resume();
        assertTrue(TestSupport.waitFor(() -> trade.isRealAccount && "\u20b9 250.00".equals(trade.tvUserMoney.getText().toString())));
        main.findViewById(R.id.history).performClick();
        // Runs the pending navigation so the history fragment becomes the primary child.
        ShadowLooper.idleMainLooper();
        HistoruFragment history = (HistoruFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(TestSupport.waitFor(() -> history.isRealAccount && "\u20b9 250.00".equals(history.tvUserMoney.getText().toString())));
    }

    @Test
    public void wrongInputShowsTheServersMessage() {
        MeTab.user(server, "ravi@mail.in", "pass123", "Ravi", "0");
        LandRActivity land = Robolectric.buildActivity(LandRActivity.class).setup().get();
        // Each row holds email, password, which button to press and the expected toast text.
        String[][] cases = {{"", "", "sign up", "please enter email and password"},
                {"ravi@mail.in", "other", "sign up", "this email is already registered"},
                {"ravi@mail.in", "wrong", "login", "wrong email or password"},
                {"nobody@mail.in", "pass123", "login", "wrong email or password"}};
        for (String[] c : cases) {
            land.etEmail.setText(c[0]);
            land.etPassword.setText(c[1]);
            // Resetting toasts makes each wait see only the toast from the current press.
            ShadowToast.reset();
            (c[2].equals("login") ? land.btLogin : land.tvSignUp).performClick();
            assertTrue(c[3], TestSupport.waitFor(() -> c[3].equals(ShadowToast.getTextOfLatestToast())));
        }
        assertFalse(land.isFinishing());
        // No session and the unchanged password show that none of the failed attempts registered
        // or logged in.
        assertTrue(server.state().sessions.isEmpty());
        assertEquals("pass123", server.state().users.get("ravi@mail.in").password);
    }
}
