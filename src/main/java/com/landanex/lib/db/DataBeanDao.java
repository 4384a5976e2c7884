/*
 * Maps DataBean objects to rows of the DATA_BEAN table through greenDAO's AbstractDao, with four
 * columns: _id, CONTENT, URL and DATE. Properties ordinals, the createTable column list, the
 * cursor offsets (offset+0 to offset+3) and the bind parameters (1 to 4) follow one shared order
 * and must be kept in step. The key is a primitive long that is always written. URL and DATE are
 * optional, and CONTENT is required.
 */
package com.landanex.lib.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.database.DatabaseStatement;

import com.landanex.lib.entity.DataBean;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.AbstractDao;

import org.greenrobot.greendao.AbstractDaoSession;

import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.database.Database;

public class DataBeanDao extends AbstractDao<DataBean, Long> {

    public static final String TABLENAME = "DATA_BEAN";

    public static class Properties {
        /**
         * Ordinal 2 is URL and ordinal 3 is DATE; these positions are reused as cursor
         * offset+2/offset+3 and bind parameters 3/4.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Content = new Property(1, String.class, "content", false, "CONTENT");
        public final static Property Url = new Property(2, String.class, "url", false, "URL");
        public final static Property Date = new Property(3, String.class, "date", false, "DATE");
    }

    public DataBeanDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DATA_BEAN\"";
        db.execSQL(sql);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only CONTENT and _id are NOT NULL. URL and DATE may be NULL, which the read and bind
        // code below accounts for.
        db.execSQL("CREATE TABLE " + constraint + "\"DATA_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," +
                "\"CONTENT\" TEXT NOT NULL ," +
                "\"URL\" TEXT," +
                "\"DATE\" TEXT);");
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }

    @Override
    public DataBean readEntity(Cursor cursor, int offset) {
        // The constructor arguments follow column order: id, content, url, date. A NULL URL or
        // DATE becomes null.
        return new DataBean(
                cursor.getLong(offset + 0),
                cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3)
        );
    }

    // The members below are the rest of greenDAO's AbstractDao contract for this table.

    @Override
    protected void readEntity(Cursor cursor, DataBean entity, int offset) {
        // This fills an existing entity in place, reading the same columns as the constructing
        // readEntity.
        entity.setId(cursor.getLong(offset + 0));
        entity.setContent(cursor.getString(offset + 1));
        entity.setUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDate(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DataBean entity) {
        // Clearing before binding makes a skipped URL or DATE go in as NULL instead of a value
        // left over from the previous entity.
        stmt.clearBindings();
        // Because the id is primitive, it is always bound, so the row gets exactly the entity's
        // id.
        stmt.bindLong(1, entity.getId());
        stmt.bindString(2, entity.getContent());
        String url = entity.getUrl();
        // A null URL is left unbound, so parameter 3 is written as NULL. For example, an entity
        // with url null and date "x" stores URL NULL and DATE "x".
        if (url != null) {
            stmt.bindString(3, url);
        }
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(4, date);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DataBean entity) {
        // This overload works on Android's SQLiteStatement directly and must bind the same
        // parameters as the DatabaseStatement version above.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindString(2, entity.getContent());
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(3, url);
        }
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(4, date);
        }
    }

    @Override
    protected final Long updateKeyAfterInsert(DataBean entity, long rowId) {
        // After insert, the row id is written back to the entity.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DataBean entity) {
        // Returns null for a null entity.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(DataBean entity) {
        // A primitive key always holds a value.
        return true;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
