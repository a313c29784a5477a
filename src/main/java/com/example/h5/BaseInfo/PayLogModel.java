/*
 * The fields match the keys that DepositActivity.startTopUp puts in its payment log map.
 */
package com.example.h5.BaseInfo;

/**
 * 支付打点参数（JSON），amount 为十进制字符串，如 "499.00"。
 */
public class PayLogModel {
    public String phone;
    public String email;
    public String content_id;
    public String amount;
}
