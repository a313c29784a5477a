// Stand-in for OkGo's com.lzy.okgo.request.base.Request<T, R>: one HTTP request being set up (url,
// tag, params; OkGo's common headers) and run through the OkHttpClient of OkGo. execute() reports onStart on the
// main thread before the call is sent, converts the reply on the OkHttp worker thread, then reports
// onSuccess or onError followed by onFinish on the main thread.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public abstract class Request<T, R extends Request> {
    protected String url;
    protected Object tag;
    protected final LinkedHashMap<String, List<String>> params = new LinkedHashMap<>();
    protected Callback<T> callback;

    public Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** Adds every entry; isReplace (default true) false keeps earlier values of the same key. */
    @SuppressWarnings("unchecked")
    public R params(Map<String, String> map, boolean... isReplace) {
        if (map != null) {
            for (Map.Entry<String, String> e : map.entrySet()) params(e.getKey(), e.getValue(), isReplace);
        }
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value, boolean... isReplace) {
        if (key == null) return (R) this;
        boolean replace = isReplace == null || isReplace.length == 0 || isReplace[0];
        List<String> values = params.get(key);
        if (values == null || replace) {
            values = new ArrayList<>();
            params.put(key, values);
        }
        values.add(value == null ? "" : value);
        return (R) this;
    }

    /** The OkHttp request builder for this url and params (method and body set by the subclass). */
    protected abstract okhttp3.Request.Builder generateRequestBuilder();

    public okhttp3.Request generateRequest() {
        okhttp3.Request.Builder builder = generateRequestBuilder();
        for (Map.Entry<String, String> e : OkGo.getInstance().getCommonHeaders().headersMap.entrySet()) {
            builder.header(e.getKey(), e.getValue());
        }
        if (tag != null) builder.tag(tag);
        return builder.build();
    }

    public void execute(final Callback<T> callback) {
        this.callback = callback;
        Runnable start = new Runnable() {
            @Override
            public void run() {
                callback.onStart(Request.this);
                Call call;
                try {
                    call = OkGo.getInstance().getOkHttpClient().newCall(generateRequest());
                } catch (Exception e) {
                    deliverError(null, null, e);
                    return;
                }
                enqueue(call, OkGo.getInstance().getRetryCount());
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) start.run();
        else OkGo.getInstance().getDelivery().post(start);
    }

    private void enqueue(Call call, final int retriesLeft) {
        OkGo.getInstance().pending.add(call);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkGo retries only after a SocketTimeoutException; this stub retries after any
                // IOException, up to the retry count, unless the call was cancelled.
                if (retriesLeft > 0 && !call.isCanceled()) {
                    OkGo.getInstance().pending.remove(call);
                    enqueue(call.clone(), retriesLeft - 1);
                } else {
                    deliverError(call, null, e);
                }
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                // OkGo reports only a 404 or a 5xx status as an error and converts every other
                // reply; this stub sends any non-2xx status to onError.
                if (!response.isSuccessful()) {
                    response.close();
                    deliverError(call, response, new HttpException(response));
                    return;
                }
                T body;
                try {
                    body = callback.convertResponse(response);
                } catch (Throwable t) {
                    deliverError(call, response, t);
                    return;
                }
                final Response<T> result = Response.success(body, call, response);
                deliver(call, new Runnable() {
                    @Override
                    public void run() {
                        try {
                            callback.onSuccess(result);
                        } finally {
                            callback.onFinish();
                        }
                    }
                });
            }
        });
    }

    private void deliverError(Call call, okhttp3.Response raw, Throwable t) {
        final Response<T> result = Response.error(call, raw, t);
        deliver(call, new Runnable() {
            @Override
            public void run() {
                try {
                    callback.onError(result);
                } finally {
                    callback.onFinish();
                }
            }
        });
    }

    /** Posts a report to the main thread; a call cancelled by its tag meanwhile reports onError instead. */
    private void deliver(final Call call, final Runnable runnable) {
        Handler handler = OkGo.getInstance().getDelivery();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (call == null || !call.isCanceled()) {
                    if (call != null) OkGo.getInstance().pending.remove(call);
                    runnable.run();
                    return;
                }
                OkGo.getInstance().pending.remove(call);
                try {
                    callback.onError(Response.<T>error(call, null, new IOException("Canceled")));
                } finally {
                    callback.onFinish();
                }
            }
        });
    }
}
