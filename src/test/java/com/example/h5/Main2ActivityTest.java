package com.example.h5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.example.h5.BaseInfo.CountDownEvent;
import com.example.h5.socket.WsManager;
import com.example.h5.ui.About.AboutFragment;
import com.example.h5.ui.Historu.HistoruFragment;
import com.example.h5.ui.Me.MeFragment;
import com.example.h5.ui.Trade.TradeFragment;
import com.example.h5.widget.dialog.OnceDialog;
import com.itheima.yichu.R;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import butterknife.internal.DebouncingOnClickListener;

import okhttp3.WebSocket;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.web.callback.ConfigPrefs;
import popup.PopWindowDialog;
import tradeserver.TradeServer;
import tradeserver.TradeState.Order;

/** Main screen, open-order badge and server pop-up, against the trade server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class Main2ActivityTest {
    /**
     * Started fresh in each test. startServer points the app's server setting at it, so it must
     * run before any activity is built.
     */
    TradeServer server;
    ActivityController<Main2Activity> controller;
    Main2Activity main;

    @Before
    public void setUp() throws Exception {
        // An earlier test may have ended with ButterKnife's clicks still disabled, so they are
        // turned back on before anything is clicked.
        enableClicks();
        ConfigPrefs.configPrefs = null; // the cached preferences belong to the previous test's app
        server = TestSupport.startServer("trade");
    }

    @After
    public void tearDown() throws Exception {
        // Tests that build the screen without open() leave controller null. A test that destroyed
        // the activity itself is also skipped here.
        if (controller != null && !main.isDestroyed()) {
            controller.pause().stop().destroy(); // closes its socket: none is left to the next test
        }
        server.shutdown();
    }

    /** Opens the main screen, closes the one-time dialog and waits for the trade tab's asset. */
    void open() {
        controller = Robolectric.buildActivity(Main2Activity.class).setup();
        main = controller.get();
        // setUp dropped the cached preferences, so each test starts as a first run and the
        // one-time dialog covers the screen.
        click(onceDialog().findViewById(R.id.bt_start));
        // The trade tab's asset comes from the server, and a CALL can only be placed once it is
        // set.
        assertTrue(TestSupport.waitFor(() -> ((TradeFragment) shown()).selectedAsset != null));
    }

    /**
     * ButterKnife's click debounce re-enables clicks through a posted runnable; a test that ends
     * right after a click loses it with its looper, and every later click in the JVM is ignored.
     */
    public static void enableClicks() throws ReflectiveOperationException {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    static Dialog onceDialog() {
        // findFirst().get() throws when no one-time dialog has been shown.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof OnceDialog).findFirst().get();
    }

    Fragment shown() {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The primary navigation fragment is the page the NavController shows now.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static void click(View view) {
        view.performClick();
        // Runs what the click posted, such as navigation, before the test looks at the result.
        ShadowLooper.idleMainLooper();
    }

    /** A CALL on the trade tab, confirmed in the sheet; waits until the server holds the order. */
    void call() {
        TradeFragment trade = (TradeFragment) shown();
        // Counted before the click, so the wait below needs exactly one new order.
        int before = server.state().orders.size();
        click(trade.getView().findViewById(R.id.ll_call));
        click(trade.bottomDialog.getContentView().findViewById(R.id.bt_login));
        assertTrue(TestSupport.waitFor(() -> server.state().orders.size() == before + 1));
    }

    /** Lets the server settle its open orders now. */
    void settleOrders() {
        for (Order o : server.state().orders) {
            // A close time of now makes every open order due at the next tick.
            o.closeMillis = System.currentTimeMillis();
        }
        server.tick();
    }

    /** The server pop-ups shown so far. */
    static List<Dialog> pops() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof PopWindowDialog).collect(Collectors.toList());
    }

    boolean badgeShows(String count) {
        // Visibility is checked as well, since the text alone does not tell whether the badge is
        // displayed.
        return main.badgeCountView.getVisibility() == View.VISIBLE && count.equals(main.badgeCountView.getText().toString());
    }

    @Test
    public void tabsSwitchPagesTheDialogShowsOnceAndBackTwiceLeaves() {
        // Built without open(), so controller stays null and tearDown leaves this activity alone.
        main = Robolectric.buildActivity(Main2Activity.class).setup().get();
        Dialog once = onceDialog();
        assertTrue(once.isShowing());
        click(once.findViewById(R.id.bt_start));
        assertFalse(once.isShowing());
        assertTrue(shown() instanceof TradeFragment);
        int[] tabs = {R.id.about, R.id.history, R.id.me, R.id.trade};
        Class<?>[] pages = {AboutFragment.class, HistoruFragment.class, MeFragment.class, TradeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            click(main.bottomNavView.findViewById(tabs[i]));
            assertEquals(tabs[i], main.navController.getCurrentDestination().getId());
            assertTrue(pages[i].getSimpleName(), pages[i].isInstance(shown()));
            assertEquals(tabs[i], main.bottomNavView.getSelectedItemId());
        }
        main.onBackPressed();
        assertEquals("Press again to exit the App", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
        // the next start shows no dialog
        Robolectric.buildActivity(Main2Activity.class).setup();
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof OnceDialog).count());
    }

    /** Only a second press within 2 s leaves; a later one asks again. Leaving closes the socket. */
    @Test
    public void backLeavesOnlyWithinTwoSecondsAndLeavingLetsGoOfSocketAndEvents() {
        open();
        call();
        // Waiting for the socket means leaving is seen to close one that was really open.
        assertTrue(TestSupport.waitFor(() -> server.state().userSockets.size() > 0));
        main.onBackPressed();
        // 2100 ms is past the 2 s window, so the next press counts as a first press again.
        TestSupport.settle(2100);
        // Cleared so the assertion below sees the new toast, not the one from the first press.
        ShadowToast.reset();
        main.onBackPressed();
        assertEquals("Press again to exit the App", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
        controller.pause().stop().destroy();
        // A destroyed activity still registered would keep getting events posted on the default
        // bus.
        assertFalse(EventBus.getDefault().isRegistered(main));
        assertTrue(TestSupport.waitFor(() -> server.state().userSockets.isEmpty()));
        // With the socket closed, settling the order must bring no pop-up.
        settleOrders();
        TestSupport.settle(300);
        assertTrue(pops().isEmpty());
    }

    /** The socket dropped by the server comes back, sends the tokens again and gets the pop-up. */
    @Test
    public void theSocketReconnectsAfterTheServerDropsIt() {
        open();
        call();
        assertTrue(TestSupport.waitFor(() -> server.state().userSockets.size() > 0));
        for (WebSocket ws : server.state().userSockets.keySet()) {
            // 1001 is the WebSocket close code for going away.
            ws.close(1001, "going away");
        }
        assertTrue(TestSupport.waitFor(() -> server.state().userSockets.isEmpty()));
        assertTrue(TestSupport.waitFor(() -> { // the manager waits RECONNECT_INTERVAL, then reconnects
            // Each round moves the looper clock on by one reconnect interval, so the posted
            // reconnect can run.
            ShadowLooper.idleMainLooper(WsManager.RECONNECT_INTERVAL, TimeUnit.MILLISECONDS);
            return server.state().userSockets.size() > 0;
        }));
        settleOrders();
        // A pop-up on the new socket shows that the tokens were sent again after reconnecting.
        assertTrue(TestSupport.waitFor(() -> pops().size() == 1));
    }

    @Test
    public void aDemoOrderShowsTheOpenCountOnTheHistoryTab() {
        open();
        assertEquals(View.GONE, main.badgeCountView.getVisibility());
        call();
        assertTrue(TestSupport.waitFor(() -> badgeShows("1")));
        Order order = server.state().orders.get(0);
        assertFalse(order.real);
        assertTrue(order.isOpen());
        // The badge's grandparent is the History tab's item view.
        assertTrue(((View) main.badgeCountView.getParent()).getParent()
                == main.bottomNavView.findViewById(R.id.history));
    }

    /** The count follows the server; zero hides the badge, and so does the 60 s timer; 1235 needs login. */
    @Test
    public void badgeHidesAtZeroAndAfterAMinute() {
        open();
        call();
        assertTrue(TestSupport.waitFor(() -> badgeShows("1")));
        // At 59 s the badge still shows; the 60th second hides it, although the order is still
        // open.
        ShadowLooper.idleMainLooper(59, TimeUnit.SECONDS);
        assertTrue(badgeShows("1"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.GONE, main.badgeCountView.getVisibility());
        TradeFragment trade = (TradeFragment) shown();
        // Tapping the demo account asks the server for the count again.
        click(trade.getView().findViewById(R.id.tv_demo_Account));
        assertTrue(TestSupport.waitFor(() -> badgeShows("1")));
        settleOrders();
        assertFalse(server.state().orders.get(0).isOpen());
        click(trade.getView().findViewById(R.id.tv_demo_Account));
        assertTrue(TestSupport.waitFor(() -> main.badgeCountView.getVisibility() == View.GONE));
        // At zero the text is cleared as well as hidden.
        assertEquals("", main.badgeCountView.getText().toString());
        // the real account without login: the server's message, the badge stays as it is
        call();
        assertTrue(TestSupport.waitFor(() -> badgeShows("1")));
        // Code 1235 makes the app show the server's login message and leave the badge alone.
        EventBus.getDefault().post(new CountDownEvent(1235));
        assertTrue(TestSupport.waitFor(() -> "please login".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(badgeShows("1"));
    }

    @Test
    public void aSettledOrderBringsTheServersPopUp() {
        open();
        call();
        // the app opened /v1/ws with the demo account's token; the server answered "ok"
        String demo = server.state().orders.get(0).demo.token;
        // Waits until the server knows a socket that carries the demo token, so the settle push
        // has a receiver.
        assertTrue(TestSupport.waitFor(() -> server.state().userSockets.values().stream().anyMatch(t -> demo.equals(t[1]))));
        TestSupport.settle(300);
        // An open order pushes nothing.
        assertTrue(pops().isEmpty());
        settleOrders();
        assertTrue(TestSupport.waitFor(() -> pops().size() == 1));
        PopWindowDialog pop = (PopWindowDialog) pops().get(0);
        Order order = server.state().orders.get(0);
        assertTrue(pop.isShowing());
        assertEquals("Demo order settled", pop.tvTitle.getText().toString());
        assertTrue(pop.tvContent.getText().toString().startsWith(order.subject.name + " CALL"));
        assertEquals("2", order.quizStatus);
        click(pop.btOk);
        assertFalse(pop.isShowing());
        // a push without isPop 1, or with another code, shows nothing
        for (WebSocket ws : server.state().userSockets.keySet()) {
            // Each push fails one condition: this one has isPop 0, and the next has code 4000.
            ws.send("{\"code\":2000,\"data\":{\"popWindowInfo\":{\"isPop\":0,\"title\":\"a\"}}}");
            ws.send("{\"code\":4000,\"data\":{\"popWindowInfo\":{\"isPop\":1,\"title\":\"b\"}}}");
        }
        TestSupport.settle(500);
        // Still one pop-up: neither push added another.
        assertEquals(1, pops().size());
    }
}
