/*
 * Opens the change-password screen from the Me tab for a seeded, signed-in user and feeds it four
 * input pairs in order. The first three are refused, each with its own toast, and the screen stays
 * open. The last pair uses the real old password, so the screen finishes and the server-side user
 * record holds the new password.
 */
package com.example.h5.ui.activity.modifyPwd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.example.h5.TestSupport;
import com.example.h5.ui.Me.MeTab;
import com.itheima.yichu.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import tradeserver.TradeServer;
import tradeserver.TradeState;

/** Change password: from the Me tab, for the shown account; wrong or missing input shows its message. */
@RunWith(RobolectricTestRunner.class)
public class ModifyPwdActivityTest {
    TradeServer server;

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void passwordIsChangedAndWrongInputRefused() throws Exception {
        server = TestSupport.startServer("trade");
        TradeState.User user = MeTab.user(server, "asha@mail.in", "secret", "Asha", "100");
        MeTab.login("asha@mail.in", "secret");
        ModifyPwdActivity pwd = MeTab.start(MeTab.tap(MeTab.open(), R.id.tv_reset_passWord));
        assertEquals("asha@mail.in", pwd.tvAccount.getText().toString());
        // Each row is old password, new password and expected toast. The valid row must stay last,
        // because success closes the screen and every round first asserts that the screen is still
        // open.
        String[][] cases = {{"", "new1", "please enter old password"}, {"secret", "", "please enter new password"},
                {"wrong", "new1", "old password is wrong"}, {"secret", "new1", "success"}};
        for (String[] c : cases) {
            assertFalse(pwd.isFinishing());
            // Reset before each round so waitFor cannot match a toast left over from the previous
            // case.
            ShadowToast.reset();
            pwd.etOldPassword.setText(c[0]);
            pwd.etNewPassword.setText(c[1]);
            pwd.btConfirm.performClick();
            assertTrue(c[2], TestSupport.waitFor(() -> c[2].equals(ShadowToast.getTextOfLatestToast())));
        }
        assertTrue(TestSupport.waitFor(pwd::isFinishing));
        assertEquals("new1", user.password);
    }
}
