package app.common;

import android.content.Context;

import com.landanex.lib.BaseApp;
import com.landanex.lib.db.DaoMaster;
import com.landanex.lib.db.DaoSession;
import com.landanex.lib.db.QRCodeBeanDao;
import com.landanex.lib.entity.QRCodeBean;

import java.util.ArrayList;
import java.util.List;

public class QrCodeUtils {

    private static Context sessionContext;
    private static DaoSession session;

    /**
     * The scan history table of the app's greenDAO database, opened on first use.
     */
    private static QRCodeBeanDao dao() {
        Context context = BaseApp.getContext();
        if (session == null || sessionContext != context) {
            sessionContext = context;
            session = new DaoMaster(new DaoMaster.DevOpenHelper(context, "green_data_list.db", null)
                    .getWritableDb()).newSession();
        }
        return session.getQRCodeBeanDao();
    }

    /**
     * Returns the stored scan history, newest first, as a new list.
     */
    public static List<QRCodeBean> createList(){
        return  new ArrayList<QRCodeBean>(dao().queryBuilder().orderDesc(QRCodeBeanDao.Properties.Id).list());
    }
    /**
     * Clears the whole history.
     */
    public static void reset(){
        dao().deleteAll();
    }

    /**
     * Stores one scanned code.
     */
    public static void onQrCodeScanned(QRCodeBean bean){
        dao().insertOrReplace(bean);
    }

    /**
     * Deletes the record with this id.
     */
    public static void onDelay(long time){
        dao().deleteByKey(time);
    }
}
