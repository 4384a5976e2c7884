/*
 * Connects this screen's views to four actions: publishing an article through a popup form,
 * refreshing the default image, hiding the toolbar, and saving a snapshot of saveView. The
 * presenter wraps a YiChanViewModel built from the binding, and click handlers reach that view
 * model through it. Saving asks for storage permission, shows a loading dialog, then captures,
 * scales and writes the view on a worker thread. The outcome goes to a main-looper Handler, which
 * dismisses the dialog and, on success, shows the images folder path.
 */
package com.landanex.box.function2

import android.Manifest
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.EditText
import com.landanex.lib.base.BasePresenter
import com.landanex.box.R
import com.landanex.box.core.BaseActivity
import com.landanex.box.databinding.ActivityYiChanBinding
import com.landanex.box.entity.model.ArticleBean
import com.landanex.box.presenter.vm.YiChanViewModel
import app.common.DialogUtils
import app.common.ImageUtils
import app.dialog.PopupDialog
import app.ui.FragmentUtils
import app.presenter.YiChanPresenter
import app.util.FileUtils
import app.util.PermissionHelper
import app.util.ScreenshotUtils

class YiChanActivity : BaseActivity<ActivityYiChanBinding?>() {

    /**
     * Set by the first createPresenter call. The click handlers dereference it with !!, so they
     * depend on createPresenter having run first.
     */
    private var presenter: YiChanPresenter? = null

    override fun createPresenter(): BasePresenter<*, *> {
        // Repeated calls return the same presenter, so every handler shares one view model. The
        // binding must already exist here because the view model is built from it.
        if (presenter == null) {
            presenter = YiChanPresenter(this, YiChanViewModel(binding))
        }
        return presenter!!
    }

    override fun getViewBinding(): ActivityYiChanBinding {
        return ActivityYiChanBinding.inflate(layoutInflater)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // The four view listeners are attached only when FragmentUtils.isAlive(this) is true; the
        // toolbar listener below is attached either way.
        if (FragmentUtils.isAlive(this)) {
            binding!!.textView.setOnClickListener { view: View? ->
                showPublishDialog(
                    this,
                    view
                )
            }
            binding!!.imageViewOne.setOnClickListener { view: View? ->
                onRefreshClick(
                    this,
                    view
                )
            }
            binding!!.typefaceTextViewOne.setOnClickListener { view: View? ->
                hideBanner(
                    this,
                    view
                )
            }
            binding!!.typefaceTextViewTwo.setOnClickListener { view: View? ->
                onSaveImageClick(
                    this,
                    view
                )
            }
        }

        binding!!.toolbar.setRightTitleClickListener { view: View? ->
            onRightTitleClick(
                this,
                view
            )
        }
    }

    /**
     * Bound to the main looper, so messages sent from the save thread are handled on the UI
     * thread. A what of 1 means the file was written; any other value only dismisses the loading
     * dialog.
     */
    val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            dismissLoadingDialog()

            if (msg.what == 1) {
                dismissLoadingDialog()
                DialogUtils.showPathDialog(activity, "已保存至：" + FileUtils.getImagesDir())
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Discards messages still queued for the handler, so a queued save result is not handled
        // after destruction.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * 请求权限并保存图片到文件
     */
    private fun onSaveImageClick(activity: YiChanActivity, view: View?) {
        // Nothing is captured while saveView is hidden or gone.
        if (activity.binding!!.saveView.visibility != View.VISIBLE) return

        PermissionHelper.requestPermissions(
            activity,
            arrayOf<String?>(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ) { granted: Boolean ->
            if (granted) {
                activity.showLoadingDialog()

                // Capturing, scaling and writing the file run off the main thread; the result
                // comes back through handler.
                object : Thread() {
                    override fun run() {
                        saveImage(activity)
                    }
                }.start()
            }
        }
    }

    /**
     * 保存图片到文件
     */
    private fun saveImage(activity: YiChanActivity) {
        val bitmap = ScreenshotUtils.captureViewOnMainThread(activity.binding!!.saveView)
        // Scaled by ImageUtils with 1080 as the target size.
        val newBitmap = ImageUtils.scaleBitmap(bitmap, 1080)
        // The name is the current epoch milliseconds plus .jpg, so saves in different milliseconds
        // get distinct files. The pieces are joined directly, so this relies on getImagesDir
        // ending with a separator.
        val absolutePath =
            FileUtils.getImagesDir() + System.currentTimeMillis() + ".jpg"
        val isSuccess = ScreenshotUtils.saveBitmap(newBitmap, absolutePath)

        // Sends 1 on success and 2 on failure; both cases close the loading dialog.
        activity.handler.sendEmptyMessage(if (isSuccess) 1 else 2)
    }

    private fun showPublishDialog(
        activity: YiChanActivity,
        view: View?
    ) {
        val popupDialog: PopupDialog = PopupDialog(activity, R.layout.dialog_publish_bolg, true)
        popupDialog.show(view!!)

        val mBtnPublish: View = popupDialog.findViewById(R.id.btnSubmit)
        // The form is read when Submit is pressed, not when the dialog opens.
        mBtnPublish.setOnClickListener { view1: View? ->
            submitArticle(
                popupDialog,
                activity,
                view1
            )
        }
    }

    private fun submitArticle(
        popupDialog: PopupDialog,
        activity: YiChanActivity,
        view: View?
    ) {
        // The fields are taken as plain text without checks, so empty input reaches the bean as
        // empty strings.
        val title = (popupDialog.findViewById(R.id.etTitle) as EditText).text.toString()
        val content = (popupDialog.findViewById(R.id.etContent) as EditText).text.toString()
        val url = (popupDialog.findViewById(R.id.etPhoto) as EditText).text.toString()

        val bean = ArticleBean()
        bean.setTitle(title)
        bean.setContent(content)
        bean.setPhoto(url)

        (activity.presenter!!.getViewModel() as YiChanViewModel).bindArticle(bean)

        // The dialog closes only after the article has been handed to the view model.
        popupDialog.dismiss()
    }

    private fun hideBanner(activity: YiChanActivity, view: View?) {
        // GONE also removes the toolbar's space from the layout, and nothing in this class makes
        // it visible again.
        activity.binding!!.toolbar.visibility = View.GONE
    }


    private fun onRefreshClick(activity: YiChanActivity, view: View?) {
        (activity.presenter!!.getViewModel() as YiChanViewModel).loadDefaultImage()
    }

    private fun onRightTitleClick(
        activity: YiChanActivity, view: View?
    ) {
        // Same flow as onSaveImageClick, so the toolbar's right title and typefaceTextViewTwo both
        // save the snapshot.
        if (activity.binding!!.saveView.visibility != View.VISIBLE) return

        PermissionHelper.requestPermissions(
            activity,
            arrayOf<String?>(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ) { granted: Boolean ->
            if (granted) {
                activity.showLoadingDialog()

                object : Thread() {
                    override fun run() {
                        saveImage(activity)
                    }
                }.start()
            }
        }
    }
}
