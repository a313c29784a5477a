/*
 * Plain entity for one attribute row: an ID plus brand, size, colour, tag and weather strings,
 * read and written column by column by AttributeDataDao.
 */
package com.example.yichu.DaoData;

//属性信息实体类
public class AttributeData {
    /**
     * Null until the row is inserted; the DAO then writes the generated row ID back through
     * setAttributeID.
     */
    public Long attributeID;

    public String brand;

    public String YFsize;

    public String YFcolor;

    public String MyTag;

    public String appropriate_weather;

    /**
     * Argument order matches the column order that AttributeDataDao.readEntity passes from the
     * cursor.
     */
    public AttributeData(Long attributeID, String brand, String YFsize, String YFcolor, String myTag, String appropriate_weather) {
        this.attributeID = attributeID;
        this.brand = brand;
        this.YFsize = YFsize;
        this.YFcolor = YFcolor;
        this.MyTag = myTag;
        this.appropriate_weather = appropriate_weather;
    }

    public AttributeData() {
    }

    public String getAppropriate_weather() {
        return appropriate_weather;
    }

    public Long getAttributeID() {
        return attributeID;
    }

    public String getBrand() {
        return brand;
    }

    /**
     * Returns "" for a null tag, so the DAO binds an empty string and the MY_TAG column stores ''
     * rather than NULL.
     */
    public String getMyTag() {
        return MyTag==null?"":MyTag;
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
        this.MyTag = myTag;
    }

    public void setYFcolor(String YFcolor) {
        this.YFcolor = YFcolor;
    }

    public void setYFsize(String YFsize) {
        this.YFsize = YFsize;
    }
}
