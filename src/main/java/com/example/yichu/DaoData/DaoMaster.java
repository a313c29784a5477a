/*
 * Sets up a greenDAO database of six entity tables at schema version 1 and hands out sessions over
 * it. The constructor registers each DAO class so the base class builds a per-table config in
 * daoConfigMap, and both newSession methods pass that map to DaoSession. OpenHelper creates all
 * tables when the database is new; DevOpenHelper also drops and rebuilds them when the stored
 * version is older than SCHEMA_VERSION. newDevSession chains helper, master and session in one
 * call.
 */
package com.example.yichu.DaoData;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Version given to the open helpers and the base class; raising it makes an existing version 1
     * database go through onUpgrade, which in DevOpenHelper drops every table.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        AttributeDataDao.createTable(db, ifNotExists);
        ClassificationDataDao.createTable(db, ifNotExists);
        ClothingDataDao.createTable(db, ifNotExists);
        LabelDataDao.createTable(db, ifNotExists);
        PictureDataDao.createTable(db, ifNotExists);
        UserDataDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        AttributeDataDao.dropTable(db, ifExists);
        ClassificationDataDao.dropTable(db, ifExists);
        ClothingDataDao.dropTable(db, ifExists);
        LabelDataDao.dropTable(db, ifExists);
        PictureDataDao.dropTable(db, ifExists);
        UserDataDao.dropTable(db, ifExists);
    }

    /** Opens a writable database through a DevOpenHelper and starts a new session on it. */
    public static DaoSession newDevSession(Context context, String name) {
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passes false, so plain CREATE TABLE is issued; this runs on a fresh database and
            // after dropAllTables in DevOpenHelper, where no table exists yet, and an existing
            // table would make it fail.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all tables on upgrade! */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // IF EXISTS keeps a missing table from aborting the upgrade; every row is lost, so
            // upgrading from 1 to 2 leaves six empty tables.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration builds a DaoConfig into daoConfigMap; DaoSession looks up all six by
        // class, so a DAO left out here makes its lookup there return null.
        registerDaoClass(AttributeDataDao.class);
        registerDaoClass(ClassificationDataDao.class);
        registerDaoClass(ClothingDataDao.class);
        registerDaoClass(LabelDataDao.class);
        registerDaoClass(PictureDataDao.class);
        registerDaoClass(UserDataDao.class);
    }

    @Override
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

}
