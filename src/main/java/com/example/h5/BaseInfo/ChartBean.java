/*
 * One quote point filled by Gson; toString lists epoch, ask and bid in that order, as
 * ChartBean{epoch=…, ask=…, bid=…}.
 */
package com.example.h5.BaseInfo;

/**
 * 一个报价点：epoch 为秒，ask / bid 为买卖价。
 */
public class ChartBean {
    public long epoch;
    public double ask;
    public double bid;

    public long getEpoch() {
        return epoch;
    }

    public double getAsk() {
        return ask;
    }

    public double getBid() {
        return bid;
    }

    @Override
    public String toString() {
        return "ChartBean{epoch=" + epoch + ", ask=" + ask + ", bid=" + bid + "}";
    }
}
