/*
 * Runs the History tab of Main2Activity against a local trade server whose state the tests fill
 * directly: demo and real accounts, a session, and orders with chosen open times. Helpers add
 * accounts and orders, and openHistory then saves the matching cookies into the app's OkGo cookie
 * store, starts the activity and taps the tab. The tests wait on the main looper and then read the
 * fragment's list and row views. They cover account switching, row contents and countdown,
 * settling, paging, refresh, the login guard, and leaving before the answers come. The server
 * state's monitor is held whenever a test changes orders.
 */
package com.example.h5.ui.Historu;

import static com.example.h5.TestSupport.settle;
import static com.example.h5.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.h5.LandRActivity;
import com.example.h5.Main2Activity;
import com.example.h5.PersonalInfoActivity;
import com.example.h5.TestSupport;
import com.itheima.yichu.R;
import com.lzy.okgo.cookie.store.SPCookieStore;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.web.callback.ConfigPrefs;
import tradeserver.TradeServer;
import tradeserver.TradeState;

/** History tab of Main2Activity against the trade server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HistoruFragmentTest {
    TradeServer server;
    Main2Activity main;
    HistoruFragment history;
    /**
     * These are the Set-Cookie values gathered by demoAccount and loggedIn; openHistory saves
     * them, so both helpers must run before it.
     */
    List<String> cookies = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        ConfigPrefs.configPrefs = null; // a returning user: guide and one-time dialog seen
        ConfigPrefs.putBoolean2("is_first", true);
        ConfigPrefs.putBoolean2("is_first_dialog", true);
        // Started after the preferences are written, so the app's base URL points at this server
        // before any activity is built.
        server = TestSupport.startServer("trade");
    }

    @After
    public void tearDown() throws Exception {
        ShadowLooper.idleMainLooper(); // runs ButterKnife's posted re-enable of clicks before the next test
        // The activity is never destroyed in these tests, so without this it would stay registered
        // on the process-wide default bus into later tests.
        if (main != null) EventBus.getDefault().unregister(main);
        server.shutdown();
    }

    /** The returning user's demo account (cookie kept by the app), with the given orders placed earlier. */
    TradeState.Demo demoAccount() {
        TradeState.Demo d = new TradeState.Demo("demo1");
        server.state().demos.put(d.token, d);
        // The cookie carries the same token the account was stored under, which ties the app's
        // requests to this demo account.
        cookies.add(TradeServer.VIRTUAL_COOKIE + "=demo1; Path=/");
        return d;
    }

    TradeState.User loggedIn(TradeState.Demo d) {
        TradeState.User u = new TradeState.User("ravi@example.com", "secret");
        u.balance = new BigDecimal("300.00");
        u.demo = d;
        // Linked both ways: the demo account knows its owner and the user knows the demo account.
        d.owner = u;
        server.state().users.put(u.email, u);
        // The session key matches the USER_COOKIE value added below, so requests carrying that
        // cookie are treated as this user's.
        server.state().sessions.put("session1", u);
        cookies.add(TradeServer.USER_COOKIE + "=session1; Path=/");
        return u;
    }

    /** An order opened secondsAgo; one opened over a minute ago is settled by the server's clock. */
    TradeState.Order order(TradeState.User u, TradeState.Demo d, String upDown, int secondsAgo) {
        // Held while the sequence number is taken and the order is added, so both change together.
        synchronized (server.state()) {
            TradeState.Order o = new TradeState.Order();
            o.id = ++server.state().seq;
            // A real order has a user, and a demo order has only its demo account.
            o.real = u != null;
            o.user = u;
            o.demo = d;
            o.subject = server.state().subject("frxEURUSD");
            o.upOrDown = upDown;
            o.amount = new BigDecimal("100.00");
            o.duration = 1;
            o.rate = o.subject.rate;
            o.openMillis = System.currentTimeMillis() - secondsAgo * 1000L;
            // Every order lasts one minute from its open time: secondsAgo 300 gives an order
            // already past its close, and 0 gives one with about 60 s left.
            o.closeMillis = o.openMillis + 60000;
            o.openPrice = o.subject.at(o.openMillis).mid();
            server.state().orders.add(o);
            return o;
        }
    }

    /** Starts the main screen as the launcher does and taps the History tab. */
    void openHistory() {
        // Each cookie is saved for the server's URL before the activity starts, so the app's first
        // requests carry them.
        HttpUrl url = HttpUrl.get(server.url());
        for (String c : cookies) {
            new SPCookieStore(RuntimeEnvironment.getApplication()).saveCookie(url, java.util.Collections.singletonList(Cookie.parse(url, c)));
        }
        // Lets the server settle the orders that are already past their close before the app first
        // asks.
        server.tick();
        main = Robolectric.buildActivity(Main2Activity.class, new Intent()).setup().get();
        // Lets the startup requests finish before the tab is tapped.
        settle(500);
        main.findViewById(R.id.history).performClick();
        NavHostFragment nav = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // Navigation is asynchronous, so the lookup is retried until the History fragment is the
        // primary one.
        assertTrue(waitFor(() -> nav.getChildFragmentManager().getPrimaryNavigationFragment() instanceof HistoruFragment));
        history = (HistoruFragment) nav.getChildFragmentManager().getPrimaryNavigationFragment();
        settle(1000); // the home answers select the account tab
    }

    RecyclerView list() {
        // The list is the RecyclerView inside rvHistoru; the tests also treat rvHistoru itself as
        // the pull-to-refresh layout.
        return history.rvHistoru.getScrollView();
    }

    HistoruFragment.RV_Historu_Adapter.ViewHolder row(int i) {
        // Returns null for a position that is not laid out, so callers wait until the row exists.
        return (HistoruFragment.RV_Historu_Adapter.ViewHolder) list().findViewHolderForAdapterPosition(i);
    }

    String nextActivity() {
        Intent next = shadowOf(main).getNextStartedActivity();
        // Robolectric's getNextStartedActivity removes the intent it returns, so each call sees
        // only starts since the previous call.
        return next == null ? null : next.getComponent().getClassName();
    }

    void click(View v) {
        settle(50); // ButterKnife lets one click through per main-loop turn
        v.performClick();
    }

    @Test
    public void historyOfBothAccounts() {
        TradeState.Demo d = demoAccount();
        TradeState.User u = loggedIn(d);
        // The demo order is 300 s old and the real order 200 s old; both are past their minute
        // when openHistory's tick runs.
        TradeState.Order demoOrder = order(null, d, "0", 300);
        TradeState.Order settled = order(u, null, "1", 200);
        openHistory();

        click(history.tvDemoAccount);
        assertTrue(waitFor(() -> history.historyList.size() == 1 && row(0) != null));
        assertEquals(demoOrder.win ? "Win" : "Lose", row(0).tv_isWin.getText().toString());

        // Opened after the page was shown, so it only appears once the real tab reloads.
        TradeState.Order open = order(u, null, "0", 0);
        click(history.tvRealAccount);
        boolean ok = waitFor(() -> history.historyList.size() == 2 && row(1) != null && ("₹ " + TradeState.money(u.balance)).equals(history.tvUserMoney.getText().toString()));
        assertTrue(ok);
        // newest first: the open order counts down, the settled one shows its result
        HistoruFragment.RV_Historu_Adapter.ViewHolder openRow = row(0), settledRow = row(1);
        assertEquals(View.VISIBLE, openRow.countDownView.getVisibility());
        String[] left = openRow.countDownView.getText().toString().split(":");
        // Seconds left on a 60 s order: opened 3 s ago gives 57, shown as 0:57, which the split
        // reads as minutes and seconds. The 2 s slack covers the time between the server's answer
        // and this check.
        long expected = 60 - (System.currentTimeMillis() - open.openMillis) / 1000;
        assertTrue(Math.abs(Integer.parseInt(left[0]) * 60 + Integer.parseInt(left[1]) - expected) <= 2);
        assertEquals("", openRow.tv_isWin.getText().toString());
        assertEquals(View.GONE, settledRow.countDownView.getVisibility());
        assertEquals(settled.win ? "Win" : "Lose", settledRow.tv_isWin.getText().toString());
        assertEquals("₹" + (settled.win ? TradeState.money(settled.income) : "0.00"), settledRow.tvEarning.getText().toString());
        assertEquals(settled.subject.format(settled.openPrice), settledRow.tvOpeningPrice.getText().toString());
        assertEquals(settled.subject.format(settled.closePrice), settledRow.tvClosingPrice.getText().toString());
        // The row shows only the part of TradeState.time's text from index 11 on.
        assertEquals(TradeState.time(settled.closeMillis).substring(11), settledRow.tvClosingTime.getText().toString());
        assertEquals(TradeState.time(settled.openMillis).substring(11), settledRow.tvOpeningTime.getText().toString());
        assertEquals("EUR/USD", settledRow.tv_name.getText().toString());

        // the open order's minute ends: the server settles it and the row shows the result
        synchronized (server.state()) {
            // Moving the close to now makes the next tick settle this order.
            open.closeMillis = System.currentTimeMillis();
        }
        server.tick();
        // Advances the main looper's clock past the minute so the row's countdown runs out.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertTrue(waitFor(() -> row(0) != null && !row(0).tv_isWin.getText().toString().isEmpty()));
        assertEquals(open.win ? "Win" : "Lose", row(0).tv_isWin.getText().toString());
        assertEquals(View.GONE, row(0).countDownView.getVisibility());

        click(history.tvUser); // no user name yet: complete the profile first
        assertTrue(waitFor(() -> PersonalInfoActivity.class.getName().equals(nextActivity())));
    }

    @Test
    public void pagingRefreshAndLoginGuard() {
        TradeState.Demo d = demoAccount();
        // Twelve demo orders, 300 to 311 s old, so i = 0 is the newest; the first page holds ten
        // of them.
        for (int i = 0; i < 12; i++) order(null, d, "1", 300 + i);
        openHistory();
        assertTrue(waitFor(() -> history.historyList.size() == 10));
        assertEquals("₹ " + TradeState.money(d.balance), history.tvUserMoney.getText().toString());

        // the real account needs login
        click(history.tvRealAccount);
        // Without a session cookie, a tap on the real tab starts the login screen and leaves the
        // demo tab selected.
        assertEquals(LandRActivity.class.getName(), nextActivity());
        assertTrue(!history.isRealAccount);
        click(history.tvUser);
        assertEquals(LandRActivity.class.getName(), nextActivity());

        // load more at the end of the list: page 2 brings the last two, then nothing more
        list().scrollBy(0, 100000);
        assertTrue(waitFor(() -> history.historyList.size() == 12));
        settle(200);
        // A second scroll at the end brings nothing more, so the count and pageNum stay as they
        // were after page 2.
        list().scrollBy(0, 100000);
        settle(500);
        assertEquals(12, history.historyList.size());
        assertEquals(2, history.pageNum);
        // back at the top, the day's header stays on its first row only
        list().scrollToPosition(0);
        settle(100);
        assertEquals(View.VISIBLE, row(0).tv_item_time.getVisibility());
        assertEquals(View.GONE, row(1).tv_item_time.getVisibility());

        // refresh button and pull to refresh reload page 1
        TradeState.Order newer = order(null, d, "0", 1);
        click(history.tvRefresh);
        assertTrue(waitFor(() -> history.historyList.size() == 10 && history.historyList.get(0).getOpenningTimestamp() == newer.openMillis));
        // Opened now, this order is newer again, so only a reload through the pull can put it
        // first.
        TradeState.Order newest = order(null, d, "0", 0);
        pull();
        assertTrue(waitFor(() -> history.historyList.size() == 10 && history.historyList.get(0).getOpenningTimestamp() == newest.openMillis));
        // The spinner stops once the reload's answer is handled.
        assertTrue(!history.rvHistoru.isRefreshing());
    }

    @Test
    public void leavingBeforeTheAnswersArrive() {
        // The cookie is not saved to the store here, because openHistory is not used.
        demoAccount();
        server.tick();
        main = Robolectric.buildActivity(Main2Activity.class, new Intent()).setup().get();
        settle(500);
        synchronized (server.state()) { // the server answers once the history tab is gone
            main.findViewById(R.id.history).performClick();
            ShadowLooper.idleMainLooper();
            // Switching to About while the lock is held removes the history tab before its
            // requests are answered.
            main.findViewById(R.id.about).performClick();
            ShadowLooper.idleMainLooper();
        }
        settle(1500);
        // The late answers reach a tab that is gone, and the activity must keep running.
        assertTrue(!main.isFinishing());
    }

    void pull() {
        list().scrollToPosition(0); // pulled from the top of the list
        settle(100);
        View v = history.rvHistoru;
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f;
        // The touch starts 5 px from the top and moves down in 20 px steps to 600 px, far past the
        // distance a pull needs to start a refresh.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5, 0));
        for (int y = 20; y <= 600; y += 20) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, x, 600, 0));
        // Idles a second so the spinner's move to its refreshing position runs.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(history.rvHistoru.isRefreshing());
        // SwipeRefreshLayout calls its listener when the spinner's view animation ends in a drawn
        // frame, which Robolectric does not run: the listener is called as that frame would.
        try {
            // mListener is the layout's private field holding the listener that the fragment set.
            java.lang.reflect.Field f = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
            f.setAccessible(true);
            ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) f.get(history.rvHistoru)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
