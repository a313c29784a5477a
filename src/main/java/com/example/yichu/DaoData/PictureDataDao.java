/*
 * Maps PictureData objects to the six-column PICTURE_DATA table for greenDAO. Each Properties
 * ordinal gives a field's cursor position, and one more gives its statement parameter, so
 * createTable, both bindValues overloads, both readEntity methods and the constructor call in
 * readEntity must keep the same order; moving a column in just one place shifts every later value
 * into the wrong field. Writes go through bindValues, loads through readKey and readEntity, and
 * after an insert updateKeyAfterInsert puts the new row id into the object.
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
 * DAO for table "PICTURE_DATA".
 */
public class PictureDataDao extends AbstractDao<PictureData, Long> {

    public static final String TABLENAME = "PICTURE_DATA";

    /**
     * Properties of entity PictureData, mapped to their column names.
     */
    public static class Properties {
        /**
         * The only key property; a null pictureID on insert lets SQLite assign the next _id, and
         * AUTOINCREMENT keeps ids of deleted rows from being handed out again.
         */
        public final static Property PictureID = new Property(0, Long.class, "pictureID", true, "_id");
        public final static Property PicturePath = new Property(1, String.class, "picturePath", false, "PICTURE_PATH");
        public final static Property PictureName = new Property(2, String.class, "pictureName", false, "PICTURE_NAME");
        public final static Property CreationTime = new Property(3, String.class, "CreationTime", false, "CREATION_TIME");
        public final static Property IsDelete = new Property(4, String.class, "isDelete", false, "IS_DELETE");
        public final static Property IsMast = new Property(5, String.class, "isMast", false, "IS_MAST");
    }


    public PictureDataDao(DaoConfig config) {
        super(config);
    }
    
    public PictureDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Example: ifNotExists false yields plain CREATE TABLE "PICTURE_DATA", which throws if the
        // table already exists; true adds IF NOT EXISTS and skips it.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"PICTURE_DATA\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: pictureID
                "\"PICTURE_PATH\" TEXT," + // 1: picturePath
                "\"PICTURE_NAME\" TEXT," + // 2: pictureName
                "\"CREATION_TIME\" TEXT," + // 3: CreationTime
                "\"IS_DELETE\" TEXT," + // 4: isDelete
                "\"IS_MAST\" TEXT);"); // 5: isMast
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PICTURE_DATA\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, PictureData entity) {
        // Clearing first is needed because the statement is reused across entities; a field left
        // null is not bound and so is written as NULL, not the previous entity's value.
        stmt.clearBindings();
 
        Long pictureID = entity.getPictureID();
        if (pictureID != null) {
            // Parameter indexes start at 1, one above the Properties ordinal, so pictureID binds
            // to 1 and isMast to 6.
            stmt.bindLong(1, pictureID);
        }
 
        String picturePath = entity.getPicturePath();
        if (picturePath != null) {
            stmt.bindString(2, picturePath);
        }
 
        String pictureName = entity.getPictureName();
        if (pictureName != null) {
            stmt.bindString(3, pictureName);
        }
 
        String CreationTime = entity.getCreationTime();
        if (CreationTime != null) {
            stmt.bindString(4, CreationTime);
        }
 
        String isDelete = entity.getIsDelete();
        if (isDelete != null) {
            stmt.bindString(5, isDelete);
        }
 
        String isMast = entity.getIsMast();
        if (isMast != null) {
            stmt.bindString(6, isMast);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, PictureData entity) {
        // Same binding as the DatabaseStatement overload, for callers holding a raw
        // SQLiteStatement; both must change together.
        stmt.clearBindings();
 
        Long pictureID = entity.getPictureID();
        if (pictureID != null) {
            stmt.bindLong(1, pictureID);
        }
 
        String picturePath = entity.getPicturePath();
        if (picturePath != null) {
            stmt.bindString(2, picturePath);
        }
 
        String pictureName = entity.getPictureName();
        if (pictureName != null) {
            stmt.bindString(3, pictureName);
        }
 
        String CreationTime = entity.getCreationTime();
        if (CreationTime != null) {
            stmt.bindString(4, CreationTime);
        }
 
        String isDelete = entity.getIsDelete();
        if (isDelete != null) {
            stmt.bindString(5, isDelete);
        }
 
        String isMast = entity.getIsMast();
        if (isMast != null) {
            stmt.bindString(6, isMast);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key at the given offset, so with offset 0 it is column 0, and with offset 6,
        // where this entity's columns start after six others, it is column 6.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PictureData readEntity(Cursor cursor, int offset) {
        // Each NULL column becomes null rather than 0 or an empty string, because getLong and
        // getString are reached only after isNull is false.
        PictureData entity = new PictureData(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // pictureID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // picturePath
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // pictureName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // CreationTime
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // isDelete
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // isMast
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PictureData entity, int offset) {
        // Overwrites all six fields of the given object, with null too, so values from an earlier
        // load do not survive.
        entity.setPictureID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPicturePath(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPictureName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCreationTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIsDelete(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIsMast(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    public final Long updateKeyAfterInsert(PictureData entity, long rowId) {
        // Example: after an insert given row id 12, pictureID becomes 12 and 12 is returned as the
        // key for the identity scope.
        entity.setPictureID(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PictureData entity) {
        if(entity != null) {
            return entity.getPictureID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PictureData entity) {
        // Dereferences entity, so callers pass a non-null one, unlike getKey, which returns null
        // for null.
        return entity.getPictureID() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
