/*
 * Drives the personal info screen that the Me tab's deposit button opens, against a local trade
 * server. Setup creates a user on the server whose name is unset, logs in, opens the Me tab, taps
 * deposit, starts the activity that tap asked for, and waits until the email field is prefilled.
 * One test fills the missing fields and checks that the screen finishes, starts deposit and
 * changes the server's user record. The other test empties the email and checks that each tap
 * gives one refusal, in field order, and saves nothing.
 */
package com.example.h5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.example.DepositActivity;
import com.example.h5.ui.Me.MeFragment;
import com.example.h5.ui.Me.MeTab;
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

/** A user without a name taps deposit; the personal info screen is filled in and saved, then deposit opens. */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfoActivityTest {
    TradeServer server;
    /**
     * This is the server's own record of the user, so the tests read userName and phoneNum from it
     * to see what the save request changed.
     */
    TradeState.User user;
    PersonalInfoActivity info;

    @Before
    public void setUp() throws Exception {
        // Must start before login and the Me tab, because startServer points the app's base URL at
        // this server.
        server = TestSupport.startServer("trade");
        user = MeTab.user(server, "asha@mail.in", "secret", null, "0");
        MeTab.login("asha@mail.in", "secret");
        MeFragment me = MeTab.open();
        info = MeTab.start(MeTab.tap(me, R.id.tv_deposit));
        // The email arrives asynchronously, so the form is only touched once it shows; waitFor
        // idles the main looper for up to 10 s.
        assertTrue("email prefilled", TestSupport.waitFor(() -> "asha@mail.in".equals(info.etEmail.getText().toString())));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void savingPersonalInfoOpensDeposit() {
        info.etMobileNumber.setText("9876543210");
        info.etUserName.setText("Asha");
        info.btNext.performClick();
        // Saving goes through the server, so the finish is awaited rather than checked at once.
        assertTrue(TestSupport.waitFor(info::isFinishing));
        Intent next = Shadows.shadowOf(info).getNextStartedActivity();
        assertEquals(DepositActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Asha", user.userName);
        assertEquals("9876543210", user.phoneNum);
    }

    @Test
    public void emptyFieldsAreRefusedOneAtATimeInOrder() {
        info.etEmail.setText("");
        String[] expected = {"Please enter your email", "Please enter your Mobile Number", "Please enter your User name"};
        // After each refusal the refused field is filled so the next tap reaches the next check:
        // tap 1 refuses email, tap 2 refuses the mobile number, and since the user name is never
        // filled, tap 3 refuses it.
        String[] fill = {"asha@mail.in", "9876543210", null};
        android.widget.EditText[] fields = {info.etEmail, info.etMobileNumber, info.etUserName};
        for (int i = 0; i < expected.length; i++) {
            info.btNext.performClick();
            // Runs the posted work so the toast exists before it is read.
            ShadowLooper.idleMainLooper();
            assertEquals(expected[i], ShadowToast.getTextOfLatestToast());
            if (fill[i] != null) {
                fields[i].setText(fill[i]);
            }
        }
        TestSupport.settle(300);
        // After three refusals nothing was sent, so no activity started and the server's user
        // still has no name or phone.
        assertNull(Shadows.shadowOf(info).getNextStartedActivity());
        assertNull(user.userName);
        assertNull(user.phoneNum);
    }
}
