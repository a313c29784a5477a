/*
 * Holds one row of the PICTURE_DATA table as a plain object with public fields and accessors used
 * by PictureDataDao.
 */
package com.example.yichu.DaoData;

public class PictureData {
    public Long pictureID;
    public String picturePath;
    public String pictureName;
    /**
     * Kept as text; no parsing or format check happens here or in PictureDataDao, which stores it
     * in a TEXT column.
     */
    public String CreationTime;

    public String getCreationTime() {
        return CreationTime;
    }

    public String getIsDelete() {
        return isDelete;
    }

    /**
     * isDelete and isMast are strings, not booleans, and are stored in TEXT columns as given;
     * nothing here restricts their values.
     */
    public String isDelete;
    public String isMast;

    /**
     * Parameter order matches the column order PictureDataDao.readEntity reads, id first and
     * isMast last.
     */
    public PictureData(Long pictureID, String picturePath, String pictureName, String creationTime, String isDelete, String isMast) {
        this.pictureID = pictureID;
        this.picturePath = picturePath;
        this.pictureName = pictureName;
        CreationTime = creationTime;
        this.isDelete = isDelete;
        this.isMast = isMast;
    }

    public String getIsMast() {
        return isMast;
    }

    public PictureData() {
    }

    public Long getPictureID() {
        return pictureID;
    }

    public String getPictureName() {
        return pictureName;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public void setCreationTime(String creationTime) {
        CreationTime = creationTime;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public void setIsMast(String isMast) {
        this.isMast = isMast;
    }

    public void setPictureID(Long pictureID) {
        this.pictureID = pictureID;
    }

    public void setPictureName(String pictureName) {
        this.pictureName = pictureName;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }
}
