/*
 * Holds one row of the LABEL_DATA table as a plain object with public fields and matching
 * accessors, which LabelDataDao reads and fills.
 */
package com.example.yichu.DaoData;

public class LabelData {
    /**
     * Null until the row is inserted; LabelDataDao then stores the new row id here.
     */
    public Long LableID;
    public String LableName;
    public String clothingID;

    public LabelData(Long lableID, String lableName, String clothingID) {
        LableID = lableID;
        LableName = lableName;
        this.clothingID = clothingID;
    }

    public LabelData() {
    }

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
