/*
 * Holds one picture record: id, name, file path, creation time and two flags, with plain getters
 * and setters. Apart from the id every field is a String, so the time and the flags are stored as
 * text and any comparison on them is a string comparison.
 */
package com.example.yichu.Info.baseinfo;

public class PictureInfo {
public  Long pictureID;//图片id
public  String  pictureName;//图片名
public  String  picturePath;//图片路径
public  String  CreationTime;//图片创建  选择图片的时间搓
public  String  isMast;
public  String  isDelete;//是否删除

    public String getCreationTime() {
        return CreationTime;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public String getIsMast() {
        return isMast;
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
