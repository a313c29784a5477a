package com.example.yichu.DaoData;

/**
 * Row of USER_DATA. userID is the primary key and stays null until insert, when the DAO fills it
 * from the new row id.
 */
public class UserData {
    /**
     * A Long, not a long, so null can mean the row has not been inserted yet.
     */
    public Long userID;

    public UserData(Long userID) {
        this.userID = userID;
    }

    public UserData() {
    }

    public Long getUserID() {
        return userID;
    }

    public void setUserID(Long userID) {
        this.userID = userID;
    }
}
