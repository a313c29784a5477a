/*
 * Seeds a user with two transactions on the test server, opens the transaction list from the Me
 * tab, and checks the rows it shows. The test waits until the adapter holds both entries, then
 * runs the looper briefly so the empty-state view is hidden and the rows are laid out before it
 * reads them.
 */
package com.example.h5.ui.activity.transaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.example.h5.TestSupport;
import com.example.h5.ui.Me.MeTab;
import com.itheima.yichu.R;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import tradeserver.TradeServer;
import tradeserver.TradeState;

/** Transactions: from the Me tab, the server's transactions of the account are listed. */
@RunWith(RobolectricTestRunner.class)
public class TransactionActivityTest {
    TradeServer server;

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void transactionsOfTheAccountAreListed() throws Exception {
        server = TestSupport.startServer("trade");
        TradeState.User user = MeTab.user(server, "asha@mail.in", "secret", "Asha", "100");
        // The deposit is added first, yet row 0 shows the withdraw and transactions index 1 holds
        // the deposit, so the list comes back in the reverse of insertion order.
        user.txns.add(new TradeState.Txn("deposit", new BigDecimal("500"), "paid"));
        user.txns.add(new TradeState.Txn("withdraw", new BigDecimal("-200"), "pending"));
        MeTab.login("asha@mail.in", "secret");
        TransactionActivity list = MeTab.start(MeTab.tap(MeTab.open(), R.id.tv_transaction));
        assertTrue(TestSupport.waitFor(() -> list.adapter.getItemCount() == 2));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, list.tvEmpty.getVisibility());
        View first = list.rvTransaction.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("withdraw", ((TextView) first.findViewById(R.id.tv_type)).getText().toString());
        // The amount is shown with a currency prefix and two decimals, so -200 becomes -200.00
        // with the minus sign after the prefix.
        assertEquals("\u20b9-200.00", ((TextView) first.findViewById(R.id.tv_amount)).getText().toString());
        assertEquals("deposit", list.transactions.get(1).getString("type"));
    }
}
