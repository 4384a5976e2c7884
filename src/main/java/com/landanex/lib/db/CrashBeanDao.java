/*
 * Maps CrashBean objects to rows of the CRASH_BEAN table through greenDAO's AbstractDao, with
 * three columns: _id, CONTENT and DATE. The column order is shared by Properties, createTable, the
 * cursor reads (offset+0 to offset+2) and the statement bindings (parameters 1 to 3), so all four
 * must change together. The key is a primitive long and is always written, while DATE may be null.
 */
package com.landanex.lib.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.database.DatabaseStatement;

import com.landanex.lib.entity.CrashBean;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.AbstractDao;

import org.greenrobot.greendao.AbstractDaoSession;

import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.database.Database;

public class CrashBeanDao extends AbstractDao<CrashBean, Long> {

    public static final String TABLENAME = "CRASH_BEAN";

    public static class Properties {
        /**
         * Ordinal 0 matches cursor offset+0 and bind parameter 1, and so on for each property. The
         * long.class key type means an entity never has a null id.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Content = new Property(1, String.class, "content", false, "CONTENT");
        public final static Property Date = new Property(2, String.class, "date", false, "DATE");
    }

    public CrashBeanDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, this runs DROP TABLE IF EXISTS "CRASH_BEAN", which does not fail
        // when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CRASH_BEAN\"";
        db.execSQL(sql);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // CONTENT is NOT NULL, so an entity must carry non-null content before it is inserted.
        // DATE is the only column that may be empty.
        db.execSQL("CREATE TABLE " + constraint + "\"CRASH_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," +
                "\"CONTENT\" TEXT NOT NULL ," +
                "\"DATE\" TEXT);");
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets the key be read from a cursor whose columns for this table start after
        // other columns.
        return cursor.getLong(offset + 0);
    }

    @Override
    public CrashBean readEntity(Cursor cursor, int offset) {
        // A NULL DATE becomes a null date field, and the other two columns are read as they are.
        return new CrashBean(
                cursor.getLong(offset + 0),
                cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2)
        );
    }

    // The members below are the rest of greenDAO's AbstractDao contract for this table.

    @Override
    protected void readEntity(Cursor cursor, CrashBean entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setContent(cursor.getString(offset + 1));
        entity.setDate(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CrashBean entity) {
        // The statement may be reused between entities. Clearing first stops a previous entity's
        // date from staying bound when the current date is null, because an unbound parameter is
        // written as NULL.
        stmt.clearBindings();
        // The id is always bound, so each row is stored under the entity's own id rather than one
        // chosen by SQLite.
        stmt.bindLong(1, entity.getId());
        stmt.bindString(2, entity.getContent());
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(3, date);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CrashBean entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindString(2, entity.getContent());
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(3, date);
        }
    }

    @Override
    protected final Long updateKeyAfterInsert(CrashBean entity, long rowId) {
        // The row id from the insert is copied back into the entity so that it matches the stored
        // key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CrashBean entity) {
        // Returns null for a null entity instead of throwing.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(CrashBean entity) {
        // A primitive key always holds a value.
        return true;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
