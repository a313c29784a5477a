// Stand-in for OkGo's com.lzy.okgo.interceptor.HttpLoggingInterceptor: an OkHttp interceptor that
// writes each request and response to Logcat (android.util.Log) under its tag, in as much detail as
// the print level asks; the colour level picks the Log priority.
package com.lzy.okgo.interceptor;

import android.util.Log;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

public class HttpLoggingInterceptor implements Interceptor {
    public enum Level {NONE, BASIC, HEADERS, BODY}

    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final long MAX_BODY = 64 * 1024;

    private final String tag;
    private volatile Level printLevel = Level.NONE;
    private int priority = Log.DEBUG;

    public HttpLoggingInterceptor(String tag) {
        this.tag = tag;
    }

    public void setPrintLevel(Level level) {
        if (level == null) throw new NullPointerException("printLevel == null. Use Level.NONE instead.");
        printLevel = level;
    }

    public void setColorLevel(java.util.logging.Level level) {
        int value = level.intValue();
        if (value >= java.util.logging.Level.SEVERE.intValue()) priority = Log.ERROR;
        else if (value >= java.util.logging.Level.WARNING.intValue()) priority = Log.WARN;
        else if (value >= java.util.logging.Level.INFO.intValue()) priority = Log.INFO;
        else if (value >= java.util.logging.Level.FINE.intValue()) priority = Log.DEBUG;
        else priority = Log.VERBOSE;
    }

    /**
     * OkGo logs through a java.util.logging Logger named by the tag, at the colour level; this
     * stub writes to Logcat, with that level mapped to a Log priority.
     */
    private void log(String message) {
        Log.println(priority, tag, message);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (printLevel == Level.NONE) return chain.proceed(request);
        boolean headers = printLevel == Level.HEADERS || printLevel == Level.BODY;
        boolean body = printLevel == Level.BODY;

        log("--> " + request.method() + ' ' + request.url());
        if (headers) logHeaders(request.headers());
        RequestBody requestBody = request.body();
        // OkGo prints only text-like bodies and reads the whole response body; this stub prints
        // any body, and at most 64 KiB of a response.
        if (body && requestBody != null) {
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            log("\tbody:" + buffer.readString(charset(requestBody.contentType())));
        }
        log("--> END " + request.method());

        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            log("<-- HTTP FAILED: " + e);
            throw e;
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        log("<-- " + response.code() + ' ' + response.message() + ' ' + response.request().url() + " (" + tookMs + "ms)");
        if (headers) logHeaders(response.headers());
        if (body && response.body() != null) {
            ResponseBody peek = response.peekBody(MAX_BODY);
            log("\tbody:" + new String(peek.bytes(), charset(peek.contentType())));
        }
        log("<-- END HTTP");
        return response;
    }

    private void logHeaders(Headers headers) {
        for (int i = 0, n = headers.size(); i < n; i++) log("\t" + headers.name(i) + ": " + headers.value(i));
    }

    private static Charset charset(MediaType type) {
        Charset charset = type == null ? null : type.charset(UTF8);
        return charset == null ? UTF8 : charset;
    }
}
