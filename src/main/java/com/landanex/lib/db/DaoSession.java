/*
 * Builds one DAO per table from the master's configs and registers each DAO under its entity
 * class, so the session's generic entity calls reach the right DAO. Sessions share the database
 * but keep separate identity caches.
 */
package com.landanex.lib.db;

import com.landanex.lib.entity.CrashBean;
import com.landanex.lib.entity.DataBean;
import com.landanex.lib.entity.QRCodeBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * A session over the database of {@link DaoMaster}, handing out one DAO per table.
 */
public class DaoSession extends AbstractDaoSession {

    private final CrashBeanDao crashBeanDao;
    private final DataBeanDao dataBeanDao;
    private final QRCodeBeanDao qRCodeBeanDao;

    public DaoSession(Database db, IdentityScopeType type,
            Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // Cloned so that the identity scope set here stays with this session and leaves the
        // master's shared config unchanged. For a DAO class the master never registered, get
        // returns null and the clone call fails.
        DaoConfig crashBeanDaoConfig = daoConfigMap.get(CrashBeanDao.class).clone();
        crashBeanDaoConfig.initIdentityScope(type);
        DaoConfig dataBeanDaoConfig = daoConfigMap.get(DataBeanDao.class).clone();
        dataBeanDaoConfig.initIdentityScope(type);
        DaoConfig qRCodeBeanDaoConfig = daoConfigMap.get(QRCodeBeanDao.class).clone();
        qRCodeBeanDaoConfig.initIdentityScope(type);

        crashBeanDao = new CrashBeanDao(crashBeanDaoConfig, this);
        dataBeanDao = new DataBeanDao(dataBeanDaoConfig, this);
        qRCodeBeanDao = new QRCodeBeanDao(qRCodeBeanDaoConfig, this);

        // Keyed by entity class, so a CrashBean passed to the session's entity-based insert or
        // load calls is routed to crashBeanDao.
        registerDao(CrashBean.class, crashBeanDao);
        registerDao(DataBean.class, dataBeanDao);
        registerDao(QRCodeBean.class, qRCodeBeanDao);
    }

    public CrashBeanDao getCrashBeanDao() {
        return crashBeanDao;
    }

    public DataBeanDao getDataBeanDao() {
        return dataBeanDao;
    }

    public QRCodeBeanDao getQRCodeBeanDao() {
        return qRCodeBeanDao;
    }
}
