// Stand-in for OkGo's com.lzy.okgo.model.Response<T>: the result handed to a callback, holding the
// converted body or the failure and the raw OkHttp response.
package com.lzy.okgo.model;

import okhttp3.Call;

public final class Response<T> {
    public T body;
    public Throwable throwable;
    public okhttp3.Response rawResponse;
    public Call rawCall;

    public static <T> Response<T> success(T body, Call rawCall, okhttp3.Response rawResponse) {
        Response<T> response = new Response<>();
        response.body = body;
        response.rawCall = rawCall;
        response.rawResponse = rawResponse;
        return response;
    }

    public static <T> Response<T> error(Call rawCall, okhttp3.Response rawResponse, Throwable throwable) {
        Response<T> response = new Response<>();
        response.rawCall = rawCall;
        response.rawResponse = rawResponse;
        response.throwable = throwable;
        return response;
    }

    public T body() {
        return body;
    }

    public T getBody() {
        return body;
    }

    public Throwable getException() {
        return throwable;
    }
}
