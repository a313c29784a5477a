package com.example.h5.ui.Me;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.navigation.fragment.NavHostFragment;

import com.example.h5.LandRActivity;
import com.example.h5.Main2Activity;
import com.example.h5.TestSupport;
import com.itheima.yichu.R;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.math.BigDecimal;

import tradeserver.TradeServer;
import tradeserver.TradeState;

/** Test helper for the account jobs: a server user, logging in through the login screen, the Me tab. */
public final class MeTab {
    /**
     * This class holds static helpers only and is never instantiated.
     */
    private MeTab() {
    }

    /** Puts a user into the server's state (no session yet). */
    public static TradeState.User user(TradeServer server, String email, String password, String name, String balance) {
        // BigDecimal built from a string keeps the written scale, so "1234.50" stays at two
        // decimals.
        TradeState.User u = new TradeState.User(email, password);
        u.userName = name;
        u.balance = new BigDecimal(balance);
        // The write holds the state's monitor, like every other access to server.state() in these
        // tests.
        synchronized (server.state()) {
            server.state().users.put(email, u);
        }
        return u;
    }

    /** Logs in as a user does on the login screen; the session cookie is stored by the app. */
    public static void login(String email, String password) {
        // setup() runs create, start and resume, so the login views exist before text is set.
        LandRActivity login = Robolectric.buildActivity(LandRActivity.class).setup().get();
        login.etEmail.setText(email);
        login.etPassword.setText(password);
        login.btLogin.performClick();
        // On success the login screen finishes itself. A timeout fails here with the message
        // "login".
        assertTrue("login", TestSupport.waitFor(login::isFinishing));
    }

    /** Starts the main screen and taps its Me tab; returns the Me tab once its user request is answered. */
    public static MeFragment open() {
        Main2Activity main = Robolectric.buildActivity(Main2Activity.class).setup().get();
        main.findViewById(R.id.me).performClick();
        // Idling the main looper lets navigation commit the Me fragment before it is looked up.
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        MeFragment me = (MeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The closed loading dialog marks the end of the user request, whether it succeeded or
        // not.
        assertTrue(TestSupport.waitFor(() -> !me.loadingDialog.isShowing()));
        return me;
    }

    /** Taps a view of the Me tab and returns the screen it asks to open. */
    public static Intent tap(MeFragment me, int id) {
        me.getView().findViewById(id).performClick();
        // This lets work posted by the click run before the started intent is read.
        ShadowLooper.idleMainLooper();
        // Each call consumes one intent and returns null if none was started. In that case opens
        // throws a NullPointerException.
        return Shadows.shadowOf(me.getActivity()).getNextStartedActivity();
    }

    /** The class name of the screen a tap on the Me tab opens. */
    public static String opens(MeFragment me, int id) {
        return tap(me, id).getComponent().getClassName();
    }

    /** Everything logged so far (analytics stand-ins log their events). */
    public static String log() {
        // Messages are joined one per line, in logging order.
        StringBuilder sb = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            sb.append(item.msg).append('\n');
        }
        return sb.toString();
    }

    /** Builds the screen an intent names, as the system would start it. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) {
        try {
            // The cast is unchecked. If T does not match the intent's class, a ClassCastException
            // comes at the caller.
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
