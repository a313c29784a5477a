package app.auth.token;

import android.content.Context;

import com.example.h5.MyAppLication;

/**
 * Settings of the token store: the application context it opens its preferences with, and whether
 * the legacy token cache is read.
 */
public class SdkSettings {
    /**
     * Off by default, so the legacy token cache is read only after this is set to true.
     */
    public static boolean legacyEnabled = false;

    public static Context getAppContext() {
        return MyAppLication.instance;
    }
}
