package com.landanex.lib.db;

import android.database.Cursor;

import com.landanex.lib.entity.QRCodeBean;

import dao.DaoProperty;
import dao.BaseDao;

import session.BaseDaoSession;

import config.DaoTableConfig;

import org.greenrobot.greendao.database.Database;

/**
 * Maps QRCodeBean to QRCODE_BEAN. Unlike the other two tables, the key is a nullable Long.
 */
public class QRCodeBeanDao extends BaseDao<QRCodeBean, Long> {

    public static final String TABLENAME = "QRCODE_BEAN";

    public static class Properties {
        /**
         * A boxed Long with no NOT NULL on _id lets a row be inserted without an id, leaving
         * SQLite to assign the INTEGER PRIMARY KEY.
         */
        public final static DaoProperty Id = new DaoProperty(0, Long.class, "id", true, "_id");
        public final static DaoProperty Content = new DaoProperty(1, String.class, "content", false, "CONTENT");
        public final static DaoProperty Date = new DaoProperty(2, String.class, "date", false, "DATE");
    }

    public QRCodeBeanDao(DaoTableConfig config, BaseDaoSession daoSession) {
        super(config, daoSession);
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"QRCODE_BEAN\"";
        db.execSQL(sql);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"QRCODE_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"CONTENT\" TEXT NOT NULL ," +
                "\"DATE\" TEXT);");
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null rather than 0 for a missing key, so an unsaved row is not taken for id 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public QRCodeBean readEntity(Cursor cursor, int offset) {
        // CONTENT is NOT NULL in the schema, so it is read directly; id and DATE are null checked.
        return new QRCodeBean(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2)
        );
    }

}
