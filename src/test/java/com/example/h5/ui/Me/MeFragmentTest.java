/*
 * Checks the Me tab against a trade server that each test starts with one user who has a name and
 * a balance. The first test logs in through the login screen, checks the shown account and the
 * deposit route, then confirms the exit dialog. It expects the server to drop the session, the
 * fields to clear and the user cookie to leave the app's cookie store. The second test checks
 * where each menu item leads when logged out and when logged in as a user without a name.
 */
package com.example.h5.ui.Me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.example.DepositActivity;
import com.example.h5.LandRActivity;
import com.example.h5.PersonalInfoActivity;
import com.example.h5.TestSupport;
import com.example.h5.ui.activity.WebViewActivity;
import com.example.h5.ui.activity.guide.GuideActivity;
import com.example.h5.ui.activity.modifyPwd.ModifyPwdActivity;
import com.example.h5.ui.activity.transaction.TransactionActivity;
import com.example.h5.ui.activity.withdraw.WithDrawActivity;
import com.itheima.yichu.R;
import com.lzy.okgo.cookie.store.SPCookieStore;

import okhttp3.Cookie;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import tradeserver.TradeServer;

/** The Me tab shows the user and routes its menu; exit logs out. */
@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {
    TradeServer server;

    @Before
    public void setUp() throws Exception {
        // A fresh server per test, so sessions and users from one test never reach the next.
        server = TestSupport.startServer("trade");
        // Because this user has a name, a logged-in deposit tap opens DepositActivity directly;
        // the second test clears the name to reach the profile screen instead.
        MeTab.user(server, "asha@mail.in", "secret", "Asha", "1234.50");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void meTabShowsTheUserAndExitLogsOut() {
        MeTab.login("asha@mail.in", "secret");
        MeFragment me = MeTab.open();
        assertEquals("asha@mail.in", me.tvPhone.getText().toString());
        // The balance string "1234.50" is shown with the rupee sign in front and no space between
        // them.
        assertEquals("\u20b91234.50", me.tvBalance.getText().toString());
        assertEquals(View.VISIBLE, me.tvExit.getVisibility());
        assertEquals(DepositActivity.class.getName(), MeTab.opens(me, R.id.tv_deposit));

        MeTab.tap(me, R.id.tv_exit);
        // The exit tap must only show the confirm dialog; nothing is logged out until its confirm
        // button is pressed.
        assertSame(me.exitDialog, ShadowDialog.getLatestDialog());
        assertTrue(me.exitDialog.isShowing());
        me.exitDialog.tvConfirm.performClick();
        // Logout is asynchronous, so this waits until the server has removed the session and the
        // dialog has closed.
        assertTrue(TestSupport.waitFor(() -> server.state().sessions.isEmpty() && !me.exitDialog.isShowing()));
        // The result is not asserted; the wait only lets the loading dialog close before the toast
        // and cleared fields are checked.
        TestSupport.waitFor(() -> !me.loadingDialog.isShowing());
        assertEquals("exit success", ShadowToast.getTextOfLatestToast());
        assertEquals("", me.tvPhone.getText().toString());
        assertEquals("", me.tvBalance.getText().toString());
        assertEquals(View.GONE, me.tvExit.getVisibility());
        // No stored cookie may still carry the user cookie's name, or later requests would still
        // be logged in.
        for (Cookie c : new SPCookieStore(me.getActivity()).getAllCookie()) {
            assertNotEquals(TradeServer.USER_COOKIE, c.name());
        }
        // After logout a menu item that needs login sends the user back to the login screen.
        assertEquals(LandRActivity.class.getName(), MeTab.opens(me, R.id.tv_withdraw));
    }

    @Test
    public void menuItemsNeedLoginExceptTutorialAndFaq() {
        MeFragment me = MeTab.open();
        // Opening the tab with no session shows this toast and leaves userInfo null.
        assertEquals("please login", ShadowToast.getTextOfLatestToast());
        assertNull(me.userInfo);
        for (int id : new int[] {R.id.tv_deposit, R.id.tv_transaction, R.id.tv_withdraw, R.id.tv_reset_passWord,
                R.id.tv_invite, R.id.tv_support}) {
            assertEquals(LandRActivity.class.getName(), MeTab.opens(me, id));
        }
        assertEquals(GuideActivity.class.getName(), MeTab.opens(me, R.id.tv_tutorial));
        Intent faq = MeTab.tap(me, R.id.tv_faq);
        assertEquals(WebViewActivity.class.getName(), faq.getComponent().getClassName());
        assertEquals("https://app.example#/faq", faq.getStringExtra("web_url"));

        // With the name cleared on the server, deposit routes to PersonalInfoActivity, while
        // transaction and withdraw still open their own screens.
        server.state().users.get("asha@mail.in").userName = null;
        MeTab.login("asha@mail.in", "secret");
        me = MeTab.open();
        assertEquals(PersonalInfoActivity.class.getName(), MeTab.opens(me, R.id.tv_deposit));
        assertEquals(TransactionActivity.class.getName(), MeTab.opens(me, R.id.tv_transaction));
        assertEquals(WithDrawActivity.class.getName(), MeTab.opens(me, R.id.tv_withdraw));
        Intent pwd = MeTab.tap(me, R.id.tv_reset_passWord);
        assertEquals(ModifyPwdActivity.class.getName(), pwd.getComponent().getClassName());
        // The password screen receives the logged-in email as its extra.
        assertEquals("asha@mail.in", pwd.getStringExtra("email_or_phone"));
        assertEquals("https://app.example#/invite", MeTab.tap(me, R.id.tv_invite).getStringExtra("web_url"));
        assertEquals("https://app.example#/support", MeTab.tap(me, R.id.tv_support).getStringExtra("web_url"));
    }
}
