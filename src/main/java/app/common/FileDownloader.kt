package app.common

import android.os.Handler
import android.os.Looper
import android.os.Message
import app.util.FileSaver
import com.landanex.lib.BaseApp
import java.io.IOException
import java.io.InputStream
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class FileDownloader {
    /**
     * Created once per instance and reused by both download methods, so their requests share one
     * client.
     */
    private var client: OkHttpClient? = OkHttpClient()
    /**
     * Shared by every download in flight: each call to downloadAndSave or downloadFile replaces
     * it, so results of earlier pending requests are reported to the most recent listener.
     */
    var listener: DownloadListener? = null
        private set

    // Message codes: 0 = failed, 1 = progress, 2 = finished
    private val handler = object : Handler(Looper.getMainLooper()) {
        // Runs on the main thread, so listener callbacks can touch the UI even though the network
        // callbacks run on OkHttp worker threads.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> listener!!.onProgress(msg.obj as Int)
                2 -> {
                    listener!!.onDownloadSuccess(msg.obj as String)
                    // Clears every message still queued on this handler once a download finishes,
                    // so no stale progress arrives after the final result.
                    removeCallbacksAndMessages(null)
                }
                0 -> {
                    listener!!.onDownloadFailed()
                    removeCallbacksAndMessages(null)
                }
            }
        }
    }

    interface DownloadListener {
        fun onProgress(currentLength: Int)
        fun onDownloadSuccess(filePath: String?)
        fun onDownloadFailed()
    }

    companion object {
        /**
         * Lazily created by getInstance and then returned on every later call.
         */
        private var sInstance: FileDownloader? = null

        @JvmStatic
        fun getInstance(): FileDownloader? {
                if (null == sInstance) {
                    sInstance = FileDownloader()
                }
                return sInstance
            }
    }

    private fun parseFileName(url: String): String {
        return url.substring(url.lastIndexOf("/") + 1)
    }

    /**
     * Writes the body to directory path under name and reports success with the two strings
     * joined.
     */
    fun downloadAndSave(url: String?, path: String?, name: String?, listener: DownloadListener?) {
        this.listener = listener
        // A null url throws here, on the caller's thread, before any request is queued.
        val request: Request = Request.Builder().url(url!!).build()
        // enqueue returns at once; the callbacks below run on an OkHttp background thread and hand
        // results to the main thread through handler.
        client?.newCall(request)?.enqueue(object : Callback {
            // Connection-level failures land here; the exception is dropped and only a failure
            // message is sent.
            override fun onFailure(call: Call, e: IOException) {
                val message = Message.obtain()
                message.what = 0
                handler.sendMessage(message)
            }

            override fun onResponse(call: Call, response: Response) {
                var ins: InputStream? = null
                // The catch covers the non-success throw, a null body, and any exception from
                // FileSaver, turning each into a failure message.
                try {
                    // An error page (404, 500…) is a failed download, not the file.
                    if (!response.isSuccessful) throw IOException("HTTP " + response.code())
                    ins = response.body()!!.byteStream()
                    FileSaver.saveFile(
                        ins,
                        BaseApp.getContext(),
                        path!!, name
                    )
                    val message = Message.obtain()
                    message.what = 2
                    // The success payload is the saved file's path: directory then name, e.g. path
                    // "/dl/" and name "a.apk" give "/dl/a.apk".
                    message.obj = path + name
                    handler.sendMessage(message)
                } catch (e: Exception) {
                    val message = Message.obtain()
                    message.what = 0
                    handler.sendMessage(message)
                } finally {
                    // Runs on both success and failure so the response stream is released; errors
                    // while closing are ignored.
                    try {
                        ins?.close()
                    } catch (e: IOException) {
                    }
                }
            }
        })
    }

    /**
     * Downloads url into directory name, with the file named by parseFileName.
     */
    fun downloadFile(url: String?, name: String?, listener: DownloadListener?) {
        this.listener = listener
        val request: Request = Request.Builder().url(url!!).build()
        client?.newCall(request)?.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                val message = Message.obtain()
                message.what = 0
                handler.sendMessage(message)
            }

            override fun onResponse(call: Call, response: Response) {
                var ins: InputStream? = null
                try {
                    // An error page (404, 500…) is a failed download, not the file.
                    if (!response.isSuccessful) throw IOException("HTTP " + response.code())
                    ins = response.body()!!.byteStream()
                    // Here name is the target directory and the file keeps the name from the URL.
                    FileSaver.saveFile(ins, BaseApp.getContext(), name, parseFileName(url))
                    val message = Message.obtain()
                    message.what = 2
                    // File inserts a separator when needed, e.g. name "/dl" and URL ".../a.apk"
                    // give "/dl/a.apk".
                    message.obj = java.io.File(name, parseFileName(url)).path
                    handler.sendMessage(message)
                } catch (e: Exception) {
                    val message = Message.obtain()
                    message.what = 0
                    handler.sendMessage(message)
                } finally {
                    // Closes the body stream whatever the outcome; close failures are swallowed.
                    try {
                        ins?.close()
                    } catch (e: IOException) {
                    }
                }
            }
        })
    }
}
