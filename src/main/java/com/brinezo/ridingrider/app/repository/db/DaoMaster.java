/*
 * Ties the four table DAOs to one database and one schema version. Its static methods create or
 * drop every table. Its constructor registers each DAO class, so newSession can build a DaoSession
 * from the collected configs. OpenHelper creates all tables when the database file is first made,
 * and DevOpenHelper answers a version change by dropping and recreating them, which discards
 * stored rows.
 */
package com.brinezo.ridingrider.app.repository.db;

import android.content.Context;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 * Written by hand in the shape greenDAO 3.3.0's generator produces.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Raising this makes the open helper call onUpgrade on existing databases, which with
     * DevOpenHelper empties every table.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        DB_BannerDao.createTable(db, ifNotExists);
        DB_EquipmentDao.createTable(db, ifNotExists);
        DB_MarqueeDao.createTable(db, ifNotExists);
        DB_ShowControlDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        DB_BannerDao.dropTable(db, ifExists);
        DB_EquipmentDao.dropTable(db, ifExists);
        DB_MarqueeDao.dropTable(db, ifExists);
        DB_ShowControlDao.dropTable(db, ifExists);
    }

    /**
     * Each registered class gets a DaoConfig in daoConfigMap; a DAO left out here has no config
     * for DaoSession to clone.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(DB_BannerDao.class);
        registerDaoClass(DB_EquipmentDao.class);
        registerDaoClass(DB_MarqueeDao.class);
        registerDaoClass(DB_ShowControlDao.class);
    }

    /**
     * Session is the default identity scope: within one session, entities loaded by key are cached
     * and the same instance is reused.
     */
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)} -
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false because the file is brand new, so no table exists yet.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Drops with IF EXISTS so a missing table does not stop the upgrade, then rebuilds the
            // schema through onCreate.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
