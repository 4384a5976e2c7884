/*
 * Reads and clears the request table through CrashStore's shared session, so both stores open the
 * database once and share one session cache.
 */
package com.landanex.lib.crash;

import com.landanex.lib.db.DataBeanDao;
import com.landanex.lib.entity.DataBean;

import java.util.List;

/**
 * The recorded HTTP requests kept in the app's greenDAO database (table DATA_BEAN), for the
 * request viewers.
 */
public final class RequestStore {

    private RequestStore() {
    }

    private static DataBeanDao dao() {
        return CrashStore.session().getDataBeanDao();
    }

    /** The request with this id, or null. */
    public static DataBean getRequest(long id) {
        return dao().load(id);
    }

    /** All requests, newest first. */
    public static List<DataBean> getAll() {
        // Sorted by key, highest first, so newest-first holds only while later requests get higher
        // ids.
        return dao().queryBuilder().orderDesc(DataBeanDao.Properties.Id).list();
    }

    public static void clearAll() {
        dao().deleteAll();
    }
}
