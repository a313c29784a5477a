/*
 * Opens withdraw from the Me tab for a user seeded with a balance of 1000, then waits until the
 * balance text shows that figure from the server. The withdraw helper resets toasts, enters an
 * amount, taps withdraw and polls for the expected toast. One test withdraws 300 after an account
 * number is set, then checks the screen, the balance and the logged transaction. The other checks
 * the refusals for an empty amount, missing bank details and too large an amount.
 */
package com.example.h5.ui.activity.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.h5.TestSupport;
import com.example.h5.ui.Me.MeTab;
import com.itheima.yichu.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import tradeserver.TradeServer;
import tradeserver.TradeState;

/** Withdraw: from the Me tab, the real balance shows and a withdrawal moves it on the server. */
@RunWith(RobolectricTestRunner.class)
public class WithDrawActivityTest {
    TradeServer server;
    TradeState.User user;
    WithDrawActivity withdraw;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer("trade");
        user = MeTab.user(server, "asha@mail.in", "secret", "Asha", "1000");
        MeTab.login("asha@mail.in", "secret");
        withdraw = MeTab.start(MeTab.tap(MeTab.open(), R.id.tv_withdraw));
        assertTrue(TestSupport.waitFor(() -> "\u20b91000.00".equals(withdraw.tvBalance.getText().toString())));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    void withdraw(String amount, String toast) {
        ShadowToast.reset();
        withdraw.etAmount.setText(amount);
        withdraw.btWithdraw.performClick();
        assertTrue(toast, TestSupport.waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void withdrawalLowersTheRealBalance() {
        // Set directly on the server-side record, because a withdrawal is refused until an account
        // number exists.
        user.accountNumber = "123456789";
        withdraw("300", "success");
        assertTrue(TestSupport.waitFor(() -> "\u20b9700.00".equals(withdraw.tvBalance.getText().toString())));
        assertEquals("", withdraw.etAmount.getText().toString());
        // compareTo is used because BigDecimal.equals also compares scale, so 700 and 700.00 would
        // not be equal.
        assertEquals(0, user.balance.compareTo(new java.math.BigDecimal("700")));
        assertEquals("withdraw", user.txns.get(user.txns.size() - 1).type);
    }

    @Test
    public void wrongInputShowsItsMessage() {
        withdraw("", "please enter amount");
        withdraw("300", "please add your bank details first");
        user.accountNumber = "123456789";
        // Bank details now exist, so 5000 against a balance of 1000 gets past that check and
        // reaches the balance check.
        withdraw("5000", "insufficient balance");
        assertEquals(0, user.balance.compareTo(new java.math.BigDecimal("1000")));
        assertEquals("\u20b91000.00", withdraw.tvBalance.getText().toString());
    }
}
