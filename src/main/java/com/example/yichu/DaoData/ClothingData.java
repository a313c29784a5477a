/*
 * Plain entity linking one piece of clothing to a classification ID, a picture ID and an attribute
 * ID, all nullable Longs persisted by ClothingDataDao.
 */
package com.example.yichu.DaoData;

//单条衣物信息实体类
public class ClothingData {

    /**
     * Own key, null until insert; ClothingDataDao writes the generated row ID back.
     */
    public Long clothingID;
    /**
     * Holds ID values only; the schema declares these as plain INTEGER columns without foreign
     * keys, so nothing checks that the referenced rows exist.
     */
    public Long classificationID;
    public Long pictureID;
    public Long attributeID;

    public ClothingData(Long clothingID, Long classificationID, Long pictureID, Long attributeID) {
        this.clothingID = clothingID;
        this.classificationID = classificationID;
        this.pictureID = pictureID;
        this.attributeID = attributeID;
    }

    public ClothingData() {
    }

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
