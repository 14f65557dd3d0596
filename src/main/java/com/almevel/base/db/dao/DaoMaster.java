/*
 * Ties together the eight entity tables of one SQLite schema. The static helpers create or drop
 * every table by delegating to each DAO. The constructor registers each DAO class so that its
 * DaoConfig lands in daoConfigMap, and newSession hands that map to a DaoSession, which clones it.
 * OpenHelper links this to Android's open lifecycle: it creates all tables on a fresh file, and
 * DevOpenHelper rebuilds them on upgrade. Adding an entity means changing createAllTables,
 * dropAllTables, the constructor and DaoSession together.
 */
package com.almevel.base.db.dao;

import com.almevel.mumuclass.lib_common.DB.dao.UploadResInfoDao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;


/**
 * Master of DAO (schema version 1): knows all DAOs. Both DBAppBeenManagers (base's and
 * lib_common's) open "mumu_db" through it.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to the open helper and to the base class. Raising it, for example from 1 to 2,
     * makes Android call onUpgrade on existing files, which in DevOpenHelper wipes every table.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        AppBeanDao.createTable(db, ifNotExists);
        FileInfoDao.createTable(db, ifNotExists);
        LoginHistoryDao.createTable(db, ifNotExists);
        ResourceIdDao.createTable(db, ifNotExists);
        TableStudentTaskDao.createTable(db, ifNotExists);
        TeaCorrectedCacheDao.createTable(db, ifNotExists);
        ThreadInfoDao.createTable(db, ifNotExists);
        UploadResInfoDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        AppBeanDao.dropTable(db, ifExists);
        FileInfoDao.dropTable(db, ifExists);
        LoginHistoryDao.dropTable(db, ifExists);
        ResourceIdDao.dropTable(db, ifExists);
        TableStudentTaskDao.dropTable(db, ifExists);
        TeaCorrectedCacheDao.dropTable(db, ifExists);
        ThreadInfoDao.dropTable(db, ifExists);
        UploadResInfoDao.dropTable(db, ifExists);
    }

    /**
     * Wraps a raw Android database in greenDAO's Database interface and continues with the other
     * constructor.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    /**
     * Each registerDaoClass call builds the DaoConfig for one DAO. A DAO left out here has no
     * entry in daoConfigMap, so DaoSession's lookup of it returns null and its clone call throws.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(AppBeanDao.class);
        registerDaoClass(FileInfoDao.class);
        registerDaoClass(LoginHistoryDao.class);
        registerDaoClass(ResourceIdDao.class);
        registerDaoClass(TableStudentTaskDao.class);
        registerDaoClass(TeaCorrectedCacheDao.class);
        registerDaoClass(ThreadInfoDao.class);
        registerDaoClass(UploadResInfoDao.class);
    }

    /**
     * A session with a per-session identity scope: within one session, loading the same key twice
     * gives the same object.
     */
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    /**
     * IdentityScopeType.None gives a session that builds a fresh object for every load, with no
     * per-key cache.
     */
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        /**
         * Runs only when the database file is new. Tables of this schema are created then and not
         * checked again on later opens.
         */
        @Override
        public void onCreate(Database db) {
            // Passing false issues a plain CREATE TABLE, which would fail if a table with that
            // name already existed.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory);
        }

        /**
         * Drops with ifExists true so that tables missing from the old file do not stop the
         * rebuild, then recreates the current schema empty, so every stored row is lost.
         */
        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
