/*
 * Event object holding one int code, fixed at construction; there is no getter.
 */
package com.example.h5.BaseInfo;

/**
 * 银行卡保存成功后通过 EventBus 发出（1001）。
 */
public class BankEvent {
    public int code;

    public BankEvent(int code) {
        this.code = code;
    }
}
