/*
 * Drives the bank-details screen as reached from withdraw. setUp seeds and signs in a user, opens
 * withdraw from the Me tab, taps its bank row, starts the activity that tap launched, and waits
 * for the loading dialog to close so the fetched details are on screen. One test saves full
 * details and checks the toast, the withdraw row text, the server-side user record, and that a
 * reopened screen shows the stored mobile number locked. The other submits with empty fields to
 * check the order of the refusals.
 */
package com.example.h5.ui.activity.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.example.h5.TestSupport;
import com.example.h5.ui.Me.MeTab;
import com.example.h5.ui.activity.withdraw.WithDrawActivity;
import com.itheima.yichu.R;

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

/** Bank details from withdraw: the known email is filled and locked; save reports success and tells withdraw. */
@RunWith(RobolectricTestRunner.class)
public class BankActivityTest {
    TradeServer server;
    TradeState.User user;
    /**
     * Kept so the test can check that saving changes the text of the withdraw screen's bank row.
     */
    WithDrawActivity withdraw;
    BankActivity bank;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer("trade");
        user = MeTab.user(server, "asha@mail.in", "secret", "Asha", "100");
        MeTab.login("asha@mail.in", "secret");
        withdraw = MeTab.start(MeTab.tap(MeTab.open(), R.id.tv_withdraw));
        withdraw.tvBank.performClick();
        bank = MeTab.start(Shadows.shadowOf(withdraw).getNextStartedActivity());
        // Every test starts from the state after the first load; the assertion fails here if
        // waitFor reports the dialog never closed.
        assertTrue(TestSupport.waitFor(() -> !bank.loadingDialog.isShowing()));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void savedBankDetailsReachTheServerAndWithdraw() {
        assertEquals("asha@mail.in", bank.etEmail.getText().toString());
        assertFalse(bank.etEmail.isEnabled());
        // Mobile starts empty and editable because the user was seeded without a phone number; the
        // reopened screen below shows it filled and disabled.
        assertEquals("", bank.etMobile.getText().toString());
        assertTrue(bank.etMobile.isEnabled());
        bank.etBankHolder.setText("Asha Rao");
        bank.etBankAccount.setText("123456789");
        bank.etIfsc.setText("SBIN0001");
        bank.etMobile.setText("9876543210");
        bank.btnSave.performClick();
        // Saving completes asynchronously, so the test polls for the finish before it reads the
        // toast and the server-side record.
        assertTrue(TestSupport.waitFor(bank::isFinishing));
        assertEquals("success", ShadowToast.getTextOfLatestToast());
        assertEquals("Bank account saved", withdraw.tvBank.getText().toString());
        assertEquals("123456789", user.accountNumber);
        assertEquals("SBIN0001", user.ifscCode);
        assertEquals("9876543210", user.phoneNum);

        // Started directly rather than through withdraw, so it shows what the screen loads from
        // the server after the save.
        BankActivity again = MeTab.start(new android.content.Intent(withdraw, BankActivity.class));
        assertTrue(TestSupport.waitFor(() -> "9876543210".equals(again.etMobile.getText().toString())));
        assertFalse(again.etMobile.isEnabled());
    }

    @Test
    public void emptyFieldsAreRefusedOneAtATimeInOrder() {
        // Each round presses save with the remaining fields empty and expects the message for the
        // first empty field. It then fills that field with x0, x1 and so on, so the next round
        // reaches the next check. The strings must match character for character, including the
        // trailing space and the capital E.
        String[] expected = {"please enter bank holder name", "please enter bank account number",
                "please enter IFSC code ", "please Enter mobile number"};
        android.widget.EditText[] fields = {bank.etBankHolder, bank.etBankAccount, bank.etIfsc, bank.etMobile};
        for (int i = 0; i < expected.length; i++) {
            bank.btnSave.performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(expected[i], ShadowToast.getTextOfLatestToast());
            fields[i].setText("x" + i);
        }
        // After the fourth round every field holds text, but no save follows; settle lets pending
        // work run, so the assertions show that nothing finished and nothing was stored.
        TestSupport.settle(300);
        assertFalse(bank.isFinishing());
        assertNull(user.accountNumber);
    }
}
