/*
 * Maps DB_Marquee objects to a two-column table whose integer key SQLite can assign. DaoMaster
 * calls the static table methods. AbstractDao calls bindValues when writing and readKey or
 * readEntity when reading, and both sides use the same column order: id first, then content.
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
 * DAO for table "DB__MARQUEE".
 * Written by hand in the shape greenDAO 3.3.0's generator produces.
 */
public class DB_MarqueeDao extends AbstractDao<DB_Marquee, Long> {

    public static final String TABLENAME = "DB__MARQUEE";

    /**
     * Properties of entity DB_Marquee.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The column is named _id and declared INTEGER PRIMARY KEY, which makes it the SQLite
         * rowid; this Property name and the SQL in createTable must stay in step.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Content = new Property(1, String.class, "content", false, "CONTENT");
    }

    public DB_MarqueeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DB__MARQUEE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CONTENT\" TEXT);"); // 1: content
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB__MARQUEE\"";
        db.execSQL(sql);
    }

    /**
     * An entity with a null id leaves parameter 1 unbound, so it inserts as NULL and SQLite picks
     * a new rowid. clearBindings keeps a previous entity's id from carrying over into that slot.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DB_Marquee entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
    }

    /**
     * Mirror of the overload above for Android's SQLiteStatement; keep both in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DB_Marquee entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public DB_Marquee readEntity(Cursor cursor, int offset) {
        DB_Marquee entity = new DB_Marquee( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // content
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DB_Marquee entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setContent(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    /**
     * Copies the assigned rowid into the entity so it can later be updated or deleted by key. For
     * example, inserting an entity with a null id that lands at rowid 7 sets its id to 7 and
     * returns 7.
     */
    @Override
    protected final Long updateKeyAfterInsert(DB_Marquee entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DB_Marquee entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DB_Marquee entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
