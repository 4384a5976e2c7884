/*
 * Downloads whatever URL the user types into the search field, then shows progress and the saved
 * path. A click checks the text, hides the keyboard and picks a file name. Only after storage
 * write permission is granted does downloadFile hand the URL, the files directory and that name to
 * the shared FileDownloader. The downloader's listener then updates the two text views.
 */
package com.landanex.box.function2

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.landanex.box.core.BaseActivity
import com.landanex.box.databinding.ActivityDownloadBinding
import com.landanex.lib.base.BasePresenter
import app.common.FileDownloader
import app.util.FileUtils
import app.util.PermissionHelper
import app.util.ToastUtil

class DownloadActivity : BaseActivity<ActivityDownloadBinding>() {

    override fun getViewBinding() = ActivityDownloadBinding.inflate(layoutInflater)

    override fun initViews(savedInstanceState: Bundle?) {
        binding!!.actionView.setOnClickListener { v ->
            val text = binding!!.searchInput.text.toString()
            if (text.isEmpty()) {
                ToastUtil.showTip("请输入")
            } else {
                KeyboardUtils.hideSoftInput(v)
                var fileName: String? = null
                if (text.contains("apk")) {
                    fileName = "${System.currentTimeMillis()}.apk"
                } else if (text.contains("jpg") || text.contains("jpeg") || text.contains("png")) {
                    fileName = "${System.currentTimeMillis()}.jpg"
                } else if (text.contains("video") || text.contains("mp4") || text.contains("rmvb")
                    || text.contains("m3u8") || text.contains("wmv") || text.contains("avi")
                ) {
                    fileName = "${System.currentTimeMillis()}.mp4"
                }
                // With no known type, the name comes from the URL itself; if that yields nothing,
                // a bare timestamp with no extension is used.
                if (fileName == null) {
                    fileName = FileUtils.getFileName(text)
                }
                if (TextUtils.isEmpty(fileName)) {
                    fileName = "${System.currentTimeMillis()}"
                }
                PermissionHelper.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)) { granted ->
                    if (granted) {
                        downloadFile(text, fileName)
                    }
                }
            }
        }
    }

    private fun downloadFile(url: String, fileName: String?) {
        // Clears the previous download's status so the views show only the current run.
        binding!!.titleView.text = ""
        binding!!.countView.text = ""
        // If getInstance returns null, the safe call skips the download and no listener callback
        // ever fires.
        FileDownloader.getInstance()?.downloadAndSave(
            url,
            FileUtils.getFilesDir(),
            fileName,
            object : FileDownloader.DownloadListener {
                @SuppressLint("SetTextI18n")
                override fun onProgress(progress: Int) {
                    binding!!.titleView.text = "下载进度：${progress}%"
                }

                override fun onDownloadFailed() {
                    ToastUtil.showError("下载失败！")
                }

                @SuppressLint("SetTextI18n")
                override fun onDownloadSuccess(filePath: String?) {
                    binding!!.titleView.text = "下载完成"
                    binding!!.countView.text = "保存至:\n$filePath"
                }
            })
    }

    override fun createPresenter(): BasePresenter<*, *>? = null
}
