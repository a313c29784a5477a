/*
 * greenDAO mapper between AttributeData objects and the ATTRIBUTE_DATA table. createTable and
 * dropTable issue the schema SQL; bindValues copies entity fields into insert or update
 * statements, readEntity and readKey build entities from cursor rows, and updateKeyAfterInsert
 * writes the generated row ID back after insert. Property ordinals, cursor offsets and bind
 * positions all follow the same column order, with bind positions one higher because SQL
 * parameters count from 1.
 */
package com.example.yichu.DaoData;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

public class AttributeDataDao extends AbstractDao<AttributeData, Long> {

    public static final String TABLENAME = "ATTRIBUTE_DATA";

    /**
     * Properties of entity AttributeData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with pk set to true marks this as the key, stored in the "_id" column;
         * ordinals 1 to 5 give each remaining field's column offset within a cursor row.
         */
        public final static Property AttributeID = new Property(0, Long.class, "attributeID", true, "_id");
        public final static Property Brand = new Property(1, String.class, "brand", false, "BRAND");
        public final static Property YFsize = new Property(2, String.class, "YFsize", false, "YFSIZE");
        public final static Property YFcolor = new Property(3, String.class, "YFcolor", false, "YFCOLOR");
        public final static Property MyTag = new Property(4, String.class, "MyTag", false, "MY_TAG");
        public final static Property Appropriate_weather = new Property(5, String.class, "appropriate_weather", false, "APPROPRIATE_WEATHER");
    }


    public AttributeDataDao(DaoConfig config) {
        super(config);
    }
    
    public AttributeDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so repeated
        // calls on an existing table do not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ATTRIBUTE_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: attributeID
                "\"BRAND\" TEXT," + // 1: brand
                "\"YFSIZE\" TEXT," + // 2: YFsize
                "\"YFCOLOR\" TEXT," + // 3: YFcolor
                "\"MY_TAG\" TEXT," + // 4: MyTag
                "\"APPROPRIATE_WEATHER\" TEXT);"); // 5: appropriate_weather
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes SQLite raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ATTRIBUTE_DATA\"";
        db.execSQL(sql);
    }

    /**
     * Used for inserts and updates; clearBindings first resets every parameter to NULL, so a null
     * field leaves its column NULL instead of keeping the value bound for the previous entity.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, AttributeData entity) {
        stmt.clearBindings();
 
        // attributeID
        Long attributeID = entity.getAttributeID();
        // A null ID leaves parameter 1 NULL, so on insert SQLite assigns the next AUTOINCREMENT
        // row ID.
        if (attributeID != null) {
            stmt.bindLong(1, attributeID);
        }
 
        // brand
        String brand = entity.getBrand();
        if (brand != null) {
            stmt.bindString(2, brand);
        }
 
        // YFsize
        String YFsize = entity.getYFsize();
        if (YFsize != null) {
            stmt.bindString(3, YFsize);
        }
 
        // YFcolor
        String YFcolor = entity.getYFcolor();
        if (YFcolor != null) {
            stmt.bindString(4, YFcolor);
        }
 
        // MyTag
        String MyTag = entity.getMyTag();
        // getMyTag never returns null, so this branch always binds, writing "" for an unset tag.
        if (MyTag != null) {
            stmt.bindString(5, MyTag);
        }
 
        // appropriate_weather
        String appropriate_weather = entity.getAppropriate_weather();
        if (appropriate_weather != null) {
            stmt.bindString(6, appropriate_weather);
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload, for a plain SQLiteStatement; both must
     * change together when a column is added.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, AttributeData entity) {
        stmt.clearBindings();
 
        // attributeID
        Long attributeID = entity.getAttributeID();
        if (attributeID != null) {
            stmt.bindLong(1, attributeID);
        }
 
        // brand
        String brand = entity.getBrand();
        if (brand != null) {
            stmt.bindString(2, brand);
        }
 
        // YFsize
        String YFsize = entity.getYFsize();
        if (YFsize != null) {
            stmt.bindString(3, YFsize);
        }
 
        // YFcolor
        String YFcolor = entity.getYFcolor();
        if (YFcolor != null) {
            stmt.bindString(4, YFcolor);
        }
 
        // MyTag
        String MyTag = entity.getMyTag();
        if (MyTag != null) {
            stmt.bindString(5, MyTag);
        }
 
        // appropriate_weather
        String appropriate_weather = entity.getAppropriate_weather();
        if (appropriate_weather != null) {
            stmt.bindString(6, appropriate_weather);
        }
    }

    /**
     * The key is the first column of the entity's segment; offset lets that segment start later in
     * the row, e.g. offset 6 reads the ID from column 6.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AttributeData readEntity(Cursor cursor, int offset) {
        // Builds a new entity from six consecutive columns starting at offset, turning SQL NULL
        // into null; with offset 0, brand comes from column 1 and weather from column 5.
        AttributeData entity = new AttributeData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // attributeID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // brand
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // YFsize
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // YFcolor
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // MyTag
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // appropriate_weather
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AttributeData entity, int offset) {
        // Refills an existing entity in place using the same column layout as the constructing
        // readEntity.
        entity.setAttributeID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBrand(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setYFsize(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setYFcolor(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMyTag(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAppropriate_weather(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(AttributeData entity, long rowId) {
        // Copies the row ID SQLite generated into the entity, so hasKey returns true afterwards.
        entity.setAttributeID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(AttributeData entity) {
        // Null-safe: a null entity yields a null key.
        if(entity != null) {
            return entity.getAttributeID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(AttributeData entity) {
        // Unlike getKey, this dereferences entity directly, so a null argument raises
        // NullPointerException.
        return entity.getAttributeID() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Returning true lets the base class issue UPDATE statements for these entities.
        return true;
    }
    
}
