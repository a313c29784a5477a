/*
 * Builds a list of category copies for display, each holding its own list of picture entries. A
 * category copy is made from a ClassificationData row with only its id and name, and it starts
 * with no pictures. Pictures are appended one at a time through setClothingData, which copies a
 * PictureData's id and path and tags the copy with a clothing id.
 */
package com.example.yichu.Info;

import com.example.yichu.DaoData.ClassificationData;
import com.example.yichu.DaoData.PictureData;

import java.util.ArrayList;
import java.util.List;

public class HomeListInfo {
    /**
     * Stays null until addClassificationDataCopies or setClassificationDataCopies is called, so
     * getClassificationDataCopies can return null.
     */
    public List<ClassificationDataCopy> classificationDataCopies;

    /**
     * A non-static inner class, so each instance is bound to an enclosing HomeListInfo, as the one
     * created in setClothingData is.
     */
    public class Picture {
        public String picturePath;
        public Long PictureID;
        public Long clothingID;

        public Long getClothingID() {
            return clothingID;
        }

        public Long getPictureID() {
            return PictureID;
        }

        public String getPicturePath() {
            return picturePath;
        }

        public void setClothingID(Long clothingID) {
            this.clothingID = clothingID;
        }

        public void setPictureID(Long pictureID) {
            PictureID = pictureID;
        }

        public void setPicturePath(String picturePath) {
            this.picturePath = picturePath;
        }
    }

    public class ClassificationDataCopy {
        public Long classificationID;
        public String classificationName;
        public List<Picture> pictureList = new ArrayList<>();


        public Long getClassificationID() {
            return classificationID;
        }

        public String getClassificationName() {
            return classificationName;
        }

        /**
         * Returns the live list, so changes the caller makes show up in this copy.
         */
        public List<Picture> getClothingData() {
            return pictureList;
        }

        public void setClassificationID(Long classificationID) {
            this.classificationID = classificationID;
        }

        public void setClassificationName(String classificationName) {
            this.classificationName = classificationName;
        }

        /**
         * Appends rather than replaces: each call adds one Picture, so two calls with the same
         * data give two entries.
         */
        public void setClothingData(PictureData pictureData, Long clothingID) {
            Picture copy = new Picture();
            copy.setPictureID(pictureData.getPictureID());
            copy.setPicturePath(pictureData.getPicturePath());
            copy.setClothingID(clothingID);
            this.pictureList.add(copy);
        }
    }

    /**
     * Only the id and name are copied, and the new entry's picture list is empty. Adding the same
     * category twice gives two entries.
     */
    public void addClassificationDataCopies(ClassificationData classificationData) {
        if (classificationDataCopies == null) {
            classificationDataCopies = new ArrayList<>();
        }
            ClassificationDataCopy copy = new ClassificationDataCopy();

            copy.setClassificationName(classificationData.getClassificationName());
                copy.setClassificationID(classificationData.getClassificationID());
            classificationDataCopies.add(copy);

    }

    public List<ClassificationDataCopy> getClassificationDataCopies() {
        return classificationDataCopies;
    }

    /**
     * An existing list is cleared in place, so a list reference returned earlier by the getter
     * sees the new entries. A null argument leaves the list empty rather than null.
     */
    public void setClassificationDataCopies(List<ClassificationData> classificationDatas) {
        if (classificationDataCopies == null) {
            classificationDataCopies = new ArrayList<>();
        } else {
            classificationDataCopies.clear();
        }
        if(classificationDatas!=null) {
            for (ClassificationData classificationData : classificationDatas) {
                ClassificationDataCopy copy = new ClassificationDataCopy();

                copy.setClassificationName(classificationData.getClassificationName());
                copy.setClassificationID(classificationData.getClassificationID());
                classificationDataCopies.add(copy);
            }
        }
    }
}
