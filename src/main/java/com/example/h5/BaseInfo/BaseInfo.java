/*
 * Gson model with a String code, so success checks compare strings, not numbers.
 */
package com.example.h5.BaseInfo;

/**
 * 通用返回（code 为字符串 "2000"），如保存个人资料。
 */
public class BaseInfo {
    public String code;
    public String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
