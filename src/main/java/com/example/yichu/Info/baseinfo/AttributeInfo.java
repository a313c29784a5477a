/*
 * Holds one set of clothing attributes, namely colour, brand, size, season and a tag string, as
 * public fields with plain getters and setters. No value is checked or converted, so any string,
 * null included, is stored as given, and code may read a field directly or through its getter.
 */
package com.example.yichu.Info.baseinfo;

/**
 * 类描述：属性表
 */
public class AttributeInfo {
    public  Long attributeID;//属性id
    public  String YFcolor; //颜色
    public  String brand;//品牌
    public  String YFsize;//尺码
    public  String appropriate_weather;//季节
    public  String MyTag;   // 标签 以#分割

    public String getAppropriate_weather() {
        return appropriate_weather;
    }

    public Long getAttributeID() {
        return attributeID;
    }

    public String getBrand() {
        return brand;
    }

    public String getMyTag() {
        return MyTag;
    }

    public String getYFcolor() {
        return YFcolor;
    }

    public String getYFsize() {
        return YFsize;
    }

    public void setAppropriate_weather(String appropriate_weather) {
        this.appropriate_weather = appropriate_weather;
    }

    public void setAttributeID(Long attributeID) {
        this.attributeID = attributeID;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setMyTag(String myTag) {
        MyTag = myTag;
    }

    public void setYFcolor(String YFcolor) {
        this.YFcolor = YFcolor;
    }

    public void setYFsize(String YFsize) {
        this.YFsize = YFsize;
    }
}
