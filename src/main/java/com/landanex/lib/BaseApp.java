/*
 * Application base that registers default SmartRefreshLayout header and footer creators when the
 * class loads and installs MultiDex in attachBaseContext. In onCreate it stores itself in a static
 * field and then runs init. init turns off LogUtils output, applies a StrictMode VM policy, then
 * starts Fresco and the crash handler.
 */
package com.landanex.lib;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

import com.landanex.lib.crash.CrashHandler;
import app.util.LogUtils;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.StrictMode;

import androidx.multidex.MultiDex;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

/**
 * APP类
 */
public class BaseApp extends Application {


    /**
     * Set in onCreate and null until then.
     */
    public static BaseApp instance;


    static {


        // Runs once when the class loads, so both creators are registered before onCreate.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.design_default_color_primary, android.R.color.white);
                return new ClassicsHeader(context);
            }
        });

        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {

                return new ClassicsFooter(context).setDrawableSize(20.0F);
            }
        });

    }


    public static BaseApp getInstance() {
        return instance;
    }

    public static void setInstance(BaseApp instance) {
        BaseApp.instance = instance;
    }

    public static Context getContext() {
        // Throws NullPointerException if called before onCreate has set instance.
        return getInstance().getApplicationContext();
    }

    public final void initSdkSettings() {
        LogUtils.setConsoleEnabled(false);
        LogUtils.setFileEnabled(false);
        LogUtils.setFileEnabled(false);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed here, before onCreate, so that classes in secondary dex files
        // can load.
        MultiDex.install(this);
    }

    public void init() {
        // 初始化SDK
        initSdkSettings();
        //严格模式
        setupStrictMode();
        //初始化Fresco
        Fresco.initialize(this);
        //初始化崩溃日志收集器
        CrashHandler.init();

    }


    /**
     * Installs an empty StrictMode VM policy.
     */
    public final void setupStrictMode() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        // detectFileUriExposure exists only from API 24, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.detectFileUriExposure();
        }

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // setInstance comes before init so that code run during init can reach getContext.
        setInstance(this);
        init();
    }


}
