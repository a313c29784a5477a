/*
 * Maps UserData objects to USER_DATA, a table whose only column is the auto-assigned _id key. The
 * column order works as in the other DAOs but with one column: position 0 in the cursor, parameter
 * 1 in statements. Inserting an object with no userID creates a new row and stores its id back
 * through updateKeyAfterInsert.
 */
package com.example.yichu.DaoData;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_DATA".
 */
public class UserDataDao extends AbstractDao<UserData, Long> {

    public static final String TABLENAME = "USER_DATA";

    /**
     * Properties of entity UserData, mapped to their column names.
     */
    public static class Properties {
        public final static Property UserID = new Property(0, Long.class, "userID", true, "_id");
    }


    public UserDataDao(DaoConfig config) {
        super(config);
    }
    
    public UserDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With ifNotExists true the statement is CREATE TABLE IF NOT EXISTS "USER_DATA" ("_id"
        // INTEGER PRIMARY KEY AUTOINCREMENT ); with false, an existing table makes this throw.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_DATA\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT );"); // 0: userID
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_DATA\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, UserData entity) {
        // Clears the reused statement first; a null userID leaves parameter 1 unbound, so NULL is
        // written and SQLite picks the id.
        stmt.clearBindings();
 
        Long userID = entity.getUserID();
        if (userID != null) {
            stmt.bindLong(1, userID);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, UserData entity) {
        stmt.clearBindings();
 
        Long userID = entity.getUserID();
        if (userID != null) {
            stmt.bindLong(1, userID);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key column at the given offset, returning null instead of 0 when it is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public UserData readEntity(Cursor cursor, int offset) {
        // A NULL _id gives a UserData with a null userID rather than 0.
        UserData entity = new UserData(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // userID
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserData entity, int offset) {
        entity.setUserID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }
    
    @Override
    public final Long updateKeyAfterInsert(UserData entity, long rowId) {
        // Example: if the insert created row 3, userID becomes 3 and 3 is returned as the key.
        entity.setUserID(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(UserData entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getUserID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserData entity) {
        // Requires a non-null entity, unlike getKey.
        return entity.getUserID() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
