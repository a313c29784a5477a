/*
 * Drives the Trade tab of the main screen against a local trade server that each test starts. The
 * tests cover the chart and its timeframe windows, the asset picker, switching between demo and
 * real accounts, and orders sent through the confirm sheet or through quick trade. setUp marks the
 * guide and the one-time dialog as seen. start() then opens the main screen and waits for chart
 * points, while open() skips that wait for tests that go offline. Logged-in tests write a session
 * into server state and save the matching cookie before the screen starts. Server state is shared
 * with server threads, so the tests lock it when reading or writing.
 */
package com.example.h5.ui.Trade;

import static com.example.h5.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.DepositActivity;
import com.example.h5.BottomDialog;
import com.example.h5.LandRActivity;
import com.example.h5.Main2Activity;
import com.example.h5.PersonalInfoActivity;
import com.example.h5.TestSupport;
import com.example.h5.ui.AssetsActivity;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.components.LimitLine;
import com.itheima.yichu.R;
import com.lzy.okgo.cookie.store.SPCookieStore;

import dialog.ConfirmDialog;

import java.math.BigDecimal;
import java.util.Collections;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowActivity;

import app.web.callback.ConfigPrefs;
import tradeserver.TradeServer;
import tradeserver.TradeState;

/** Trade tab of Main2Activity against the trade server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TradeFragmentTest {
    TradeServer server;
    /**
     * The controller is kept so tests can pause and resume the screen as if the user left and came
     * back.
     */
    ActivityController<Main2Activity> controller;
    Main2Activity main;
    /**
     * Taken as the first fragment of the nav host; the helpers and tests read its views and fields
     * directly.
     */
    TradeFragment trade;

    @Before
    public void setUp() throws Exception {
        ConfigPrefs.configPrefs = null; // a returning user: guide and one-time dialog seen
        ConfigPrefs.putBoolean2("is_first", true);
        ConfigPrefs.putBoolean2("is_first_dialog", true);
        // Tests that shut the server down mid-way assign a new one to this field, so tearDown
        // stops whichever server is running at the end.
        server = TestSupport.startServer("trade");
    }

    @After
    public void tearDown() throws Exception {
        ShadowLooper.idleMainLooper(); // runs ButterKnife's posted re-enable of clicks before the next test
        // main is null when a test fails before open(). Unregistering keeps the process-wide
        // default EventBus from holding this activity into the next test.
        if (main != null) EventBus.getDefault().unregister(main);
        server.shutdown();
    }

    /** Starts the main screen as the launcher does; the Trade tab shows the first asset's chart. */
    void start() {
        open();
        // At least one chart entry means the asset list and its history have both arrived.
        assertTrue(waitFor(() -> entries().size() > 0));
    }

    void open() {
        controller = Robolectric.buildActivity(Main2Activity.class, new Intent()).setup();
        main = controller.get();
        NavHostFragment nav = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        trade = (TradeFragment) nav.getChildFragmentManager().getFragments().get(0);
    }

    java.util.List<Entry> entries() {
        // An empty list when the chart has no line data or no data set lets tests poll size()
        // before anything loads; otherwise the values of the first data set are returned.
        return trade.chart.getLineData() == null || trade.chart.getLineData().getDataSetCount() == 0
                ? java.util.Collections.emptyList()
                : ((LineDataSet) trade.chart.getLineData().getDataSetByIndex(0)).getValues();
    }

    @Test
    public void assetsAndChart() {
        start();
        assertEquals("EUR/USD", trade.tvAssetName.getText().toString());
        assertEquals("85%", trade.tvProfitability.getText().toString());
        assertTrue(waitFor(() -> trade.asset_log.getDrawable() != null));
        // 3 minutes of the one-second history, then one point per tick from /cachews
        assertEquals(180 + trade.chartBeans.size() - TradeServer.HISTORY_TICKS, entries().size());
        // Waits for two live ticks, then checks that the same count still holds as ticks keep
        // arriving.
        assertTrue(waitFor(() -> trade.chartBeans.size() >= TradeServer.HISTORY_TICKS + 2));
        assertEquals(180 + trade.chartBeans.size() - TradeServer.HISTORY_TICKS, entries().size());
        TradeState.Subject eur = server.state().subject("frxEURUSD");
        synchronized (server.state()) {
            // Opening the tab subscribes to the shown asset exactly once on the server.
            assertEquals(1, eur.subscribers.size());
        }
        java.util.List<Entry> e = entries();

        // 3/5/10/15 min change the window
        trade.tv10m.performClick();
        // Switching to 10 minutes rebuilds the window at once as 600 points, without waiting for a
        // tick.
        assertEquals(600, entries().size());
        int beans = trade.chartBeans.size();
        assertTrue(waitFor(() -> trade.chartBeans.size() > beans));
        assertEquals(600 + trade.chartBeans.size() - beans, entries().size());
        float last = entries().get(entries().size() - 1).getX();
        // The x axis spans 600 seconds back from the last point and 120 ahead. A last x of 1000
        // gives a minimum of 400 and a maximum of 1120.
        assertEquals(last - 600, trade.chart.getXAxis().mAxisMinimum, 0.01);
        assertEquals(last + 120, trade.chart.getXAxis().mAxisMaximum, 0.01);

        // the asset picker switches asset
        trade.llVolatilty.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(AssetsActivity.class.getName(), picker.intent.getComponent().getClassName());
        AssetsActivity assets = Robolectric.buildActivity(AssetsActivity.class, picker.intent).setup().get();
        RecyclerView rv = assets.rvAssets;
        // The picker loads its list from the server; six rows show it has arrived.
        assertTrue(waitFor(() -> rv.getChildCount() == 6));
        // Row 1 is GBP/USD, as the asset name checked after the result shows.
        rv.getChildAt(1).performClick();
        assertEquals(AssetsActivity.RESULT_ASSET, shadowOf(assets).getResultCode());
        // The result is handed to the main screen by hand, as the picker activity was built
        // separately from it.
        shadowOf(main).receiveResult(picker.intent, shadowOf(assets).getResultCode(), shadowOf(assets).getResultIntent());
        assertEquals("GBP/USD", trade.tvAssetName.getText().toString());
        // A first point above 1.2 is how this test tells that the new asset's history has replaced
        // the old one.
        assertTrue(waitFor(() -> entries().size() > 0 && entries().get(0).getY() > 1.2f));
        TradeState.Subject gbp = server.state().subject("frxGBPUSD");
        // The switch must move the subscription: GBP/USD gains exactly one subscriber and EUR/USD
        // loses its own.
        assertTrue(waitFor(() -> {
            synchronized (server.state()) {
                return gbp.subscribers.size() == 1 && eur.subscribers.isEmpty();
            }
        }));
    }

    /** A returning user: known to the server and logged in (session cookie kept by the app). */
    TradeState.User loggedIn(String balance) {
        // A user with no name, so a tap on tvUser routes to the profile screen until a name is
        // set.
        TradeState.User u = new TradeState.User("ravi@example.com", "secret");
        u.balance = new BigDecimal(balance);
        synchronized (server.state()) {
            server.state().users.put(u.email, u);
            // Writing the session straight into state skips the login screen.
            server.state().sessions.put("session1", u);
        }
        HttpUrl url = HttpUrl.get(server.url());
        // The cookie is saved for the server's URL with Path=/, so the app's requests to that
        // server send it.
        new SPCookieStore(RuntimeEnvironment.getApplication()).saveCookie(url,
                Collections.singletonList(Cookie.parse(url, TradeServer.USER_COOKIE + "=session1; Path=/")));
        return u;
    }

    String money() {
        return trade.tvUserMoney.getText().toString();
    }

    String nextActivity() {
        Intent next = shadowOf(main).getNextStartedActivity();
        // Returns null when nothing was started, so waitFor can keep polling until the screen
        // opens.
        return next == null ? null : next.getComponent().getClassName();
    }

    int orders() {
        synchronized (server.state()) {
            // Read under the lock because server threads append orders.
            return server.state().orders.size();
        }
    }

    void click(View v) {
        TestSupport.settle(50); // ButterKnife lets one click through per main-loop turn
        v.performClick();
    }

    @Test
    public void accountWhenLoggedOut() {
        start();
        // A logged-out user sees the demo balance of 10000.00.
        assertTrue(waitFor(() -> "₹ 10000.00".equals(money())));
        click(trade.tvRealAccount);
        assertEquals(LandRActivity.class.getName(), nextActivity());
        // When logged out, the real-account tap opens the login screen and leaves the tab on the
        // demo account.
        assertTrue(!trade.isRealAccount);
        click(trade.tvUser);
        assertEquals(LandRActivity.class.getName(), nextActivity());
    }

    @Test
    public void accountWhenLoggedIn() {
        TradeState.User u = loggedIn("500");
        start();
        assertTrue(waitFor(() -> trade.isLogin));
        click(trade.tvRealAccount);
        assertTrue(waitFor(() -> trade.isRealAccount && "₹ 500.00".equals(money())));
        // Picking the real account is stored in the real_count preference.
        assertTrue(ConfigPrefs.getBoolean("real_count", false));
        synchronized (server.state()) {
            // The balance changes only on the server, so the value shown changes only after the
            // refresh below fetches it.
            u.balance = new BigDecimal("750");
        }
        click(trade.rootView.findViewById(R.id.tv_refresh));
        assertTrue(waitFor(() -> "₹ 750.00".equals(money())));
        click(trade.tvDemoAccount);
        assertTrue(waitFor(() -> !trade.isRealAccount && "₹ 10000.00".equals(money())));
        click(trade.tvRealAccount);
        // Returning to the real account shows the refreshed 750 again with no further refresh.
        assertTrue(waitFor(() -> trade.isRealAccount && "₹ 750.00".equals(money())));
        click(trade.tvUser); // no user name yet: complete the profile first
        assertTrue(waitFor(() -> PersonalInfoActivity.class.getName().equals(nextActivity())));
        synchronized (server.state()) {
            u.userName = "Ravi";
        }
        // The name set above now sends the user to the deposit screen instead of the profile
        // screen.
        click(trade.tvUser);
        assertTrue(waitFor(() -> DepositActivity.class.getName().equals(nextActivity())));
    }

    @Test
    public void demoOrderThroughTheConfirmSheet() {
        start();
        trade.tvAmount.ivAdd.performClick();
        // The amount steps by 100 from 100. Add gives 200, three decrements give 100, then 0, then
        // still 0, and one more add gives the 100 invested below.
        assertEquals(200, trade.tvAmount.getAmount());
        trade.tvAmount.ivJian.performClick();
        trade.tvAmount.ivJian.performClick();
        trade.tvAmount.ivJian.performClick();
        assertEquals(0, trade.tvAmount.getAmount());
        trade.tvAmount.ivAdd.performClick();
        // With quick trade off, a call opens the confirm sheet instead of sending the order.
        click(trade.llCall);
        BottomDialog sheet = trade.bottomDialog;
        assertTrue(sheet.isShowing());
        assertEquals("CALL", ((TextView) sheet.getContentView().findViewById(R.id.tv_put_orcal)).getText().toString());
        assertEquals("EUR/USD", ((TextView) sheet.getContentView().findViewById(R.id.tv_name)).getText().toString());
        assertEquals("₹100", ((TextView) sheet.getContentView().findViewById(R.id.tv_invest)).getText().toString());
        sheet.getContentView().findViewById(R.id.bt_login).performClick();
        // no demo account yet: one is made first, then the order goes to it
        assertTrue(waitFor(() -> orders() == 1));
        TradeState.Order o = server.state().orders.get(0);
        // A call is sent as upOrDown "1" on the demo account, with a duration of 1.
        assertTrue(!o.real && o.demo != null && "1".equals(o.upOrDown) && o.duration == 1);
        assertEquals("frxEURUSD", o.subject.id);
        // The demo account is created on the server and charged the 100 invested: 10000 − 100 =
        // 9900.00.
        assertEquals(new BigDecimal("9900.00"), o.demo.balance);
        assertTrue(waitFor(() -> "₹ 9900.00".equals(money())));
        // The order adds one horizontal line labelled with the amount and one vertical line, and
        // both must reach the chart's axes.
        assertEquals(1, trade.limitLineStore.yLines.size());
        LimitLine amount = trade.limitLineStore.yLines.get(0);
        assertEquals("100", amount.getLabel());
        assertTrue(waitFor(() -> trade.chart.getAxisRight().getLimitLines().contains(amount)
                && trade.chart.getXAxis().getLimitLines().contains(trade.limitLineStore.xLines.get(0))));
    }

    @Test
    public void quickTradeZeroAmountAndLoginPrompt() {
        start();
        // Quick trade sends orders straight from the call and put buttons, with no confirm sheet.
        click(trade.switch1);
        assertTrue(trade.quickTrade);
        trade.tvAmount.etAmount.setText("0");
        click(trade.llPut);
        TestSupport.settle(300);
        // A zero amount sends nothing and shows no dialog, even after 300 ms to settle.
        assertEquals(0, orders());
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        trade.tvAmount.etAmount.setText("50");
        for (int i = 1; i <= TradeServer.FREE_DEMO_ORDERS; i++) {
            click(trade.llPut);
            int n = i;
            // Waiting for each count before the next tap keeps the orders in tap order, so index 1
            // below is the second put.
            assertTrue(waitFor(() -> orders() == n));
        }
        // A put is sent as upOrDown "0".
        assertEquals("0", server.state().orders.get(1).upOrDown);
        click(trade.llPut); // the third demo order of a logged-out user brings the login prompt
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog));
        ConfirmDialog prompt = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertEquals("Log-in", prompt.btConfirm.getText().toString());
        // The login prompt replaces the order, so the count stays at the free limit.
        assertEquals(TradeServer.FREE_DEMO_ORDERS, orders());
        prompt.btConfirm.performClick();
        assertEquals(LandRActivity.class.getName(), nextActivity());
    }

    @Test
    public void realOrderNeedsBalanceAndLogin() {
        // A zero balance makes the real order bring a Deposit prompt and send nothing.
        TradeState.User u = loggedIn("0");
        start();
        assertTrue(waitFor(() -> trade.isLogin));
        click(trade.tvRealAccount);
        assertTrue(trade.isRealAccount);
        click(trade.llCall);
        trade.bottomDialog.getContentView().findViewById(R.id.bt_login).performClick();
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog));
        ConfirmDialog deposit = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertEquals("Deposit", deposit.btConfirm.getText().toString());
        assertEquals(0, orders());
        deposit.btConfirm.performClick();
        // The user has no name, so Deposit first leads to the profile screen.
        assertTrue(waitFor(() -> PersonalInfoActivity.class.getName().equals(nextActivity())));

        synchronized (server.state()) {
            u.balance = new BigDecimal("1000");
        }
        click(trade.llCall);
        trade.bottomDialog.getContentView().findViewById(R.id.bt_login).performClick();
        // The 100 order is taken from the real balance: 1000 − 100 = 900.00, both on the server
        // and on screen.
        assertTrue(waitFor(() -> orders() == 1 && "₹ 900.00".equals(money())));
        assertTrue(server.state().orders.get(0).real);
        assertEquals(new BigDecimal("900.00"), u.balance);

        // the session ends: the real account now asks for login instead of sending the order
        synchronized (server.state()) {
            server.state().sessions.clear();
        }
        // The refresh finds no session and marks the tab logged out.
        click(trade.rootView.findViewById(R.id.tv_refresh));
        assertTrue(waitFor(() -> !trade.isLogin));
        click(trade.llCall);
        trade.bottomDialog.getContentView().findViewById(R.id.bt_login).performClick();
        // The login screen starts straight from the sheet's button, and after 300 ms the order
        // count is still 1.
        assertEquals(LandRActivity.class.getName(), nextActivity());
        TestSupport.settle(300);
        assertEquals(1, orders());
    }

    @Test
    public void timeframeBeforeTheChartLoads() throws Exception {
        // Shut down before open() so the first requests fail; start() would wait in vain for chart
        // points.
        server.shutdown(); // offline: neither the assets nor the chart arrive
        open();
        TestSupport.settle(300);
        click(trade.tv5m);
        // The timeframe choice is still kept when the chart has not loaded: 5 minutes is 300
        // seconds.
        assertEquals(300, trade.timeframeSeconds);
    }

    @Test
    public void realAccountStaysOnReturn() {
        loggedIn("500");
        start();
        assertTrue(waitFor(() -> trade.isLogin));
        click(trade.tvRealAccount);
        assertTrue(waitFor(() -> trade.isRealAccount && "₹ 500.00".equals(money())));
        controller.pause().resume(); // back from the deposit screen or the asset picker
        TestSupport.settle(300);
        // After pause and resume the tab stays on the real account with its balance, and the
        // preference stays set.
        assertTrue(trade.isRealAccount && "₹ 500.00".equals(money()));
        assertTrue(ConfigPrefs.getBoolean("real_count", false));
    }

    @Test
    public void orderAndReturnAfterAFailedChartLoad() throws Exception {
        start();
        trade.llVolatilty.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        AssetsActivity assets = Robolectric.buildActivity(AssetsActivity.class, picker.intent).setup().get();
        assertTrue(waitFor(() -> assets.rvAssets.getChildCount() == 6));
        assets.rvAssets.getChildAt(1).performClick();
        // Shut down after the pick but before the result arrives, so the history request for the
        // picked asset fails.
        server.shutdown(); // the connection drops: the picked asset's history fails
        shadowOf(main).receiveResult(picker.intent, shadowOf(assets).getResultCode(), shadowOf(assets).getResultIntent());
        // historyPending clears after the failure and the chart stays empty.
        assertTrue(waitFor(() -> !trade.historyPending));
        assertEquals(0, entries().size());
        // The new server starts with no orders, so the quick demo order below is the first one:
        // 10000 − 100 = 9900.00.
        server = TestSupport.startServer("trade"); // back online
        click(trade.switch1);
        click(trade.llCall); // a quick order while the chart is empty
        assertTrue(waitFor(() -> orders() == 1 && "₹ 9900.00".equals(money())));
        controller.pause().resume(); // the user leaves the screen and comes back: the chart loads
        // Resuming loads the history again, and the chart fills.
        assertTrue(waitFor(() -> entries().size() > 0));
    }
}
