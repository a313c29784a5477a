/*
 * Gson model of the pay type list. DepositActivity keeps the DataBean items in payTypes,
 * PayAdapter rows show each item's name, and selectedPayIndex picks one by position.
 */
package com.example.h5.BaseInfo;

import java.util.List;

/**
 * 充值方式列表 /v1/recharge/type/list。
 */
public class RechargeTypeListInfo {
    public int code;
    public String message;
    public List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public int id;        // 作为 payTypeId 提交
        public String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
