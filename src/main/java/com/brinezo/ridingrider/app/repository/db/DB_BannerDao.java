/*
 * Maps DB_Banner objects to a two-column SQLite table through greenDAO's AbstractDao. The static
 * methods create and drop the table, bindValues writes an entity into a statement, and readKey and
 * readEntity rebuild entities from a cursor at a given offset. Positions must agree everywhere: id
 * is cursor column 0 and binding 1, and fileName is cursor column 1 and binding 2.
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
 * DAO for table "DB__BANNER".
 * Written by hand in the shape greenDAO 3.3.0's generator produces.
 */
public class DB_BannerDao extends AbstractDao<DB_Banner, Long> {

    public static final String TABLENAME = "DB__BANNER";

    /**
     * Properties of entity DB_Banner.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property FileName = new Property(1, String.class, "fileName", false, "FILE_NAME");
    }

    public DB_BannerDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true this yields CREATE TABLE IF NOT EXISTS, so calling it on an
        // existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DB__BANNER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"FILE_NAME\" TEXT);"); // 1: fileName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB__BANNER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DB_Banner entity) {
        // Clearing first makes a skipped null field bind as SQL NULL instead of keeping the
        // previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id stays unbound, so on insert SQLite assigns the row id, since _id is INTEGER
        // PRIMARY KEY.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(2, fileName);
        }
    }

    /**
     * Same bindings for the platform SQLiteStatement type; the two overloads must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DB_Banner entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(2, fileName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL in the _id column gives a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public DB_Banner readEntity(Cursor cursor, int offset) {
        DB_Banner entity = new DB_Banner( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // fileName
        );
        return entity;
    }

    /**
     * Refills an existing entity in place, using the same column order as the constructor version
     * above.
     */
    @Override
    public void readEntity(Cursor cursor, DB_Banner entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFileName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected final Long updateKeyAfterInsert(DB_Banner entity, long rowId) {
        // Copies the row id back, so a banner inserted with a null id holds its generated id
        // afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DB_Banner entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DB_Banner entity) {
        // False for a new banner with a null id; true once an id is set or assigned on insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
