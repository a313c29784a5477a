/*
 * Gson model of the home answer: login and virtual-account flags, plus one account object each for
 * the real and the virtual account.
 */
package com.example.h5.BaseInfo;

/**
 * 首页信息 /v1/home：登录状态、是否有模拟账户、实盘和模拟余额。
 */
public class HomeInfo {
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
         * Gson matches the field name isLogin, which is why the getter is isIsLogin; both booleans
         * read false when their key is missing.
         */
        public boolean isLogin;
        public boolean hasVirtualAccount;
        public AccountOutputVo userTrueAccountOutputVo;    // 实盘账户，未登录时为 null
        public AccountOutputVo userVirtualAccountOutputVo; // 模拟账户，未创建时为 null

        public boolean isIsLogin() {
            return isLogin;
        }

        public boolean isHasVirtualAccount() {
            return hasVirtualAccount;
        }

        public AccountOutputVo getUserTrueAccountOutputVo() {
            return userTrueAccountOutputVo;
        }

        public AccountOutputVo getUserVirtualAccountOutputVo() {
            return userVirtualAccountOutputVo;
        }
    }

    /**
     * The same shape serves both the real and the virtual account; read either one only after a
     * null check, since each can be absent.
     */
    public static class AccountOutputVo {
        public String email;
        public String availableAmount; // 可用余额，如 "10000.00"

        public String getEmail() {
            return email;
        }

        public String getAvailableAmount() {
            return availableAmount;
        }
    }
}
