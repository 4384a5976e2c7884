/*
 * Process-wide startup. A static block registers classic header and footer creators for
 * SmartRefreshLayout before any layout is built, and attachBaseContext installs MultiDex. onCreate
 * stores the instance, then initComponents runs in order: logging configuration, VM policy, crash
 * catcher, the utility library, and finally the DAO session. The static getters expose the
 * instance, its context and the session; they return null before onCreate, and getContext throws
 * then.
 */
package com.landanex.lib.application;

import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;

import androidx.multidex.MultiDex;

import libres.Colors;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.StrictMode;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import crashcatcher.CrashCatcher;

import dao.DaoMaster;
import dao.DaoSession;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.blankj.utilcode.util.Utils;
import util.LogUtil;

public class BaseApplication extends Application {

    public static BaseApplication instance;
    /**
     * Assigned only in initDatabase, so it stays null until onCreate has run initComponents.
     */
    public static DaoSession database;

    static {
        /**
         *  设置全局的Header构建器
         */
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createHeader(Context context, RefreshLayout layout) {
                // The layout's first colour id is the primary colour, and white is passed as the
                // second.
                layout.setPrimaryColorsId(Colors.design_default_color_primary, android.R.color.white);//全局设置主题颜色
                return new ClassicsHeader(context);//指定为经典Header
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer
                return new ClassicsFooter(context).setDrawableSize(20.0f);
            }
        });
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public static DaoSession getDatabase() {
        return database;
    }

    public static void setInstance(BaseApplication instance) {
        BaseApplication.instance = instance;
    }

    /**
     * @return 获取应用程序的上下文
     */
    public static Context getContext() {
        // Throws NullPointerException if called before onCreate has stored the instance.
        return instance.getApplicationContext();
    }

    /**
     * 初始化工具类
     */
    public void initComponents() {

        /*
         * 打印日志初始化
         */
        initLogConfig();

        // 针对 API 24 以上系统的访问 file 出现异常
        setStrictMode();

        // 异常捕获框架
        CrashCatcher.init(this);

        Utils.init();

        initDatabase();

    }

    /**
     * 针对 API 24 以上系统的访问 file 出现异常
     */
    public final void setStrictMode() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        // The policy installed here comes from a builder with no detections enabled, and it
        // replaces any earlier VM policy.
        StrictMode.setVmPolicy(builder.build());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.detectFileUriExposure();
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        // Installing here loads the secondary dex files before onCreate runs any component
        // initialisation.
        MultiDex.install(this);
    }

    /**
     * 初始化打印日志的组件
     */
    public final void initLogConfig() {
        // Debug output and log saving are both switched off.
        LogUtil.setDebug(false);
        LogUtil.setSaveLog(false);
        LogUtil.setSaveLog(false);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The instance is stored before initComponents so getInstance and getContext already work
        // during the rest of startup.
        BaseApplication.setInstance(this);

        this.initComponents();
    }

    /**
     * Opens, or creates, the database file with a writable handle on the calling thread, and keeps
     * one session from it in the static field for the whole process.
     */
    public final void initDatabase() {
        //通过辅助类 生成数据库
        DaoMaster.DevOpenHelper devOpenHelper
                = new DaoMaster.DevOpenHelper(this, "green_data_list.db", null);
        //通过数据库获得一个可写的实例
        SQLiteDatabase db = devOpenHelper.getWritableDatabase();
        // 创建出一个master类
        DaoMaster daoMaster = new DaoMaster(db);
        // 通过master类生成一个session实例
        database = daoMaster.newSession();
    }
}
