/*
 * Sets up the application process. It stores itself as a global context, initializes MMKV storage
 * and SDKs, and hooks crash reporting; in the main process it starts analytics and the ad
 * controller only once the user's agreement flag is set. A crash goes from the CrashHandler
 * listener to handleCrashCallback, which turns it into JSON, toasts it on emulators and passes it
 * to uploadCrashReport, which posts it with a new Retrofit client. Debug builds print the startup
 * time.
 */
package com.landanex.box.application

import app.ads.AdController
import app.common.AnalyticsHelper.INSTANCE as AnalyticsHelper
import android.annotation.SuppressLint
import android.content.Context
import com.blankj.utilcode.util.ProcessUtils
import com.blankj.utilcode.util.GsonUtils
import com.landanex.box.R
import com.landanex.box.entity.data.BaseData
import com.landanex.box.entity.model.CrashtBean
import com.landanex.lib.BaseApp
import com.tencent.mmkv.MMKV
import retrofit2.converter.gson.GsonConverterFactory
import app.ui.FragmentUtils
import java.util.concurrent.TimeUnit
import app.lifecycle.ActivityLifecycleListener
import app.network.ApiConfig
import app.network.ContentApi
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import com.landanex.lib.crash.CrashHandler
import app.util.DataStore
import app.util.AppInfoUtils.getMemberCode
import app.util.ResourceUtils.getString2
import app.util.AppInfoUtils.getVersionCode
import app.util.AppInfoUtils.getVersionName
import app.util.ToastUtil.showToast

/**
 * 自定义Application类
 *
 */
class MyApp : BaseApp() {

    companion object {
        /**
         * appContext holds the Application itself and is assigned early in init, so the static
         * reference never holds an Activity; reading it before init throws.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var appContext: Context

        /** Handle the crash callback */
        private fun handleCrashCallback(app: MyApp, crashInfo: CrashHandler.CrashInfo) {
            val errorMsg = GsonUtils.toJson(crashInfo)
            // 如果是模拟器则显示奔溃日志
            if (FragmentUtils.isEmulator(app)) {
                // Emulators get the toast but no upload, because uploadCrashReport returns early
                // on emulators.
                showToast(app, errorMsg)
            }
            // 上传到云端
            app.uploadCrashReport("1", errorMsg)
        }
    }

    /**
     * 上传[message]的奔溃日志到云端
     * @param type String 崩溃类型
     */
    fun uploadCrashReport(type: String, message: String) {
        if (FragmentUtils.isDebug(this) || FragmentUtils.isEmulator(this)) return
        // A fresh client is built for each report, with Gson converting the request and response
        // bodies.
        val api = Retrofit.Builder()
            .baseUrl(ApiConfig.API_BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(ContentApi::class.java)

        // Version code is sent as a string because the report entity field is a string. The app
        // info getters are named in full: inside apply the bean's own getters of the same names
        // would be called.
        val crashBean = CrashtBean().apply {
            this.type = type
            this.memberCode = app.util.AppInfoUtils.getMemberCode()
            this.appName = getString2(R.string.app_name)
            this.versionCode = app.util.AppInfoUtils.getVersionCode().toString()
            this.versionName = app.util.AppInfoUtils.getVersionName()
            this.crashMessage = message
        }
        // Sent asynchronously; the callback ignores both success and failure, so nothing is
        // retried.
        api.reportCrash(crashBean).enqueue(CrashReportCallback())
    }

    /** Register global listener for crash handling */
    fun registerCrashHandler() {
        val app = this
        CrashHandler.setOnCrashListener { info ->
            handleCrashCallback(app, info)
        }
    }

    override fun init() {
        super.init()
        appContext = this
        val startInitTime = System.nanoTime()

        //初始化MMKV
        MMKV.initialize(this)
        ThirdPartySdk.initMain(this)
        SdkInitializer.initExtra(this)

        //注册崩溃监听,用于上传奔溃日志
        registerCrashHandler()

        if (ProcessUtils.isMainProcess()) {
            //用户已同意协议时初始化
            val isAgreed = DataStore.get("agreement", false) as Boolean
            // The stored flag defaults to false, so on a launch before agreement the analytics
            // helper and ad controller are not touched.
            if (isAgreed) {
                AnalyticsHelper.init()
                AdController.release()
            }

            //注册activity生命周期监听器
            registerActivityLifecycleCallbacks(ActivityLifecycleListener())
        }

        if (FragmentUtils.isDebug(this)) {
            // Timing starts after super.init; for example, 45,300,000 ns becomes 45 ms, since
            // toMillis truncates.
            val duration = System.nanoTime() - startInitTime
            val initMessage =
                "Application${"初始化"}耗时：${TimeUnit.NANOSECONDS.toMillis(duration)}毫秒"
            println(initMessage)
        }
    }

    class CrashReportCallback : Callback<BaseData> {
        /**
         * Both methods are empty, so the outcome of the report is dropped.
         */
        override fun onFailure(call: Call<BaseData>, t: Throwable) {}

        override fun onResponse(call: Call<BaseData>, response: Response<BaseData>) {}
    }
}
