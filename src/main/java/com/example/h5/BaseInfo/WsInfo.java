/*
 * Holds one push message as nested public fields: code, then data, then popWindowInfo with its
 * flag, title and content. Unlike the order-submit reply, code and isPop are ints, so callers
 * compare numbers.
 */
package com.example.h5.BaseInfo;

/**
 * /v1/ws 推送：code 2000 且 popWindowInfo.isPop 为 1 时弹窗。
 */
public class WsInfo {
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
        public PopWindowInfo popWindowInfo;

        public PopWindowInfo getPopWindowInfo() {
            return popWindowInfo;
        }
    }

    public static class PopWindowInfo {
        /**
         * An int flag; while it is never set it stays 0, which never equals 1.
         */
        public int isPop;
        public String title;
        public String content;

        public int getIsPop() {
            return isPop;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
