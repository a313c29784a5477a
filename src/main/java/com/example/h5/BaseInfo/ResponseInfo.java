/*
 * Gson model with an int code and a message; a missing code reads as 0.
 */
package com.example.h5.BaseInfo;

/**
 * 保存银行卡信息的返回，code 2000 成功。
 */
public class ResponseInfo {
    public int code;
    public String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
