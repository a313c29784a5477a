package util;

import android.content.Context;
import android.widget.Toast;

/**
 * 吐司工具类. init keeps the application context; show toasts a short message.
 */
public class ToastUtils {
    public static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static void show(Context ctx, String text) {
        // A null ctx falls back to the context kept by init, so init must run first.
        Toast.makeText(ctx == null ? context : ctx, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * 中间价: the middle of ask and bid, as the chart and the strike price show it.
     */
    public static float midPrice(double ask, double bid) {
        // Example: ask 82.40 and bid 82.20 give 82.30. The float keeps about seven significant
        // digits.
        return (float) ((ask + bid) / 2);
    }
}
