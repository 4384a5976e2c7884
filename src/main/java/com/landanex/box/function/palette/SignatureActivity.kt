/*
 * Runs a full-screen drawing board on a PaletteView, with a toolbar for undo/redo, pen or eraser,
 * clear, pen colour and size, background colour, save, share and paging through saved pictures.
 * Every toolbar click goes through onClick, which also shows the toolbar and restarts a six-second
 * hide timer on hideHandler. Saving renders the canvas to a PNG on a worker thread and reports the
 * result back as message 1 or 2 to uiHandler, whose callback is this activity's handleMessage.
 * PaletteView calls back through onCanvasStateChanged so the undo/redo buttons follow its history.
 * One ColorPopup serves both pen and background colour, and colorTarget decides which one a picked
 * colour changes.
 */
package com.landanex.box.function.palette

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.landanex.box.R
import app.common.DialogUtils
import app.qrcode.QrCodeGenerator
import app.util.FileUtils
import app.util.PermissionHelper
import app.util.ScreenshotUtils
import java.io.File
import me.jessyan.autosize.internal.CancelAdapt
import com.landanex.box.function.palette.colorpicker.ColorPopup
import app.util.DensityUtils
import app.dialog.PopupDialog

/**
 * Acts as the click listener for every toolbar view, as PaletteView's callback and as the Handler
 * callback for save results; CancelAdapt is passed along with the other interfaces.
 */
class SignatureActivity : AppCompatActivity(),
    View.OnClickListener,
    PaletteView.Callback,
    Handler.Callback, CancelAdapt {

    /**
     * Assigned to this activity in onCreate and passed to the exit dialog and the PopupDialog
     * constructors.
     */
    private lateinit var context: Context
    // 定义一个常量作为消息标识符，用于触发隐藏 toolbar 的消息
    private val MSG_HIDE_TOOLBAR = 1

    // 延迟时间 6 秒
    private val HIDE_DELAY_MILLIS = 6000

    // PaletteView：绘制区域
    private lateinit var paletteView: PaletteView

    // Popup
    private var brushPopup: ColorPopup? = null

    // Undo/Redo 按钮
    private lateinit var undoButton: ImageView
    private lateinit var redoButton: ImageView

    // Draw / Erase 按钮
    private lateinit var drawButton: View
    private lateinit var eraseButton: View
    private lateinit var clearButton: View

    // 页码显示
    private lateinit var pageIndexText: TextView
    private lateinit var penSizeText: TextView   // 粗细显示

    // 笔触颜色
    private var penColor = 0

    // 工具栏
    private lateinit var toolbar: LinearLayout

    /**
     * Set only when a saved picture is loaded with the previous/next buttons; while it is null,
     * showShareDialog shows a toast instead of a QR code.
     */
    private var fileName: String? = null
    /** 0 = 笔触颜色，1 = 背景颜色 */
    private var colorTarget: Int = 0

    private lateinit var backButton: ImageView

    /**
     * Paths from loadSavedPictures; null when the directory could not be listed, which turns the
     * previous/next buttons into no-ops.
     */
    private var pictureFiles: List<String>? = null
    /**
     * -1 means no saved picture is shown yet, so the first next press lands on index 0 and the
     * first previous press wraps to the last entry.
     */
    private var currentIndex: Int = -1

    companion object SavedFiles {
        /**
         * Lists the public Pictures directory without descending into subfolders and keeps the
         * absolute paths of entries whose names contain the fixed marker text; returns null when
         * listFiles gives null and an empty list when nothing matches. File.listFiles guarantees
         * no order, so page order follows whatever it returns.
         */
        fun loadSavedPictures(): List<String>? {
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val files = File(dir.path).listFiles()

            if (files == null) {
                Log.e("error", "空目录")
                return null
            }

            val result = ArrayList<String>()
            for (i in files.indices) {
                val name = files[i].name
                if (name.contains("电子画板_")) {
                    result.add(files[i].absolutePath)
                }
            }
            return result
        }
    }

    /**
     * Holds whichever PopupDialog was opened last, the share popup or the pen-size popup; each
     * open replaces the reference.
     */
    private var dialog: PopupDialog ?= null
    // 显示退出确认对话框
    private fun showExitDialog(context: Context) {
        val builder = androidx.appcompat.app.AlertDialog.Builder(context)
        builder.setTitle("温馨提示")
        builder.setMessage("确定退出吗？")

        // 确定按钮
        builder.setPositiveButton("确定") { dialog, _ ->
            dialog.dismiss() // 关闭对话框
            finish()         // 退出当前页面
        }

        // 退到后台按钮
        builder.setNeutralButton("退到后台") { dialog, _ ->
            dialog.dismiss() // 关闭对话框
            moveTaskToBack(true) // 将应用退到后台
        }

        // 取消按钮
        builder.setNegativeButton("取消") { dialog, _ ->
            dialog.dismiss() // 关闭对话框
        }

        // 显示对话框
        builder.show()
    }

    // -----------------------------
    // Undo/Redo 状态
    // -----------------------------
    override fun onCanvasStateChanged() {
        undoButton.isEnabled = paletteView.canUndo()
        redoButton.isEnabled = paletteView.canRedo()

        // 动态变色
        if (paletteView.canUndo()) {
            undoButton.setColorFilter(ContextCompat.getColor(this, R.color.black))
        } else {
            undoButton.setColorFilter(ContextCompat.getColor(this, R.color.radio_icon_color_n))
        }

        if (paletteView.canRedo()) {
            redoButton.setColorFilter(ContextCompat.getColor(this, R.color.black))
        } else {
            redoButton.setColorFilter(ContextCompat.getColor(this, R.color.radio_icon_color_n))
        }
    }

    /**
     * Anchored above the tapped view; the QR code encodes a fixed server path plus fileName and is
     * rendered at 1200 by 1200 pixels.
     */
    private fun showShareDialog(v: View) {
        if (fileName == null) {
            Toast.makeText(this, "请先保存图片再分享", Toast.LENGTH_SHORT).show()
            return
        }

        dialog = PopupDialog(context, R.layout.custom_popup_dialog)
        dialog!!.setAnimationStyle(android.R.style.Animation_Dialog)
        dialog!!.showAt(v, Gravity.TOP)

        val cancelBtn = dialog!!.findViewById<View>(R.id.btn_close)
        cancelBtn.setOnClickListener {
            dialog!!.dismiss()
        }

        val ivQrCode = dialog!!.findViewById<ImageView>(R.id.iv_qrCode)

        // 二维码内容
        val content = "http://203.0.113.10:8981/Cube/userfiles/fileupload/picture/" + fileName
        ivQrCode.setImageBitmap(QrCodeGenerator.createDefaultQrBitmap(content, 1200, 1200))
    }

    // 显示笔触粗细弹窗
    private fun showPenSizeDialog(v: View) {
        dialog = PopupDialog(context, R.layout.pen_size_popup)

        dialog!!.setAnimationStyle(android.R.style.Animation_Dialog)

        dialog!!.showAt(v, Gravity.TOP)

        val cancelBtn = dialog!!.findViewById<View>(R.id.btn_close)
        cancelBtn.setOnClickListener {
            dialog!!.dismiss()
        }

        val btn1 = dialog!!.findViewById<Button>(R.id.btn_pen_size_1)
        val btn2 = dialog!!.findViewById<Button>(R.id.btn_pen_size_2)
        val btn3 = dialog!!.findViewById<Button>(R.id.btn_pen_size_3)
        val btn4 = dialog!!.findViewById<Button>(R.id.btn_pen_size_4)
        val btn5 = dialog!!.findViewById<Button>(R.id.btn_pen_size_5)
        val btn6 = dialog!!.findViewById<Button>(R.id.btn_pen_size_6)

        btn1.setOnClickListener {
            dialog!!.dismiss()
            paletteView.setPenRawSize(DensityUtils.dpToPx(1f))
            penSizeText.text = "粗细：1"
        }
        btn2.setOnClickListener {
            dialog!!.dismiss()
            paletteView.setPenRawSize(DensityUtils.dpToPx(1.5f))
            penSizeText.text = "粗细：2"
        }
        btn3.setOnClickListener {
            dialog!!.dismiss()
            paletteView.setPenRawSize(DensityUtils.dpToPx(2.5f))
            penSizeText.text = "粗细：3"
        }
        btn4.setOnClickListener {
            dialog!!.dismiss()
            paletteView.setPenRawSize(DensityUtils.dpToPx(3.5f))
            penSizeText.text = "粗细：4"
        }
        btn5.setOnClickListener {
            dialog!!.dismiss()
            paletteView.setPenRawSize(DensityUtils.dpToPx(4.5f))
            penSizeText.text = "粗细：5"
        }
        btn6.setOnClickListener {
            dialog!!.dismiss()
            paletteView.setPenRawSize(DensityUtils.dpToPx(5f))
            penSizeText.text = "粗细：6"
        }
    }

    /**
     * Runs on the main looper, so the delayed hide message changes the toolbar on the UI thread
     * even though it was posted from click handlers.
     */
    private val hideHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == MSG_HIDE_TOOLBAR) {
                toolbar.visibility = View.GONE
            }
        }
    }

    // -----------------------------
    // 保存签名
    // -----------------------------
    private fun saveSignature() {
        PermissionHelper.requestPermissions(this, arrayOf(
            "android.permission.WRITE_EXTERNAL_STORAGE")) { allGranted ->
            if (allGranted) {
                // 所有权限都已获取，执行后续操作
                Thread {
                    val bitmap = paletteView.getBitmap()
                    val saved = ScreenshotUtils.saveBitmap(bitmap,
                        FileUtils.getImagesDir(), 100, Bitmap.CompressFormat.PNG)
                    // 1 means saved and 2 means failed; handleMessage turns these codes into
                    // toasts.
                    uiHandler.sendEmptyMessage(if (saved) 1 else 2)
                    runOnUiThread {
                        val message = "已保存至：${FileUtils.getImagesDir()}"
                        DialogUtils.showPathDialog(this, message)
                    }
                }.start()
            }
        }
    }

    // -----------------------------
    // Handler 回调
    // -----------------------------
    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            1 -> {
                Toast.makeText(this, "画板已保存", Toast.LENGTH_SHORT).show()
                // Rescans the directory so the picture just saved can be reached with
                // previous/next; currentIndex is kept and is applied to the new list.
                pictureFiles = loadSavedPictures()
            }
            2 -> Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show()
        }
        return true
    }

    /**
     * Created in onCreate with this activity as its callback; saveSignature posts through it, so
     * it must be initialised before a save can run.
     */
    private lateinit var uiHandler: Handler
    // -----------------------------
    // 按钮点击事件
    // -----------------------------
    override fun onClick(v: View) {
        toolbar.visibility = View.VISIBLE
        // 移除之前可能存在的消息，防止重复计时
        hideHandler.removeMessages(MSG_HIDE_TOOLBAR)
        // 发送一个延迟为 6 秒的消息来隐藏 toolbar
        hideHandler.sendEmptyMessageDelayed(MSG_HIDE_TOOLBAR, HIDE_DELAY_MILLIS.toLong())
        when (v.id) {
            R.id.btn_back -> showExitDialog(context) // 退出按钮
            R.id.btn_undo -> paletteView.undo()
            R.id.btn_redo -> paletteView.redo()
            R.id.btn_draw -> { // 画笔按钮
                drawButton.isSelected = true
                eraseButton.isSelected = false
                paletteView.setMode(PaletteView.Mode.DRAW)
            }
            R.id.btn_erase -> { // 橡皮擦按钮
                eraseButton.isSelected = true
                drawButton.isSelected = false
                paletteView.setMode(PaletteView.Mode.ERASER)
            }
            R.id.btn_clear -> paletteView.clear() // 清空画板按钮
            R.id.btn_save -> saveSignature()
            R.id.btn_pre -> { // 上一页按钮
                // Wraps backwards: with three files and currentIndex 0 the index becomes -1 and is
                // reset to 2; starting from -1 it becomes -2 and is also reset to 2.
                val list = pictureFiles ?: return
                if (list.isEmpty()) return
                currentIndex--
                if (currentIndex < 0) currentIndex = list.size - 1
                // The chosen file becomes the view's background and the strokes are cleared, so
                // the user draws on top of the loaded picture; fileName is updated so sharing uses
                // this file.
                val bmp = BitmapFactory.decodeFile(list[currentIndex])
                paletteView.background = android.graphics.drawable.BitmapDrawable(resources, bmp)
                paletteView.clear()
                fileName = File(list[currentIndex]).name
                pageIndexText.visibility = View.VISIBLE
                // Shows the zero-based index over the count, so the first file reads 0/3.
                pageIndexText.text = "$currentIndex/${list.size}"
            }
            R.id.btn_next -> { // 下一页按钮
                val list = pictureFiles ?: return
                if (list.isEmpty()) return
                // Wraps forwards: with three files, index 2 becomes 3, which is past the end and
                // resets to 0.
                currentIndex++
                if (currentIndex > list.size - 1) currentIndex = 0
                val bmp = BitmapFactory.decodeFile(list[currentIndex])
                paletteView.background = android.graphics.drawable.BitmapDrawable(resources, bmp)
                paletteView.clear()
                fileName = File(list[currentIndex]).name
                pageIndexText.visibility = View.VISIBLE
                pageIndexText.text = "$currentIndex/${list.size}"
            }
            R.id.btn_brush -> { // 笔触颜色按钮
                // Both colour buttons share one popup; only colorTarget differs between them.
                colorTarget = 0
                if (brushPopup == null) brushPopup = ColorPopup(this)
                brushPopup!!.show()
            }
            R.id.btn_background -> { // 背景颜色按钮
                colorTarget = 1
                if (brushPopup == null) brushPopup = ColorPopup(this)
                brushPopup!!.show()
            }
           // 粗细显示
            R.id.btn_pen_size -> {
                showPenSizeDialog(v)
            }
            R.id.btn_share -> {
                showShareDialog(v)
            }
        }
    }

    // -----------------------------
    // onCreate
    // -----------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 全屏模式
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        // Must come before any findViewById below, which reads views from this layout.
        setContentView(R.layout.activity_signature)

        context = this

        // 初始化切换工具栏的按钮
        backButton = findViewById(R.id.iv_toggle_toolbar)

        toolbar = findViewById(R.id.toolbar)
        paletteView = findViewById(R.id.palette)
        // Registers this activity so PaletteView's history changes reach onCanvasStateChanged.
        paletteView.setCallback(this)

        undoButton = findViewById(R.id.btn_undo)
        redoButton = findViewById(R.id.btn_redo)

        drawButton = findViewById(R.id.btn_draw)
        drawButton.isSelected = true
        eraseButton = findViewById(R.id.btn_erase)
        clearButton = findViewById(R.id.btn_clear)

        pageIndexText = findViewById(R.id.tv_page_index)
        // The pen-size view is both the size label and the button that opens the size popup.
        penSizeText = findViewById(R.id.btn_pen_size)

        // 绑定事件
        undoButton.setOnClickListener(this)
        redoButton.setOnClickListener(this)
        drawButton.setOnClickListener(this)
        eraseButton.setOnClickListener(this)
        clearButton.setOnClickListener(this)
        clearButton.setOnClickListener(this)
        findViewById<View>(R.id.btn_back).setOnClickListener(this)
        findViewById<View>(R.id.btn_brush).setOnClickListener(this)
        findViewById<View>(R.id.btn_background).setOnClickListener(this)
        findViewById<View>(R.id.btn_pre).setOnClickListener(this)
        findViewById<View>(R.id.btn_next).setOnClickListener(this)
        findViewById<View>(R.id.btn_share).setOnClickListener(this)
        penSizeText.setOnClickListener(this)         // 点击粗细弹窗
        findViewById<View>(R.id.btn_save).setOnClickListener(this)
        // 点击后控制 toolbar 的显示和隐藏
        backButton.setOnClickListener {
            if (toolbar.visibility == View.VISIBLE) {
                // 若 toolbar 可见，立即隐藏并取消计时
                toolbar.visibility = View.GONE
                hideHandler.removeMessages(MSG_HIDE_TOOLBAR)
            } else {
                // 若 toolbar 不可见，立即显示并重新开始计时
                toolbar.visibility = View.VISIBLE
                hideHandler.sendEmptyMessageDelayed(MSG_HIDE_TOOLBAR, HIDE_DELAY_MILLIS.toLong())
            }
        }

        // 初始化按钮状态
        undoButton.isEnabled = false
        // Both start disabled because there is no history yet; their tint changes only when
        // onCanvasStateChanged first runs.
        redoButton.isEnabled = false

        // Created before the initial scan and before any click can trigger a save, so save results
        // always have a handler.
        uiHandler = Handler(Looper.getMainLooper(), this)

        // Loads the saved pictures once at start-up; handleMessage refreshes the list after each
        // successful save.
        pictureFiles = loadSavedPictures()

        // 默认粗细（2dp）
        paletteView.setPenRawSize(DensityUtils.dpToPx(2f))
        // These defaults match the label written on the next line; the colour popup and the size
        // popup change them later.
        paletteView.setPenColor(Color.BLACK)
        penSizeText.text = "粗细：2"     // 同步显示文字

        brushPopup = ColorPopup(this).apply {
            // A background pick calls View.setBackgroundColor, which replaces any saved picture
            // loaded as the background by previous/next.
            setOnColorSelected {
                penColor = it
                if (colorTarget == 0)
                    paletteView.setPenColor(penColor)
                else
                    paletteView.setBackgroundColor(penColor)
            }
        }

        // 沉浸式全屏，隐藏状态栏和导航栏
        hideSystemUi()
    }

    override fun onDestroy() {
        // Removes the pending hide message and any queued save results so they do not touch views
        // or show toasts after destruction.
        super.onDestroy()
        // 移除所有待处理的消息
        hideHandler.removeCallbacksAndMessages(null)
        uiHandler.removeMessages(2)
        uiHandler.removeMessages(1)
    }

    // 隐藏系统UI（SystemUI）
    /**
     * 进入沉浸式，隐藏状态栏和底部导航栏
     */
    private fun hideSystemUi() {
        // Sticky immersive mode: a swipe shows the bars briefly and they hide again by themselves.
        // This is applied once, from onCreate.
        val decorView = window.decorView
        decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY // 粘性沉浸
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // 隐藏导航栏
                        or View.SYSTEM_UI_FLAG_FULLSCREEN // 隐藏状态栏
                )
    }
}
