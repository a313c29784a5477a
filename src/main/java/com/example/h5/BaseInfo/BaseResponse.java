/*
 * Gson model with an int code; a body without code parses to 0, which never equals 2000.
 */
package com.example.h5.BaseInfo;

/**
 * 通用返回（code 为数字 2000），如退出登录、修改密码、提现。
 */
public class BaseResponse {
    public int code;
    public String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
