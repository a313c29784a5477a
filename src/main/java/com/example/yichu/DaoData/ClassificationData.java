/*
 * Plain entity for one classification: its ID, name, a user ID and a creation time, mapped column
 * by column by ClassificationDataDao.
 */
package com.example.yichu.DaoData;

//分类信息实体类
public class ClassificationData {
    /**
     * Null before insertion; the DAO fills it with the generated row ID afterwards.
     */
    public Long classificationID;

    public String classificationName;

    public Long userID;

    /**
     * Stored in an INTEGER column; the code sets no unit or range for it.
     */
    public Long CreationTime;

    /**
     * Parameter order follows the column order used by ClassificationDataDao.readEntity.
     */
    public ClassificationData(Long classificationID, String classificationName,
            Long userID, Long CreationTime) {
        this.classificationID = classificationID;
        this.classificationName = classificationName;
        this.userID = userID;
        this.CreationTime = CreationTime;
    }

    public ClassificationData() {
    }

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

    public void setCreationTime(Long CreationTime) {
        this.CreationTime = CreationTime;
    }

    public void setUserID(Long userID) {
        this.userID = userID;
    }
}
