package com.example.h5;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import tradeserver.TradeServer;

/**
 * The start command (README): starts the trade server stand-in in the mode given by -Dmode (web,
 * trade or wardrobe; "none" starts no server), runs the launcher under Robolectric as a user would
 * and writes a PNG of each screen that shows, and the log, to target/start/. Surefire's default
 * includes do not match it, so only -Dtest=StartApp runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    File dir = new File("target/start");

    @Test
    public void start() throws Exception {
        String mode = System.getProperty("mode", "trade");
        dir.mkdirs();
        // Autoflush keeps the log file complete even when the run stops part way.
        ShadowLog.stream = new PrintStream(new FileOutputStream(new File(dir, mode + "-log.txt")), true);
        TradeServer server = null;
        if (!"none".equals(mode)) {
            server = TestSupport.startServer(mode);
        } else {
            // start.mode then stays null, and the launcher opens its fallback part.
            MyAppLication.BASE_URL = "http://127.0.0.1:9"; // nothing answers there
        }
        StartUpActivity start = Robolectric.buildActivity(StartUpActivity.class).setup().get();
        shot(start, mode + "-1-splash");
        // Up to 50 rounds of 100 ms, about 5 s, for the mode answer. The real sleeps let the HTTP
        // thread deliver it.
        for (int i = 0; i < 50 && start.mode == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        // Moves the looper clock past the splash, so the launcher starts the next activity.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        Intent next = Shadows.shadowOf(start).getNextStartedActivity();
        System.out.println("mode from server: " + start.mode + ", opens " + next.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        // Robolectric only records the started intent, so the next activity is built from it here.
        Activity shown = Robolectric.buildActivity(cls, next).setup().get();
        // Gives that screen 3 s of real time for its requests before the shot.
        TestSupport.settle(3000);
        shot(shown, mode + "-2-" + cls.getSimpleName());
        View skip = shown.findViewById(com.itheima.yichu.R.id.tv_skip);
        if (skip != null) { // the guide of a first run: skip it, as a user would, to the main screen
            skip.performClick();
            Activity main = Robolectric.buildActivity(Main2Activity.class,
                    Shadows.shadowOf(shown).getNextStartedActivity()).setup().get();
            TestSupport.settle(5000);
            shot(main, mode + "-3-Main2Activity");
        }
        if (server != null) {
            server.shutdown();
        }
    }

    void shot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The decor view has a size only once setup has laid it out; createBitmap throws on a
        // width or height of 0.
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File out = new File(dir, name + ".png");
        try (FileOutputStream f = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value has no effect.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, f);
        }
        System.out.println("screenshot " + out.getAbsolutePath());
    }
}
