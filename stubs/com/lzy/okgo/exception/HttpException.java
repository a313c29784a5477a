// Stand-in for OkGo's com.lzy.okgo.exception.HttpException: a reply whose HTTP status is not 2xx.
package com.lzy.okgo.exception;

public class HttpException extends RuntimeException {
    /**
     * No getter exposes code here; OkGo's HttpException offers code(), message() and response().
     */
    private final int code;

    public HttpException(okhttp3.Response response) {
        super("HTTP " + response.code() + " " + response.message());
        this.code = response.code();
    }
}
