/*
 * Gson model of the quote history; data is the list of ChartBean points and is null when the body
 * has no data array.
 */
package com.example.h5.BaseInfo;

import java.util.List;

/**
 * 历史报价 /cache/history，code 为数字，提示字段为 msg。
 */
public class ChartResponseInfo {
    public int code;
    public String msg;
    public List<ChartBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ChartBean> getData() {
        return data;
    }
}
