// Stand-in for the Facebook SDK's com.facebook.appevents.AppEventsLogger (app events analytics):
// every call is written to Logcat under the tag "AppEventsLogger" and nothing is sent anywhere.
package com.facebook.appevents;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.math.BigDecimal;
import java.util.Currency;

public class AppEventsLogger {
    public static final String TAG = "AppEventsLogger";
    private static volatile String userID;

    private final String packageName;

    private AppEventsLogger(Context context) {
        this.packageName = context.getPackageName();
    }

    public static void activateApp(Application application) {
        Log.i(TAG, "activateApp " + application.getPackageName());
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger(context);
    }

    public static void setUserID(String id) {
        userID = id;
        Log.i(TAG, "setUserID " + id);
    }

    public void logEvent(String eventName, Bundle parameters) {
        Log.i(TAG, "logEvent " + eventName + " " + describe(parameters) + " app=" + packageName + " user=" + userID);
    }

    public void logPurchase(BigDecimal purchaseAmount, Currency currency, Bundle parameters) {
        Log.i(TAG, "logPurchase " + purchaseAmount.toPlainString() + " " + currency.getCurrencyCode() + " "
                + describe(parameters) + " app=" + packageName + " user=" + userID);
    }

    private static String describe(Bundle parameters) {
        if (parameters == null) return "{}";
        StringBuilder sb = new StringBuilder("{");
        for (String key : parameters.keySet()) {
            if (sb.length() > 1) sb.append(", ");
            sb.append(key).append('=').append(parameters.get(key));
        }
        return sb.append('}').toString();
    }
}
