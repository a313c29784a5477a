/*
 * Ties one clothing item to its picture, category and attribute records by holding only their ids
 * as Longs. The records themselves are not held here, so each id has to be resolved elsewhere.
 */
package com.example.yichu.Info.baseinfo;

public class ClothingInfo {
    public  Long clothingID;//衣服id
    public  Long pictureID;//图片id
    public  Long classificationID;//分类id
    public  Long attributeID;//属性id

    public Long getAttributeID() {
        return attributeID;
    }

    public Long getClassificationID() {
        return classificationID;
    }

    public Long getClothingID() {
        return clothingID;
    }

    public Long getPictureID() {
        return pictureID;
    }

    public void setAttributeID(Long attributeID) {
        this.attributeID = attributeID;
    }

    public void setClassificationID(Long classificationID) {
        this.classificationID = classificationID;
    }

    public void setClothingID(Long clothingID) {
        this.clothingID = clothingID;
    }

    public void setPictureID(Long pictureID) {
        this.pictureID = pictureID;
    }
}
