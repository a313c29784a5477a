/*
 * greenDAO mapper for ClothingData and the CLOTHING_DATA table, whose four INTEGER columns are the
 * _id key plus classification, picture and attribute IDs. Writes go through bindValues, reads go
 * through readEntity or readKey, and inserts hand the new row ID back via updateKeyAfterInsert.
 * Every column is a Long, so each read and bind uses getLong and bindLong, with NULL mapped to
 * null both ways.
 */
package com.example.yichu.DaoData;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

public class ClothingDataDao extends AbstractDao<ClothingData, Long> {

    public static final String TABLENAME = "CLOTHING_DATA";

    /**
     * Properties of entity ClothingData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only ClothingID is the primary key; the other three are ordinary columns that can be
         * queried like any other, such as filtering by CLASSIFICATION_ID.
         */
        public final static Property ClothingID = new Property(0, Long.class, "clothingID", true, "_id");
        public final static Property ClassificationID = new Property(1, Long.class, "classificationID", false, "CLASSIFICATION_ID");
        public final static Property PictureID = new Property(2, Long.class, "pictureID", false, "PICTURE_ID");
        public final static Property AttributeID = new Property(3, Long.class, "attributeID", false, "ATTRIBUTE_ID");
    }


    public ClothingDataDao(DaoConfig config) {
        super(config);
    }
    
    public ClothingDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Decides whether CREATE TABLE tolerates an existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The three ID columns carry no REFERENCES clause, so deleting a classification or
        // attribute row leaves matching clothing rows untouched.
        db.execSQL("CREATE TABLE " + constraint + "\"CLOTHING_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: clothingID
                "\"CLASSIFICATION_ID\" INTEGER," + // 1: classificationID
                "\"PICTURE_ID\" INTEGER," + // 2: pictureID
                "\"ATTRIBUTE_ID\" INTEGER);"); // 3: attributeID
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping an absent table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CLOTHING_DATA\"";
        db.execSQL(sql);
    }

    /**
     * Resets all four parameters before binding, since a skipped null field must end up as NULL,
     * not as the value left from a previous entity.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, ClothingData entity) {
        stmt.clearBindings();
 
        // clothingID
        Long clothingID = entity.getClothingID();
        // A new entity has no ID, so _id stays NULL and SQLite generates it.
        if (clothingID != null) {
            stmt.bindLong(1, clothingID);
        }
 
        // classificationID
        Long classificationID = entity.getClassificationID();
        if (classificationID != null) {
            stmt.bindLong(2, classificationID);
        }
 
        // pictureID
        Long pictureID = entity.getPictureID();
        // A missing picture ID is stored as NULL.
        if (pictureID != null) {
            stmt.bindLong(3, pictureID);
        }
 
        // attributeID
        Long attributeID = entity.getAttributeID();
        if (attributeID != null) {
            stmt.bindLong(4, attributeID);
        }
    }

    /**
     * Same field-to-position mapping as the overload above, on an SQLiteStatement.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, ClothingData entity) {
        stmt.clearBindings();
 
        // clothingID
        Long clothingID = entity.getClothingID();
        if (clothingID != null) {
            stmt.bindLong(1, clothingID);
        }
 
        // classificationID
        Long classificationID = entity.getClassificationID();
        if (classificationID != null) {
            stmt.bindLong(2, classificationID);
        }
 
        // pictureID
        Long pictureID = entity.getPictureID();
        if (pictureID != null) {
            stmt.bindLong(3, pictureID);
        }
 
        // attributeID
        Long attributeID = entity.getAttributeID();
        if (attributeID != null) {
            stmt.bindLong(4, attributeID);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at offset itself; with offset 0 it is column 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ClothingData readEntity(Cursor cursor, int offset) {
        // Constructor order is clothingID, classificationID, pictureID, attributeID, matching
        // offsets +0 to +3.
        ClothingData entity = new ClothingData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // clothingID
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // classificationID
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // pictureID
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3) // attributeID
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ClothingData entity, int offset) {
        // Overwrites all four fields of an existing entity from the row.
        entity.setClothingID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setClassificationID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setPictureID(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setAttributeID(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(ClothingData entity, long rowId) {
        // Stores the generated ID so later updates or deletes can target this row.
        entity.setClothingID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ClothingData entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getClothingID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ClothingData entity) {
        // Throws NullPointerException for a null entity; returns false when no ID is set.
        return entity.getClothingID() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Enables update operations for this entity in the base DAO.
        return true;
    }
    
}
