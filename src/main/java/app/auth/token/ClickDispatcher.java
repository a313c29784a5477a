package app.auth.token;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.facebook.appevents.AppEventsLogger;

/**
 * Holds the click listeners that ClickForwarder hands a click to (the primary one first, else the
 * fallback one); every click is first logged as an app event.
 */
public class ClickDispatcher {
    public final Context context;
    public View.OnClickListener primaryListener;
    public View.OnClickListener fallbackListener;

    public ClickDispatcher(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /**
     * This only logs "button_did_tap", with no parameters, through a logger for the given context.
     * Neither listener is called here.
     */
    public static void dispatchClick(ClickDispatcher dispatcher, Context context) {
        AppEventsLogger.newLogger(context).logEvent("button_did_tap", (Bundle) null);
    }
}
