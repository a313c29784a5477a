/*
 * Gson model of the top-up answer: an int code plus a data object holding openType and url. data
 * is null when the body has none, so check it before calling getOpenType.
 */
package com.example.h5.BaseInfo;

/**
 * 充值下单 /v1/recharge/topup：openType "browser" 用浏览器打开 url，其它用内置 WebView。
 */
public class BrowserInfo {
    public int code;
    public String message;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String openType;
        public String url;

        public String getOpenType() {
            return openType;
        }

        public String getUrl() {
            return url;
        }
    }
}
