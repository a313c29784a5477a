// Stand-in for the Facebook SDK's com.facebook.AccessToken: an access token value with its app and
// user ids, kept as JSON by app.auth.token.AccessTokenStore. Talks to no server.
package com.facebook;

import org.json.JSONException;
import org.json.JSONObject;

public final class AccessToken {
    private final String token;
    private final String applicationId;
    private final String userId;

    public AccessToken(String accessToken, String applicationId, String userId) {
        if (accessToken == null || accessToken.isEmpty()) throw new IllegalArgumentException("accessToken");
        this.token = accessToken;
        this.applicationId = applicationId;
        this.userId = userId;
    }

    /**
     * Unlike the SDK's, this JSON carries no expiry or permissions.
     */
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("version", 1);
        json.put("token", token);
        json.put("application_id", applicationId);
        json.put("user_id", userId);
        return json;
    }
}
