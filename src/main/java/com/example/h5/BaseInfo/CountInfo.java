/*
 * Gson model that keeps only totalElements from the order history page. Gson ignores the other
 * keys in data, and data is null when the key is absent.
 */
package com.example.h5.BaseInfo;

/**
 * 持仓数量：只读 quiz/history 的 totalElements。
 */
public class CountInfo {
    public int code;
    public String message;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public int totalElements;

        public int getTotalElements() {
            return totalElements;
        }
    }
}
