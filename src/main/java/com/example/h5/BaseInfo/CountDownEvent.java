/*
 * Event carrying one int, fixed by the constructor and read through getCount.
 */
package com.example.h5.BaseInfo;

/**
 * 持仓数量刷新事件：1234 模拟账户，1235 实盘账户。
 */
public class CountDownEvent {
    public int count;

    public CountDownEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
