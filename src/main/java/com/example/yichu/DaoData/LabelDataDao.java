/*
 * Maps LabelData objects to the three-column LABEL_DATA table for greenDAO. Properties fixes each
 * field's ordinal, which is its cursor column position and, plus one, its statement parameter
 * index; createTable, both bindValues methods and both readEntity methods follow that same order.
 * The base DAO calls bindValues to write, readEntity and readKey to load, and updateKeyAfterInsert
 * to copy the new row id back into the object.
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
 * DAO for table "LABEL_DATA".
 */
public class LabelDataDao extends AbstractDao<LabelData, Long> {

    public static final String TABLENAME = "LABEL_DATA";

    /**
     * Properties of entity LabelData, mapped to their column names.
     */
    public static class Properties {
        /**
         * Marked as primary key and mapped to _id, the column SQLite fills when an insert leaves
         * it NULL.
         */
        public final static Property LableID = new Property(0, Long.class, "LableID", true, "_id");
        public final static Property LableName = new Property(1, String.class, "LableName", false, "LABLE_NAME");
        public final static Property ClothingID = new Property(2, String.class, "clothingID", false, "CLOTHING_ID");
    }


    public LabelDataDao(DaoConfig config) {
        super(config);
    }
    
    public LabelDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Example: ifNotExists true yields CREATE TABLE IF NOT EXISTS "LABEL_DATA" (...), which
        // does nothing on an existing table; with false that case fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"LABEL_DATA\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: LableID
                "\"LABLE_NAME\" TEXT," + // 1: LableName
                "\"CLOTHING_ID\" TEXT);"); // 2: clothingID
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LABEL_DATA\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, LabelData entity) {
        // Clears earlier bindings because the statement is reused; a null field is skipped and so
        // goes in as NULL rather than keeping the previous entity's value.
        stmt.clearBindings();
 
        Long LableID = entity.getLableID();
        if (LableID != null) {
            stmt.bindLong(1, LableID);
        }
 
        String LableName = entity.getLableName();
        if (LableName != null) {
            stmt.bindString(2, LableName);
        }
 
        String clothingID = entity.getClothingID();
        if (clothingID != null) {
            stmt.bindString(3, clothingID);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, LabelData entity) {
        stmt.clearBindings();
 
        Long LableID = entity.getLableID();
        if (LableID != null) {
            stmt.bindLong(1, LableID);
        }
 
        String LableName = entity.getLableName();
        if (LableName != null) {
            stmt.bindString(2, LableName);
        }
 
        String clothingID = entity.getClothingID();
        if (clothingID != null) {
            stmt.bindString(3, clothingID);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Example: with offset 3 the key comes from column 3 and, in readEntity, LableName from
        // column 4.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public LabelData readEntity(Cursor cursor, int offset) {
        LabelData entity = new LabelData(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // LableID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // LableName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // clothingID
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LabelData entity, int offset) {
        // Fills an existing object in place, overwriting every field and setting it to null where
        // the column is NULL.
        entity.setLableID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLableName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setClothingID(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    public final Long updateKeyAfterInsert(LabelData entity, long rowId) {
        // rowId is the id SQLite gave the inserted row, e.g. 7, which becomes LableID so later
        // updates and deletes address that row.
        entity.setLableID(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(LabelData entity) {
        if(entity != null) {
            return entity.getLableID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LabelData entity) {
        // Unlike getKey, this dereferences entity, so the caller must pass a non-null one.
        return entity.getLableID() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
