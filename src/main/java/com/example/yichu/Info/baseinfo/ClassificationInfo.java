/*
 * Holds one category record: its id, owning user id, name and creation time, with plain getters
 * and setters and no checks.
 */
package com.example.yichu.Info.baseinfo;

public class ClassificationInfo {
public  Long classificationID ;//分类id
public  Long userID ;//用户id
public  String classificationName ;//分类名
/**
 * Stored as a Long, unlike PictureInfo, which keeps its creation time as a String.
 */
public  Long CreationTime ;//创建时间

    public Long getClassificationID() {
        return classificationID;
    }

    public String getClassificationName() {
        return classificationName;
    }

    public Long getCreationTime() {
        return CreationTime;
    }

    public Long getUserID() {
        return userID;
    }

    public void setClassificationID(Long classificationID) {
        this.classificationID = classificationID;
    }

    public void setClassificationName(String classificationName) {
        this.classificationName = classificationName;
    }

    public void setCreationTime(Long creationTime) {
        CreationTime = creationTime;
    }

    public void setUserID(Long userID) {
        this.userID = userID;
    }
}
