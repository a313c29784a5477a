package com.example.h5;

import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

import tradeserver.TradeServer;

/** Shared by the tests: the trade server stand-in, and waiting for its answers on the main looper. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Starts the server stand-in in the given start mode and points the app's server setting at it. */
    public static TradeServer startServer(String mode) throws java.io.IOException {
        TradeServer server = new TradeServer(mode);
        server.start();
        // The setting is static, so every later activity in this JVM reads this address until the
        // next server replaces it.
        MyAppLication.BASE_URL = server.url();
        return server;
    }

    /** Idles the main looper while the app's requests reach the server, until done or 10 s pass. */
    public static boolean waitFor(BooleanSupplier done) {
        // A 10 s real-time limit; returning false lets the caller's assert fail instead of
        // hanging.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                // The sleep lets OkHttp and server threads answer between looper idles.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Lets pending requests finish: idles the main looper for the given real time. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        // Waits at most about 10 s, waitFor's limit, even when millis is larger.
        waitFor(() -> System.currentTimeMillis() > end);
    }
}
