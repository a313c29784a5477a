/*
 * Groups one picture, its clothing row and its attribute row into a single object with public
 * fields and matching getters and setters. Nothing links or checks the three, so callers must keep
 * them consistent.
 */
package com.example.yichu.Info;

import com.example.yichu.DaoData.AttributeData;
import com.example.yichu.DaoData.ClothingData;
import com.example.yichu.DaoData.PictureData;

public class PictureListInfo {
public PictureData pictureData;
public ClothingData clothingData;
public AttributeData attributeInfo;

    public AttributeData getAttributeInfo() {
        return attributeInfo;
    }

    public ClothingData getClothingData() {
        return clothingData;
    }

    public PictureData getPictureData() {
        return pictureData;
    }

    public void setAttributeInfo(AttributeData attributeInfo) {
        this.attributeInfo = attributeInfo;
    }

    public void setClothingData(ClothingData clothingData) {
        this.clothingData = clothingData;
    }

    public void setPictureData(PictureData pictureData) {
        this.pictureData = pictureData;
    }
}
