// Stand-in for the Adjust SDK's com.adjust.sdk.Adjust (attribution analytics): onCreate keeps the
// config and trackEvent writes the event to Logcat under the tag "Adjust"; nothing is sent.
package com.adjust.sdk;

import android.util.Log;

public class Adjust {
    public static final String TAG = "Adjust";
    private static AdjustConfig config;

    public static synchronized void onCreate(AdjustConfig adjustConfig) {
        if (adjustConfig == null || !adjustConfig.isValid()) {
            Log.e(TAG, "AdjustConfig not initialized correctly");
            return;
        }
        config = adjustConfig;
        log(Log.INFO, "onCreate appToken=" + adjustConfig.appToken + " environment=" + adjustConfig.environment
                + (adjustConfig.urlStrategy != null ? " urlStrategy=" + adjustConfig.urlStrategy : ""));
    }

    public static synchronized void trackEvent(AdjustEvent event) {
        if (config == null) {
            Log.w(TAG, "Adjust not initialized, event " + (event == null ? null : event.eventToken) + " dropped");
            return;
        }
        if (event == null || event.eventToken == null || event.eventToken.isEmpty()) {
            log(Log.ERROR, "Event not initialized correctly");
            return;
        }
        log(Log.INFO, "trackEvent " + event.eventToken);
    }

    private static void log(int priority, String message) {
        if (config == null || priority >= config.logLevel.androidLogLevel) Log.println(priority, TAG, message);
    }
}
