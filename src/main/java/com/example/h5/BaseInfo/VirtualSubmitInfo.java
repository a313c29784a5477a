/*
 * Holds the order-submit reply as public fields with plain getters; nothing is checked or
 * converted, and data stays null when the reply sets none.
 */
package com.example.h5.BaseInfo;

/**
 * 下单返回：code "2000" 成功，"4304" 实盘余额不足；isOpenLoginWindow "1" 需要弹登录框。
 */
public class VirtualSubmitInfo {
    public String code;
    public String message;
    public DataBean data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Kept as a String, so the flag is compared as text such as "1".
         */
        public String isOpenLoginWindow;

        public String getIsOpenLoginWindow() {
            return isOpenLoginWindow;
        }
    }
}
