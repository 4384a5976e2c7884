/*
 * Sets up app-wide services at startup and turns uncaught exceptions into crash reports.
 * initComponents initializes MMKV, installs the crash handler and, only in the main process,
 * starts analytics (when the agreement flag is true) and registers an activity lifecycle listener.
 * A crash is posted to the main looper, where handleCrash logs it, shows a toast in debug builds
 * and passes the error text to uploadCrashLog. That method records the text locally in debug
 * builds and otherwise sends it through Retrofit.
 */
package com.landanex.box.application

import analytics.AnalyticsManager.Analytics
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.network.ApiConfig
import api.ApiService
import com.blankj.utilcode.util.ProcessUtils
import com.blankj.utilcode.util.ToastUtils
import com.landanex.box.entity.data.BaseData
import com.landanex.box.entity.model.CrashtBean
import com.landanex.lib.application.BaseApplication
import com.landanex.lib.entity.CrashBean
import com.tencent.mmkv.MMKV
import com.landanex.box.R
import config.AppConfig
import retrofit2.converter.gson.GsonConverterFactory
import crash.CrashRecorder
import errorlog.ErrorLogUtils
import java.util.Date
import java.util.concurrent.TimeUnit
import lifecycle.ActivityLifecycleListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import utils.AppInfo
import app.util.DateUtils
import utils.Logger
import utils.ResourceUtils
import app.util.SpUtils

class MyApplication : BaseApplication() {

    companion object {

        /**
         * Any throwable raised while reporting is caught and ignored, so the reporting path cannot
         * throw a second exception out of the handler.
         */
        private fun handleCrash(t: Thread, e: Throwable, application: MyApplication) {
            try {
                Log.e("AndroidRuntime", "--->CockroachException:$t<---", e)
                if (AppConfig.isDebugBuild(application)) {
                    ToastUtils.showLong("Exception Happend\n$t\n$e")
                }
                val log = ErrorLogUtils.obtainErrorLog(e)
                application.uploadCrashLog("1", log)
            } catch (crashError: Throwable) {
            }
        }

        private fun dispatchCrashToMainThread(application: MyApplication, t: Thread, e: Throwable) {
            // A new Handler is created for each crash, and the report runs later on the main
            // thread rather than on the thread t that threw.
            Handler(Looper.getMainLooper()).post { handleCrash(t, e, application) }
        }
    }

    override fun initComponents() {
        super.initComponents()
        // Timing starts after super.initComponents, so the debug log below measures only the setup
        // done in this override.
        val startTime = System.nanoTime()
        MMKV.initialize(this)
        setupCrashHandler()
        if (ProcessUtils.isMainProcess()) {
            // The flag defaults to false, so analytics stays off until true has been stored under
            // "agreement".
            val agreement = SpUtils.get("agreement", false) as Boolean
            if (agreement) {
                Analytics.init(this)
            }
            registerActivityLifecycleCallbacks(ActivityLifecycleListener())
        }
        if (AppConfig.isDebugBuild(this)) {
            val time = System.nanoTime() - startTime
            println("Application初始化耗时：" + TimeUnit.NANOSECONDS.toMillis(time) + "毫秒")
        }
    }

    fun setupCrashHandler() {
        // The handler receives each (thread, throwable) pair and forwards it to the main thread
        // instead of handling it where it was thrown.
        ErrorLogUtils.setCrashHandler { t, e -> dispatchCrashToMainThread(this@MyApplication, t, e) }
    }

    /**
     * 上报错误信息，调试包只在本地记录
     *
     * @param errorType    error类型
     * @param crashMessage 错误信息
     */
    fun uploadCrashLog(errorType: String, crashMessage: String) {
        // Debug builds return here and never reach the network.
        if (AppConfig.isDebugBuild(this@MyApplication)) {
            Logger.log("$errorType--------crashMessage=$crashMessage")
            CrashRecorder.record(CrashBean(System.currentTimeMillis(), crashMessage, DateUtils.dateTimeFormat.format(Date())))
            return
        }
        // A fresh Retrofit client and service are built on every call.
        val api = Retrofit.Builder()
                .baseUrl(ApiConfig.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService::class.java)
        // run ends with this, so bean is the filled-in CrashtBean itself.
        val bean = CrashtBean().run {
            this.setType(errorType)
            this.setMemberCode(AppInfo.memberCode())
            this.setAppName(ResourceUtils.getString(R.string.app_name))
            this.setVersionCode(AppInfo.versionCode().toString())
            this.setVersionName(AppInfo.versionName())
            this.setCrashMessage(crashMessage)
            this
        }
        // enqueue sends the request asynchronously; the callback ignores both outcomes, so a
        // failed upload is dropped silently.
        api.uploadCrash(bean).enqueue(CrashUploadCallback())
    }

    class CrashUploadCallback : Callback<BaseData> {
        override fun onResponse(call: Call<BaseData>, response: Response<BaseData>) {}

        override fun onFailure(call: Call<BaseData>, t: Throwable) {}
    }
}
