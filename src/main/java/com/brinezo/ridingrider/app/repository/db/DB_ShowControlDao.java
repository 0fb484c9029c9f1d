/*
 * Maps DB_ShowControl objects to a three-column table keyed by a string the caller supplies, with
 * one integer column that may never be NULL. DaoMaster creates and drops the table. AbstractDao
 * calls bindValues to write and readKey or readEntity to read, always in the column order key,
 * comFlag, comDate.
 */
package com.brinezo.ridingrider.app.repository.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DB__SHOW_CONTROL".
 * Written by hand in the shape greenDAO 3.3.0's generator produces.
 */
public class DB_ShowControlDao extends AbstractDao<DB_ShowControl, String> {

    public static final String TABLENAME = "DB__SHOW_CONTROL";

    /**
     * Properties of entity DB_ShowControl.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Key = new Property(0, String.class, "key", true, "KEY");
        /**
         * Typed as primitive int to match the INTEGER NOT NULL column; the bind and read code
         * below relies on this and never checks the value for null.
         */
        public final static Property ComFlag = new Property(1, int.class, "comFlag", false, "COM_FLAG");
        public final static Property ComDate = new Property(2, String.class, "comDate", false, "COM_DATE");
    }

    public DB_ShowControlDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // DaoMaster's onCreate passes false, so a fresh database gets a plain CREATE TABLE.
        db.execSQL("CREATE TABLE " + constraint + "\"DB__SHOW_CONTROL\" (" + //
                "\"KEY\" TEXT PRIMARY KEY NOT NULL ," + // 0: key
                "\"COM_FLAG\" INTEGER NOT NULL ," + // 1: comFlag
                "\"COM_DATE\" TEXT);"); // 2: comDate
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB__SHOW_CONTROL\"";
        db.execSQL(sql);
    }

    /**
     * comFlag is always bound because an int cannot be null, so a flag of 0 is stored as 0. Only
     * key and comDate are skipped when null, which leaves them NULL after clearBindings.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DB_ShowControl entity) {
        stmt.clearBindings();

        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(1, key);
        }

        stmt.bindLong(2, entity.getComFlag());

        String comDate = entity.getComDate();
        if (comDate != null) {
            stmt.bindString(3, comDate);
        }
    }

    /**
     * Mirror of the overload above for Android's SQLiteStatement; keep both in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DB_ShowControl entity) {
        stmt.clearBindings();

        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(1, key);
        }

        stmt.bindLong(2, entity.getComFlag());

        String comDate = entity.getComDate();
        if (comDate != null) {
            stmt.bindString(3, comDate);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /**
     * comFlag is read with getInt and no isNull check, which holds because the column is NOT NULL.
     * key and comDate come back as null for SQL NULL.
     */
    @Override
    public DB_ShowControl readEntity(Cursor cursor, int offset) {
        DB_ShowControl entity = new DB_ShowControl( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // key
            cursor.getInt(offset + 1), // comFlag
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // comDate
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DB_ShowControl entity, int offset) {
        entity.setKey(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setComFlag(cursor.getInt(offset + 1));
        entity.setComDate(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    /**
     * The text key is set before insert, so the rowId argument is not used and the entity is left
     * as it is.
     */
    @Override
    protected final String updateKeyAfterInsert(DB_ShowControl entity, long rowId) {
        return entity.getKey();
    }

    @Override
    public String getKey(DB_ShowControl entity) {
        if (entity != null) {
            return entity.getKey();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DB_ShowControl entity) {
        return entity.getKey() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
