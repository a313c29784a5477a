/*
 * greenDAO mapper for ClassificationData and the CLASSIFICATION_DATA table with four columns: an
 * autoincrement _id key, a TEXT name and two INTEGER columns for user ID and creation time.
 * bindValues fills statements for writes, readEntity turns cursor rows into entities, and
 * updateKeyAfterInsert writes the key generated on insert back. Column offsets 0 to 3 match
 * property ordinals, while bind positions run 1 to 4.
 */
package com.example.yichu.DaoData;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

public class ClassificationDataDao extends AbstractDao<ClassificationData, Long> {

    public static final String TABLENAME = "CLASSIFICATION_DATA";

    /**
     * Properties of entity ClassificationData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property names the Java field and SQL column for query building; USER_ID and
         * CREATION_TIME map to Long, so queries compare them as numbers.
         */
        public final static Property ClassificationID = new Property(0, Long.class, "classificationID", true, "_id");
        public final static Property ClassificationName = new Property(1, String.class, "classificationName", false, "CLASSIFICATION_NAME");
        public final static Property UserID = new Property(2, Long.class, "userID", false, "USER_ID");
        public final static Property CreationTime = new Property(3, Long.class, "CreationTime", false, "CREATION_TIME");
    }


    public ClassificationDataDao(DaoConfig config) {
        super(config);
    }
    
    public ClassificationDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Empty string when ifNotExists is false, so a plain CREATE TABLE fails if the table
        // already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CLASSIFICATION_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: classificationID
                "\"CLASSIFICATION_NAME\" TEXT," + // 1: classificationName
                "\"USER_ID\" INTEGER," + // 2: userID
                "\"CREATION_TIME\" INTEGER);"); // 3: CreationTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Adds IF EXISTS only on request; without it a missing table causes an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CLASSIFICATION_DATA\"";
        db.execSQL(sql);
    }

    /**
     * clearBindings comes first so any null field stays NULL rather than inheriting a value from
     * the previous bind of a reused statement.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, ClassificationData entity) {
        stmt.clearBindings();
 
        // classificationID
        Long classificationID = entity.getClassificationID();
        // Skipped for a new entity, leaving _id NULL so SQLite picks the next autoincrement value.
        if (classificationID != null) {
            stmt.bindLong(1, classificationID);
        }
 
        // classificationName
        String classificationName = entity.getClassificationName();
        if (classificationName != null) {
            stmt.bindString(2, classificationName);
        }
 
        // userID
        Long userID = entity.getUserID();
        // Nullable Long: a null user ID is written as SQL NULL.
        if (userID != null) {
            stmt.bindLong(3, userID);
        }
 
        // CreationTime
        Long CreationTime = entity.getCreationTime();
        if (CreationTime != null) {
            stmt.bindLong(4, CreationTime);
        }
    }

    /**
     * Mirror of the DatabaseStatement version for SQLiteStatement; the two bodies must stay
     * identical in columns and positions.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, ClassificationData entity) {
        stmt.clearBindings();
 
        // classificationID
        Long classificationID = entity.getClassificationID();
        if (classificationID != null) {
            stmt.bindLong(1, classificationID);
        }
 
        // classificationName
        String classificationName = entity.getClassificationName();
        if (classificationName != null) {
            stmt.bindString(2, classificationName);
        }
 
        // userID
        Long userID = entity.getUserID();
        if (userID != null) {
            stmt.bindLong(3, userID);
        }
 
        // CreationTime
        Long CreationTime = entity.getCreationTime();
        if (CreationTime != null) {
            stmt.bindLong(4, CreationTime);
        }
    }

    /**
     * Reads only the key column at offset, returning null for SQL NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ClassificationData readEntity(Cursor cursor, int offset) {
        // Reads four columns from offset; e.g. with offset 0, column 2 becomes userID and column 3
        // becomes CreationTime.
        ClassificationData entity = new ClassificationData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // classificationID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // classificationName
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // userID
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3) // CreationTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ClassificationData entity, int offset) {
        // In-place variant that overwrites every field of the given entity from the row.
        entity.setClassificationID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setClassificationName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserID(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setCreationTime(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(ClassificationData entity, long rowId) {
        // rowId comes from the insert; storing it lets later update and delete calls find this
        // row.
        entity.setClassificationID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ClassificationData entity) {
        // Returns null instead of throwing when given no entity.
        if(entity != null) {
            return entity.getClassificationID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ClassificationData entity) {
        // A null entity throws NullPointerException here; an entity with no ID yields false.
        return entity.getClassificationID() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Lets the base class run updates for this entity type.
        return true;
    }
    
}
