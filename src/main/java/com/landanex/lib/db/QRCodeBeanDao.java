/*
 * Maps QRCodeBean objects to rows of the QRCODE_BEAN table through greenDAO's AbstractDao, with
 * columns _id, CONTENT and DATE. Unlike a primitive key, the id here is a nullable Long. A new
 * entity with a null id is inserted with _id left unbound, so SQLite picks the row id.
 * updateKeyAfterInsert then writes that id back to the entity, and hasKey reports whether an id is
 * present.
 */
package com.landanex.lib.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.database.DatabaseStatement;

import com.landanex.lib.entity.QRCodeBean;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.AbstractDao;

import org.greenrobot.greendao.AbstractDaoSession;

import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.database.Database;

public class QRCodeBeanDao extends AbstractDao<QRCodeBean, Long> {

    public static final String TABLENAME = "QRCODE_BEAN";

    public static class Properties {
        /**
         * Long.class rather than long.class is what lets the id be null before the first insert.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Content = new Property(1, String.class, "content", false, "CONTENT");
        public final static Property Date = new Property(2, String.class, "date", false, "DATE");
    }

    public QRCodeBeanDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"QRCODE_BEAN\"";
        db.execSQL(sql);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id has no NOT NULL constraint, so an insert with _id unbound lets SQLite choose the
        // next row id.
        db.execSQL("CREATE TABLE " + constraint + "\"QRCODE_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"CONTENT\" TEXT NOT NULL ," +
                "\"DATE\" TEXT);");
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id is returned as a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public QRCodeBean readEntity(Cursor cursor, int offset) {
        // A NULL id or DATE becomes null, while CONTENT is read directly.
        return new QRCodeBean(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2)
        );
    }

    // The members below are the rest of greenDAO's AbstractDao contract for this table.

    @Override
    protected void readEntity(Cursor cursor, QRCodeBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setContent(cursor.getString(offset + 1));
        entity.setDate(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, QRCodeBean entity) {
        stmt.clearBindings();
        // The id is bound only when present. For example, a fresh entity with id null is inserted
        // with _id NULL and receives a row id such as 5, which updateKeyAfterInsert then stores on
        // the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // CONTENT is NOT NULL in the table, so the entity must have content before it is bound.
        stmt.bindString(2, entity.getContent());
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(3, date);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, QRCodeBean entity) {
        // This mirrors the DatabaseStatement overload: clearing first makes a skipped id or date
        // go in as NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getContent());
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(3, date);
        }
    }

    @Override
    protected final Long updateKeyAfterInsert(QRCodeBean entity, long rowId) {
        // This gives the entity the row id that SQLite assigned, so later updates and deletes find
        // the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(QRCodeBean entity) {
        // Returns null for a null entity, and also while an unsaved entity has no id.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(QRCodeBean entity) {
        // This is false only while the entity has no id, which marks it as not yet stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
