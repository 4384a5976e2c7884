/*
 * Declares the greenDAO schema of three tables and builds sessions over one open database. The
 * constructor registers each DAO class, which fills the config map that every new DaoSession
 * clones. The open helpers create the tables on first open, and DevOpenHelper rebuilds them when
 * SCHEMA_VERSION changes. A new table needs its DAO added to createAllTables, dropAllTables, the
 * constructor and DaoSession.
 */
package com.landanex.lib.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * greenDAO master of the local database: the schema of the crash log (CRASH_BEAN), the request log
 * (DATA_BEAN) and the scan history (QRCODE_BEAN), and the sessions over it.
 */
public class DaoMaster extends AbstractDaoMaster {

    /**
     * Passed to both the master and the open helper. Raising it makes DevOpenHelper drop every
     * table, which loses all stored crashes, requests and scan history.
     */
    public static final int SCHEMA_VERSION = 1;

    public static void createAllTables(Database db, boolean ifNotExists) {
        CrashBeanDao.createTable(db, ifNotExists);
        DataBeanDao.createTable(db, ifNotExists);
        QRCodeBeanDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        CrashBeanDao.dropTable(db, ifExists);
        DataBeanDao.dropTable(db, ifExists);
        QRCodeBeanDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(CrashBeanDao.class);
        registerDaoClass(DataBeanDao.class);
        registerDaoClass(QRCodeBeanDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Session scope: within one session, loading the same key twice returns the same object,
        // not a fresh copy.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Creates the tables on first open.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // false, because on first open the database is empty and no table can already exist.
            createAllTables(db, false);
        }
    }

    /**
     * Development helper: a schema upgrade drops all tables and creates them again.
     */
    public static class DevOpenHelper extends OpenHelper {

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
