// Stand-in for OkGo's com.lzy.okgo.cookie.store.SPCookieStore: cookies kept in the SharedPreferences
// file "okgo_cookie", one entry per cookie (name, domain, path), so every instance sees the same
// cookies and they survive a restart. Expired cookies are dropped when they are met.
package com.lzy.okgo.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class SPCookieStore implements CookieStore {
    private static final String COOKIE_PREFS = "okgo_cookie";
    private final SharedPreferences cookiePrefs;

    public SPCookieStore(Context context) {
        cookiePrefs = context.getSharedPreferences(COOKIE_PREFS, Context.MODE_PRIVATE);
    }

    @Override
    public void saveCookie(HttpUrl url, List<Cookie> cookies) {
        for (Cookie cookie : cookies) saveCookie(url, cookie);
    }

    /** Stores the cookie, replacing one with the same name, domain and path; an expired one removes it. */
    private synchronized void saveCookie(HttpUrl url, Cookie cookie) {
        if (isExpired(cookie)) {
            cookiePrefs.edit().remove(key(cookie)).apply();
        } else {
            cookiePrefs.edit().putString(key(cookie), encode(cookie)).apply();
        }
    }

    /** The live cookies that apply to url (domain, path and secure matching). */
    @Override
    public synchronized List<Cookie> loadCookie(HttpUrl url) {
        // OkGo files cookies under the request host and returns every live cookie saved for url's
        // host from an in-memory copy; this stub rereads the preferences on each call and keeps
        // only the cookies that match url by domain, path and secure flag.
        List<Cookie> result = new ArrayList<>();
        for (Cookie cookie : getAllCookie()) {
            if (cookie.matches(url)) result.add(cookie);
        }
        return result;
    }

    public synchronized List<Cookie> getAllCookie() {
        List<Cookie> result = new ArrayList<>();
        SharedPreferences.Editor expired = null;
        for (Map.Entry<String, ?> entry : cookiePrefs.getAll().entrySet()) {
            Cookie cookie = entry.getValue() instanceof String ? decode((String) entry.getValue()) : null;
            if (cookie == null || isExpired(cookie)) {
                if (expired == null) expired = cookiePrefs.edit();
                expired.remove(entry.getKey());
            } else {
                result.add(cookie);
            }
        }
        if (expired != null) expired.apply();
        return result;
    }

    private static boolean isExpired(Cookie cookie) {
        return cookie.expiresAt() < System.currentTimeMillis();
    }

    private static String key(Cookie cookie) {
        return cookie.name() + "@" + cookie.domain() + cookie.path();
    }

    private static String encode(Cookie cookie) {
        try {
            JSONObject json = new JSONObject();
            json.put("name", cookie.name());
            json.put("value", cookie.value());
            json.put("domain", cookie.domain());
            json.put("path", cookie.path());
            json.put("expiresAt", cookie.expiresAt());
            json.put("persistent", cookie.persistent());
            json.put("secure", cookie.secure());
            json.put("httpOnly", cookie.httpOnly());
            json.put("hostOnly", cookie.hostOnly());
            return json.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Cookie decode(String text) {
        try {
            JSONObject json = new JSONObject(text);
            Cookie.Builder builder = new Cookie.Builder()
                    .name(json.getString("name"))
                    .value(json.getString("value"))
                    .path(json.getString("path"));
            if (json.getBoolean("hostOnly")) builder.hostOnlyDomain(json.getString("domain"));
            else builder.domain(json.getString("domain"));
            if (json.getBoolean("persistent")) builder.expiresAt(json.getLong("expiresAt"));
            if (json.getBoolean("secure")) builder.secure();
            if (json.getBoolean("httpOnly")) builder.httpOnly();
            return builder.build();
        } catch (JSONException | IllegalArgumentException e) {
            return null;
        }
    }
}
