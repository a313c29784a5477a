/*
 * Gson model with a String code, so success means "2000".equals(getCode()), not a numeric compare.
 */
package com.example.h5.BaseInfo;

/**
 * 登录 / 注册返回，code "2000" 成功，其它为失败并带 message。
 */
public class LRinfo {
    public String code;
    public String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
