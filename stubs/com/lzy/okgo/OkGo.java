// Stand-in for OkGo (com.lzy.okgo.OkGo, jeasonlzy/okhttp-OkGo 3.x): the entry point of an OkHttp 3
// wrapper. Keeps the OkHttpClient, the common headers and the retry count that every request uses.
package com.lzy.okgo;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkGo {
    private static final OkGo INSTANCE = new OkGo();

    private Application context;
    private OkHttpClient okHttpClient = new OkHttpClient();
    private final HttpHeaders commonHeaders = new HttpHeaders();
    private int retryCount = 3;

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public OkGo init(Application app) {
        context = app;
        return this;
    }

    public OkGo setOkHttpClient(OkHttpClient client) {
        if (client == null) throw new IllegalArgumentException("okHttpClient == null");
        okHttpClient = client;
        return this;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public OkGo addCommonHeaders(HttpHeaders headers) {
        commonHeaders.put(headers);
        return this;
    }

    public HttpHeaders getCommonHeaders() {
        return commonHeaders;
    }

    public OkGo setRetryCount(int count) {
        if (count < 0) throw new IllegalArgumentException("retryCount must be >= 0");
        retryCount = count;
        return this;
    }

    public int getRetryCount() {
        return retryCount;
    }

    /** Handler of the main looper: every callback of a request is delivered through it. */
    public Handler getDelivery() {
        return new Handler(Looper.getMainLooper());
    }

    /** Calls sent and not yet reported on the main thread, so that cancelTag reaches them all. */
    public final Set<Call> pending = Collections.newSetFromMap(new ConcurrentHashMap<Call, Boolean>());

    /** Cancels every call whose request was tagged with tag and has not been reported yet. */
    public void cancelTag(Object tag) {
        if (tag == null) return;
        // Only calls sent through Request are seen here; OkGo scans the client dispatcher's queued
        // and running calls, so it also cancels calls made directly on getOkHttpClient().
        for (Call call : pending) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }
}
