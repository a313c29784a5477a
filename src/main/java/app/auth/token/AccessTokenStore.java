/*
 * Persists an AccessToken as a JSON string in a private SharedPreferences file and lazily builds
 * one LegacyTokenHelper through a replaceable factory. The preferences handle and factory are
 * fixed at construction, and both the preferences and the helper take their context from
 * SdkSettings.getAppContext(), so that context must be available before the store is created.
 */
package app.auth.token;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.AccessToken;
import com.facebook.LegacyTokenHelper;

import app.util.Preconditions;

import org.json.JSONException;
import org.json.JSONObject;

public class AccessTokenStore {
    static final String TOKEN_CACHE_KEY = "com.facebook.AccessTokenManager.CachedAccessToken";
    static final String SHARED_PREFERENCES_NAME = "com.facebook.AccessTokenManager.SharedPreferences";

    public final SharedPreferences prefs;
    public final LegacyHelperFactory helperFactory;
    public LegacyTokenHelper legacyHelper;

    /**
     * Constructs the store using the application context.
     */
    public AccessTokenStore() {
        this.prefs = SdkSettings.getAppContext().getSharedPreferences(
                AccessTokenStore.SHARED_PREFERENCES_NAME,
                Context.MODE_PRIVATE);
        this.helperFactory = new LegacyHelperFactory();
    }

    /**
     * Saves an access token.
     *
     * @param accessToken An access token to save.
     */
    public void saveToken(AccessToken accessToken) {
        Preconditions.notNull(accessToken, "accessToken");

        try {
            JSONObject jsonObject = accessToken.toJSONObject();
            // apply() writes asynchronously, and each save overwrites the single TOKEN_CACHE_KEY
            // entry; a JSONException from toJSONObject leaves the stored value unchanged and gives
            // the caller no signal.
            prefs.edit().putString(TOKEN_CACHE_KEY, jsonObject.toString()).apply();
        } catch (JSONException ex) {
            // ignore
        }
    }


    public final boolean isLegacyEnabled() {
        return SdkSettings.legacyEnabled;
    }

    /**
     * The unsynchronized null test skips locking once the helper exists, and the second test
     * inside the lock stops two racing threads from each creating a helper.
     */
    public final LegacyTokenHelper getLegacyHelper() {
        if (legacyHelper == null) {
            synchronized (this) {
                if (legacyHelper == null) {
                    legacyHelper = helperFactory.createHelper();
                }
            }
        }
        return legacyHelper;
    }

    /**
     * Helpers are obtained only through createHelper, so a subclass of this factory can change
     * what getLegacyHelper returns.
     */
    public static class LegacyHelperFactory {
        public LegacyTokenHelper createHelper() {
            return new LegacyTokenHelper(SdkSettings.getAppContext());
        }
    }
}
