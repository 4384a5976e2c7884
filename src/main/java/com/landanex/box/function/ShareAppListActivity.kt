/*
 * Lists the apps installed on the device in a RecyclerView and offers actions for each app from a
 * popup menu. The list holds either only system packages or only non-system ones, depending on the
 * radio selection. Each refresh posts message 1 to ActivityHandler, which shows a loading dialog.
 * It then scans PackageManager on a new thread and posts message 2 carrying the list, so the
 * handler hides the dialog and hands the list to AppListAdapter on the main thread. Tapping a row
 * records its position and opens the menu, and a successful uninstall later removes the row at
 * that position.
 */
package com.landanex.box.function

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.common.AppUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ActivityUtils
import app.util.ClipboardHelper
import app.util.FileUtils
import app.util.PermissionHelper
import app.util.ScreenshotUtils
import app.util.ToastUtil
import app.util.UninstallUtils
import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter
import com.landanex.box.R
import com.landanex.box.core.BaseActivity
import com.landanex.box.databinding.ApplicationLayoutBinding
import com.landanex.box.entity.AppBean
import com.landanex.box.utils.IntentUtil
import com.landanex.lib.widgets.RecyclerItemDecoration
import com.landanex.lib.base.BasePresenter
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper
import app.dialog.PopupDialog
import java.io.File
import java.lang.ref.WeakReference

/**
 * 使用ViewBinding的应用列表Activity
 */
class ShareAppListActivity : BaseActivity<ApplicationLayoutBinding>() {
    
    /**
     * Read by the scan thread, so a radio change must be set before refreshAppList starts a new
     * scan; false means non-system apps only, true means system apps only.
     */
    private var showSystemApps = false
    private var adapter: AppListAdapter? = null
    /**
     * Set in onItemClick and read in onActivityResult to remove the uninstalled row, so it must
     * still match the adapter's order when the uninstall result returns.
     */
    private var clickedPosition = 0
    /**
     * Created in initViews, before any refresh, because refreshAppList and the scan thread
     * dereference it with !!.
     */
    private var mHandler: ActivityHandler? = null
    override fun getViewBinding(): ApplicationLayoutBinding {
        return ApplicationLayoutBinding.inflate(layoutInflater)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // The no-argument Handler binds to the looper of the thread that creates it; creating it
        // here ties its messages to the main thread.
        mHandler = ActivityHandler(this)
        initViews()
    }
    
    override fun createPresenter(): BasePresenter<*, *>? {
        return null // 不需要Presenter
    }
    
    /**
     * 初始化Views
     */
    private fun initViews() {
        // 设置RadioGroup监听器
        binding!!.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            showSystemApps = checkedId != R.id.radioZh
            // Any radio choice other than radioZh switches to system apps, and each change starts
            // a full rescan on a new thread.
            refreshAppList()
        }
        
        // 初始化RecyclerView
        adapter = AppListAdapter(binding!!.recyclerView)
        // The adapter is built around this RecyclerView and attached to it before the first
        // refresh, so message 2 always finds it set.
        binding!!.recyclerView.addItemDecoration(RecyclerItemDecoration())
        binding!!.recyclerView.setAdapter(adapter)
        // Routes a row tap to onItemClick with the row's index into the adapter's current data.
        adapter!!.setOnRVItemClickListener { parent, itemView, position ->
            onItemClick(this, parent, itemView, position)
        }
        
        // 异步加载应用列表
        refreshAppList()
    }
    
    /**
     * 显示应用菜单
     */
    private fun showAppMenu(bean: AppBean) {
        val resId = R.id.recyclerView
        // The menu is centered on the list view; the third constructor argument is passed through
        // as given.
        PopupDialog(this, R.layout.popup_app_handle, true).apply {
            setAnchor(this@ShareAppListActivity.findViewById<View>(resId), Gravity.CENTER)
            setText(R.id.title,bean.appName)
            setImage(R.id.appIcon,bean.appIcon)
            // Cancel, open, share, save APK, save icon and uninstall dismiss the menu first; copy
            // package name and back leave it open.
            setOnClick(R.id.appMenuCancel) { view ->  onCancelClick(this,view) }
            setOnClick(R.id.appMenuOpen) { view -> onOpenAppClick(this,this@ShareAppListActivity, bean, view) }
            setOnClick(R.id.toolsText) { view -> onShareApkClick(this,this@ShareAppListActivity, bean, view) }
            setOnClick(R.id.textView62) { view -> onSaveApkClick(this,this@ShareAppListActivity, bean, view) }
            setOnClick(R.id.appMenuSaveIcon) { view -> onSaveImageClick(this,this@ShareAppListActivity, bean, view) }
            setOnClick(R.id.appMenuUninstall) { view ->  onUninstallClick(this,this@ShareAppListActivity, bean, view) }
            setOnClick(R.id.appMenuCopyPackage) { view ->  onDetailClick(bean, view) }
            setOnClick(R.id.appMenuBack) { view ->  onBackClick(this@ShareAppListActivity, view) }
        }
    }

    /**
     * 返回按钮点击事件
     *
     * @param context  当前Activity
     * @param view     返回按钮
     */
    fun onBackClick(context: ShareAppListActivity, view: View?) {
        // Finishes this activity outright, even while the menu is still showing.
        ActivityUtils.finishActivity(context.activity)
    }

    /**
     * 复制包名点击事件
     *
     * @param item 当前应用
     * @param view 复制按钮
     */
    fun onDetailClick(item: AppBean, view: View?) {
        // Copies only the package name, for example com.example.app, and gives no feedback here.
        ClipboardHelper.getInstance().copyToClipboard(item.getPackageName())
    }

    /**
     * 卸载按钮点击事件
     *
     * @param dialog   应用菜单弹窗
     * @param context  当前Activity
     * @param item     当前应用
     * @param view     卸载按钮
     */
    fun onUninstallClick(dialog: PopupDialog, context: ShareAppListActivity, item: AppBean, view: View?) {
        dialog.dismiss()
        // Request code 101 must match the check in onActivityResult, or the row is not removed
        // after uninstalling.
        UninstallUtils.uninstallApp(context.activity,item.getPackageName(), 101)
    }

    /**
     * 保存图标按钮点击事件
     *
     * @param dialog   应用菜单弹窗
     * @param activity 当前Activity
     * @param item     当前应用
     * @param view     保存图标按钮
     */
    fun onSaveImageClick(dialog: PopupDialog, activity: ShareAppListActivity, item: AppBean, view: View?) {
        dialog.dismiss()
        // If permission is refused, the callback does nothing and the user sees no message.
        PermissionHelper.requestPermissions(activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)) { allGranted: Boolean ->
            if (allGranted) {
                // The file path is the images directory string followed directly by the current
                // millisecond count and ".png", with no separator added here, unlike the "/" used
                // for APK copies.
                if (ScreenshotUtils.saveBitmap(AppUtils.drawableToBitmap(item.appIcon),
                        FileUtils.getImagesDir() + "" + System.currentTimeMillis() + ".png")) {
                    activity.showSavedDialog(activity.activity, FileUtils.getImagesDir())
                } else {
                    ToastUtil.showErrorToast("保存失败！")
                }
            }
        }
    }

    /**
     * 保存安装包按钮点击事件
     *
     * @param dialog   应用菜单弹窗
     * @param activity 当前Activity
     * @param item     当前应用
     * @param view     保存安装包按钮
     */
    fun onSaveApkClick(dialog: PopupDialog, activity: ShareAppListActivity, item: AppBean, view: View?) {
        dialog.dismiss()
        PermissionHelper.requestPermissions(activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)) { allGranted: Boolean ->
            if (allGranted) {
                // The copy is named after the app label, so saving the same app again targets the
                // same path.
                if (FileUtils.copyFile(item.getApkFile(), FileUtils.getApkDir() + "/" + item.getAppName() + ".apk")) {
                    activity.showSavedDialog(activity.activity, FileUtils.getApkDir())
                } else {
                    ToastUtil.showErrorToast("保存失败！")
                }
            }
        }
    }

    /**
     * 分享按钮点击事件
     *
     * @param dialog   应用菜单弹窗
     * @param context  当前Activity
     * @param item     当前应用
     * @param view     分享按钮
     */
    fun onShareApkClick(dialog: PopupDialog, context: ShareAppListActivity, item: AppBean, view: View?) {
        dialog.dismiss()
        // Shares the APK at the package's sourceDir, as recorded during the scan.
        IntentUtil.shareFile(context.activity, item.getApkFile())
    }

    /**
     * 打开应用按钮点击事件
     *
     * @param dialog   应用菜单弹窗
     * @param context  当前Activity
     * @param item     当前应用
     * @param view     打开应用按钮
     */
    fun onOpenAppClick(dialog: PopupDialog, context: ShareAppListActivity, item: AppBean, view: View?) {
        dialog.dismiss()
        AppUtils.launchApp(context.activity, item.getPackageName())
    }

    /**
     * 取消按钮点击事件
     *
     * @param dialog 应用菜单弹窗
     * @param view   取消按钮
     */
    fun onCancelClick(dialog: PopupDialog, view: View?) {
        dialog.dismiss()
    }

    /**
     * RecyclerView条目点击事件
     *
     * @param context  当前Activity
     * @param parent   解析布局的父视图
     * @param itemView 当前条目的布局视图
     * @param position 条目的索引值
     */
    fun onItemClick(context: ShareAppListActivity, parent: ViewGroup, itemView: View?, position: Int) {
        context.clickedPosition = position
        // getItem reads the adapter's current list, so position must refer to the data last set by
        // message 2 or by a removal.
        context.showAppMenu(context.adapter!!.getItem(position))
    }

    /**
     * Shows the directory the file was saved into, not the full file name.
     */
    private fun showSavedDialog(activity: Context, path: String) {
        val builder = AlertDialog.Builder(activity)
        builder.setTitle("提示")
        builder.setMessage("已保存至：$path")
        builder.setPositiveButton("确定") { dialog: DialogInterface, which: Int -> onDialogOkClick(dialog, which) }
        builder.show()
    }

    /**
     * 提示框确定按钮点击事件
     *
     * @param dialog 提示框
     * @param which  点击按钮
     */
    fun onDialogOkClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    /**
     * 刷新应用列表
     */
    fun refreshAppList() {
        // 1：显示加载框
        mHandler!!.sendEmptyMessage(1)
        // Each call starts an independent thread, and the list from each thread replaces the
        // adapter data when its message 2 arrives.
        Thread { loadAppsInBackground(this) }.start()
    }

    /**
     * 查询手机内已安装应用
     *
     * @param context 上下文对象
     * @return 应用列表
     */
    fun scanInstalledApps(context: Context): List<AppBean> {
        // Builds an AppBean for every package that passes the system-app filter below; the result
        // is empty if none match.
        val apps: MutableList<AppBean> = ArrayList<AppBean>()

        // 获取PackageManager
        val packageManager = context.packageManager

        // 获取已安装的应用列表
        @SuppressLint("QueryPermissionsNeeded") val packageInfoList = packageManager.getInstalledPackages(0)
        for (packageInfo in packageInfoList) {
            // 系统应用只在显示系统应用时加入列表
            if ((packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 1) {
                // A system package is added only in system mode and then skipped with continue, so
                // it is never added twice.
                if (showSystemApps) {
                    val app = AppBean()
                    app.setSystem(true)
                    app.setAppIcon(packageInfo.applicationInfo.loadIcon(packageManager))
                    app.setAppName(packageManager.getApplicationLabel(packageInfo.applicationInfo).toString())
                    app.setPackageName(packageInfo.applicationInfo.packageName)
                    app.setVersionName("VersionName:" + packageInfo.versionName)
                    val apkFile = File(packageInfo.applicationInfo.sourceDir)
                    app.setApkFile(apkFile)
                    // Size is the byte length of the base APK file at sourceDir, converted to Int.
                    app.setAppSize(apkFile.length().toInt())
                    apps.add(app)
                }
                continue
            }
            // Reached only by non-system packages, which are listed only when system mode is off.
            if (!showSystemApps) {
                val app = AppBean()
                app.setSystem(false)
                app.setAppIcon(packageInfo.applicationInfo.loadIcon(packageManager))
                app.setAppName(packageManager.getApplicationLabel(packageInfo.applicationInfo).toString())
                app.setPackageName(packageInfo.applicationInfo.packageName)
                app.setVersionName("VersionName：" + packageInfo.versionName)
                val apkFile = File(packageInfo.applicationInfo.sourceDir)
                app.setApkFile(apkFile)
                app.setAppSize(apkFile.length().toInt())
                apps.add(app)
            }
        }
        return apps
    }

    /**
     * 在后台查询应用并交给主线程显示
     *
     * @param activity 当前Activity
     */
    fun loadAppsInBackground(activity: ShareAppListActivity) {
        // The application context is used for the scan, so the work on this thread uses no
        // activity-bound context.
        val context = activity.activity.applicationContext
        // 查询应用列表
        val appList = activity.scanInstalledApps(context)
        val msg = Message.obtain()
        msg.obj = appList
        // 2：显示应用列表
        msg.what = 2
        // Posts the result to the main-thread handler, since the adapter must not be touched from
        // this background thread.
        activity.mHandler!!.sendMessage(msg)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 卸载成功后的回调
        if (requestCode == 101 && resultCode == RESULT_OK) {
            // Removes the row remembered from the last tap, without rescanning the installed
            // packages.
            adapter!!.removeItem(clickedPosition)
            ToastUtil.showToast("卸载成功！")
        }
    }

    override fun onDestroy() {
        // Drops any pending show-loading or list messages so none run after the activity is
        // destroyed.
        mHandler!!.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    class ActivityHandler(activity: ShareAppListActivity) :
        Handler() {
        /**
         * The weak reference keeps queued messages from holding the activity alive after it
         * finishes.
         */
        private val activityRef: WeakReference<ShareAppListActivity> = WeakReference<ShareAppListActivity>(activity)
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> activityRef.get()!!.showLoadingDialog()
                2 -> {
                    activityRef.get()!!.dismissLoadingDialog()
                    // The list always comes from loadAppsInBackground, which puts a List of
                    // AppBean into obj for what == 2.
                    val apps: List<AppBean> = msg.obj as List<AppBean>
                    activityRef.get()!!.adapter!!.setData(apps)
                }
            }
        }
    }

    class AppListAdapter(recyclerView: RecyclerView?) :
        BGARecyclerViewAdapter<AppBean>(recyclerView, R.layout.application_item) {
        /**
         * Returns early on a null bean, leaving the row's views unchanged.
         */
        override fun fillData(helper: BGAViewHolderHelper, position: Int, bean: AppBean?) {
            if (bean == null) return
            // 填充数据到条目视图控件
            helper.setText(R.id.title, bean.appName)
            helper.setText(R.id.value, "包名：" + bean.packageName)
            // The byte count is formatted by ConvertUtils and followed by the version text set
            // during the scan.
            helper.setText(R.id.size, "安装包大小：" + ConvertUtils.byte2FitMemorySize(bean.appSize.toLong()) + "  " + bean.versionName)
            // 显示应用图标
            val imageView = helper.getView<ImageView>(R.id.image)
            // Color 0 is fully transparent, so the icon shows without any background fill.
            imageView.setBackgroundColor(0)
            imageView.setImageDrawable(bean.appIcon)
        }
    }
}
