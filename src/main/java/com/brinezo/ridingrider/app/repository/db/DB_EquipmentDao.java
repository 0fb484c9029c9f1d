/*
 * Maps DB_Equipment objects to rows of a five-column text table and back, keyed by a string id the
 * caller supplies. DaoMaster runs the static createTable and dropTable when the schema is built or
 * torn down. The instance methods are callbacks that greenDAO's AbstractDao calls during writes
 * and reads. Writes go through bindValues, which fills statement parameters in the table's column
 * order. Reads go through readKey and readEntity, which take the same columns from a cursor.
 * Because the key is text, it must be set on the entity before insert.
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
 * DAO for table "DB__EQUIPMENT".
 * Written by hand in the shape greenDAO 3.3.0's generator produces.
 */
public class DB_EquipmentDao extends AbstractDao<DB_Equipment, String> {

    /**
     * Must match the quoted table name in createTable and dropTable; if they differ, queries point
     * at a table that is never created.
     */
    public static final String TABLENAME = "DB__EQUIPMENT";

    /**
     * Properties of entity DB_Equipment.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal, which readEntity adds to the cursor offset and
         * which is one less than the bind index in bindValues. true marks the primary key, and the
         * last argument is the SQL column name.
         */
        public final static Property CycFacilityId = new Property(0, String.class, "cycFacilityId", true, "CYC_FACILITY_ID");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property IsDefault = new Property(2, String.class, "isDefault", false, "IS_DEFAULT");
        public final static Property NickName = new Property(3, String.class, "nickName", false, "NICK_NAME");
        public final static Property ImageFile = new Property(4, String.class, "imageFile", false, "IMAGE_FILE");
    }

    public DB_EquipmentDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing on an existing table, so it can run
        // against a database that already holds data.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DB__EQUIPMENT\" (" + //
                "\"CYC_FACILITY_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: cycFacilityId
                "\"USER_ID\" TEXT ," + // 1: userId
                "\"IS_DEFAULT\" TEXT ," + // 2: isDefault
                "\"NICK_NAME\" TEXT ," + // 3: nickName
                "\"IMAGE_FILE\" TEXT);"); // 4: imageFile
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB__EQUIPMENT\"";
        db.execSQL(sql);
    }

    /**
     * Statements are reused across entities, so clearing first is required: a null field is
     * skipped and must bind as NULL rather than keep the previous entity's value. Bind indexes are
     * 1-based, so ordinal 0 goes to index 1.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DB_Equipment entity) {
        stmt.clearBindings();

        String cycFacilityId = entity.getCycFacilityId();
        if (cycFacilityId != null) {
            stmt.bindString(1, cycFacilityId);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }

        String isDefault = entity.getIsDefault();
        if (isDefault != null) {
            stmt.bindString(3, isDefault);
        }

        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(4, nickName);
        }

        String imageFile = entity.getImageFile();
        if (imageFile != null) {
            stmt.bindString(5, imageFile);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, for Android's SQLiteStatement; the two must
     * change together or the two write paths store different rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DB_Equipment entity) {
        stmt.clearBindings();

        String cycFacilityId = entity.getCycFacilityId();
        if (cycFacilityId != null) {
            stmt.bindString(1, cycFacilityId);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }

        String isDefault = entity.getIsDefault();
        if (isDefault != null) {
            stmt.bindString(3, isDefault);
        }

        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(4, nickName);
        }

        String imageFile = entity.getImageFile();
        if (imageFile != null) {
            stmt.bindString(5, imageFile);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /**
     * offset is the cursor index of this entity's first column, so with offset 0 the id comes from
     * column 0 and imageFile from column 4. SQL NULL comes back as Java null.
     */
    @Override
    public DB_Equipment readEntity(Cursor cursor, int offset) {
        DB_Equipment entity = new DB_Equipment( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // cycFacilityId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // isDefault
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // nickName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // imageFile
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DB_Equipment entity, int offset) {
        entity.setCycFacilityId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIsDefault(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNickName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setImageFile(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    /**
     * The key is the text primary key already set by the caller, so the SQLite rowId is ignored
     * and the entity is left unchanged.
     */
    @Override
    protected final String updateKeyAfterInsert(DB_Equipment entity, long rowId) {
        return entity.getCycFacilityId();
    }

    @Override
    public String getKey(DB_Equipment entity) {
        if (entity != null) {
            return entity.getCycFacilityId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DB_Equipment entity) {
        return entity.getCycFacilityId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
