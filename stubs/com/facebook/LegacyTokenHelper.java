// Stand-in for the Facebook SDK's com.facebook.LegacyTokenHelper: opens the token cache that old SDK
// versions kept in SharedPreferences.
package com.facebook;

import android.content.Context;
import android.content.SharedPreferences;

public final class LegacyTokenHelper {
    public static final String DEFAULT_CACHE_KEY = "com.facebook.SharedPreferencesTokenCachingStrategy.DEFAULT_KEY";

    private final SharedPreferences cache;

    public LegacyTokenHelper(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.cache = app.getSharedPreferences(DEFAULT_CACHE_KEY, Context.MODE_PRIVATE);
    }
}
