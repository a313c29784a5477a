/*
 * Holds one tag with its id and name and the clothing id it belongs to.
 */
package com.example.yichu.Info.baseinfo;

/**
 * 类描述：标签表
 */
public class LabeiInfo {
    public  Long LableID;//标签id
    public  String LableName; //标签名
    /**
     * A String here, while ClothingInfo keeps clothing ids as Long.
     */
    public String clothingID;//衣服id
    public String getClothingID() {
        return clothingID;
    }

    public Long getLableID() {
        return LableID;
    }

    public String getLableName() {
        return LableName;
    }

    public void setClothingID(String clothingID) {
        this.clothingID = clothingID;
    }

    public void setLableID(Long lableID) {
        LableID = lableID;
    }

    public void setLableName(String lableName) {
        LableName = lableName;
    }
}
