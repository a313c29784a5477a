package app.auth.token;

import token.TokenManager;

public class StartTask implements Runnable {
    public final TokenManager callback;

    public StartTask(TokenManager callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.setCurrent(null);
    }
}
