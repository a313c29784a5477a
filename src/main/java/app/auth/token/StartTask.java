/*
 * Runnable that clears the TokenManager's current token by setting it to null when run.
 */
package app.auth.token;

import token.TokenManager;

public class StartTask implements Runnable {
    public final TokenManager tokenManager;

    public StartTask(TokenManager tokenManager) {
        this.tokenManager = tokenManager;
    }

    @Override
    public void run() {
        tokenManager.setCurrent(null);
    }
}
