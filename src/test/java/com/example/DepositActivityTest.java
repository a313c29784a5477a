/*
 * Robolectric tests of the deposit screen against a local trade server. Setup creates and logs in
 * a user with a phone number, opens deposit from the Me tab, and waits for three pay types and the
 * user info. One test picks an amount and pay type, then checks the stored deposit, the browser
 * intent and the logged analytics events. The other uses the defaults, follows the in-app pay
 * page, then drops the session so a second top-up shows a toast and adds nothing.
 */
package com.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.WebView;

import com.example.h5.TestSupport;
import com.example.h5.ui.Me.MeTab;
import com.example.h5.ui.activity.WebViewActivity;
import com.itheima.yichu.R;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import tradeserver.TradeServer;
import tradeserver.TradeState;

/** Deposit from the Me tab: amount, pay type from the server, top up opens the pay page as the server says. */
@RunWith(RobolectricTestRunner.class)
public class DepositActivityTest {
    TradeServer server;
    DepositActivity deposit;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer("trade");
        TradeState.User u = MeTab.user(server, "asha@mail.in", "secret", "Asha", "0");
        // The phone number lets the analytics log be checked later for setUserID with this number.
        u.phoneNum = "9876543210";
        MeTab.login("asha@mail.in", "secret");
        deposit = MeTab.start(MeTab.tap(MeTab.open(), R.id.tv_deposit));
        assertTrue(TestSupport.waitFor(() -> deposit.payTypes.size() == 3 && deposit.userInfo != null));
        // Lets pending main-thread work run so list rows exist before tests look them up by
        // position.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    void tapRow(androidx.recyclerview.widget.RecyclerView list, int position) {
        // Idling after the click lets work posted by the click finish before the next assertion.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    @Test
    public void topUpOpensThePayPageInTheBrowserAndLogsThePayment() {
        // Row 1 of the amount list is expected to put 1000 in the INR field.
        tapRow(deposit.rvAmount, 1);
        assertEquals("1000", deposit.tvINR.getText().toString());
        assertEquals("Paytm", ((android.widget.TextView) deposit.rvPay.findViewHolderForAdapterPosition(1)
                .itemView.findViewById(R.id.tv_pay_name)).getText().toString());
        tapRow(deposit.rvPay, 1);
        deposit.btTopUp.performClick();
        assertTrue(TestSupport.waitFor(() -> !server.state().deposits.isEmpty()));
        TradeState.Deposit d = server.state().deposits.values().iterator().next();
        assertEquals("1000", d.amount.toPlainString());
        assertEquals("Paytm", d.payType.name);
        assertTrue(TestSupport.waitFor(() -> Shadows.shadowOf(deposit).peekNextStartedActivity() != null));
        Intent browser = Shadows.shadowOf(deposit).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The browser is sent to the server's pay path for the new deposit's order number.
        assertEquals(server.url() + "/pay/" + d.orderNo, browser.getDataString());
        String log = MeTab.log();
        for (String event : new String[] {"setUserID 9876543210", "fb_mobile_add_to_cart", "ADJUST_ADD_TO_CART_EVENT_TOKEN",
                "logPurchase 1000 INR", "fb_mobile_add_payment_info", "ADJUST_PAYMENT_INFO_EVENT_TOKEN"}) {
            assertTrue(event + " in\n" + log, log.contains(event));
        }
    }

    @Test
    public void webViewPayTypeOpensInAppAndAFailedTopUpShowsTheAnswer() {
        // With nothing chosen, the defaults are expected to be UPI and 500, and this pay type
        // opens in the app's web page.
        deposit.btTopUp.performClick();
        assertTrue(TestSupport.waitFor(() -> Shadows.shadowOf(deposit).peekNextStartedActivity() != null));
        Intent intent = Shadows.shadowOf(deposit).getNextStartedActivity();
        TradeState.Deposit d = server.state().deposits.values().iterator().next();
        assertEquals("UPI", d.payType.name);
        assertEquals("500", d.amount.toPlainString());
        WebViewActivity page = MeTab.start(intent);
        WebView web = page.webView;
        assertEquals(server.url() + "/pay/" + d.orderNo, Shadows.shadowOf(web).getLastLoadedUrl());

        // Clearing sessions logs the user out on the server, so the next top-up must be refused.
        server.state().sessions.clear();
        deposit.btTopUp.performClick();
        assertTrue(TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().contains("please login")));
        assertEquals(1, server.state().deposits.size());
        // Still one deposit and no started activity show the refused answer stops before any page
        // opens.
        assertEquals(null, Shadows.shadowOf(deposit).getNextStartedActivity());
    }
}
