/*
 * Gson model shared by several endpoints. DepositActivity and MePresenterCallback accept it only
 * when getCode() is 2000, and DepositActivity reads phoneNum and email from data.
 */
package com.example.h5.BaseInfo;

/**
 * 用户信息（/v1/user/info、/v1/account/account、/v1/user/bank/info），code 为数字。
 */
public class UserInfo {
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
        public String userName;
        public String phoneNum;
        public String email;
        public String balance;
        // 银行卡信息（仅 /v1/user/bank/info 返回）
        public String holderName;
        /**
         * The bank fields have no getters here, so they are read directly from the fields, and
         * they stay null when the body leaves them out.
         */
        public String accountNumber;
        public String ifscCode;

        public String getUserName() {
            return userName;
        }

        public String getPhoneNum() {
            return phoneNum;
        }

        public String getEmail() {
            return email;
        }

        public String getBalance() {
            return balance;
        }
    }
}
