/*
 * Reads and writes the crash table through a greenDAO session that it opens lazily and shares with
 * RequestStore. Every call fetches the DAO again, so each query goes through the current session.
 */
package com.landanex.lib.crash;

import android.content.Context;

import com.landanex.lib.BaseApp;
import com.landanex.lib.db.CrashBeanDao;
import com.landanex.lib.db.DaoMaster;
import com.landanex.lib.db.DaoSession;
import com.landanex.lib.entity.CrashBean;

import java.util.List;

/**
 * The crashes kept in the app's greenDAO database (table CRASH_BEAN), for the crash viewers; a
 * crash's id is the time it happened.
 */
public final class CrashStore {

    private static Context sessionContext;
    private static DaoSession session;

    private CrashStore() {
    }

    static synchronized DaoSession session() {
        Context context = BaseApp.getContext();
        // Reopens when BaseApp returns a different context from the one the session was built on,
        // so a session never stays tied to a replaced context. synchronized keeps two threads from
        // opening two sessions.
        if (session == null || sessionContext != context) {
            sessionContext = context;
            session = new DaoMaster(new DaoMaster.DevOpenHelper(context, "green_data_list.db", null)
                    .getWritableDb()).newSession();
        }
        return session;
    }

    private static CrashBeanDao dao() {
        return session().getCrashBeanDao();
    }

    public static void record(CrashBean crash) {
        // A matching id means replacement, so two crashes recorded with the same id leave only the
        // later one.
        dao().insertOrReplace(crash);
    }

    /** The crash with this id, or null. */
    public static CrashBean getCrash(long id) {
        return dao().load(id);
    }

    /** All crashes, newest first. */
    public static List<CrashBean> getAll() {
        return dao().queryBuilder().orderDesc(CrashBeanDao.Properties.Id).list();
    }

    public static void clearAll() {
        dao().deleteAll();
    }
}
