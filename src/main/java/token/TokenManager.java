/*
 * Process-wide holder of the current access token; init must run before instance is used, and each
 * non-null token set is also passed to the store.
 */
package token;

import android.content.Context;

import com.facebook.AccessToken;

import app.auth.token.AccessTokenStore;

/**
 * Holds the current access token and keeps it with AccessTokenStore.
 */
public class TokenManager {
    public static TokenManager instance;
    public Context context;
    public AccessTokenStore store;
    public AccessToken current;

    public TokenManager(Context context) {
        this.context = context;
    }

    public static void init(Context context) {
        instance = new TokenManager(context);
    }

    public void setCurrent(AccessToken token) {
        current = token;
        if (token != null) {
            // The store is created on the first non-null token; setting null clears current but
            // leaves the saved token alone.
            if (store == null) {
                store = new AccessTokenStore();
            }
            store.saveToken(token);
        }
    }
}
