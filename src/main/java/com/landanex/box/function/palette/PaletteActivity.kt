/*
 * Runs a full-screen drawing board around a PaletteView canvas: drawing and erasing, undo and
 * redo, pen size, pen or background colour, stepping through saved pictures as the background,
 * saving a PNG and showing a QR code for sharing. Every toolbar tap goes through onClick, which
 * also restarts a 6-second timer on uiHandler; when it fires, the toolbar hides and pictureImage
 * shows, and tapping pictureImage brings the toolbar back. The canvas reports history changes
 * through onCanvasStateChanged, which keeps the undo and redo buttons in step. penMode is set
 * before the colour picker opens and decides what applyPenColor colours; fileName is set by
 * browsing and is what sharing needs. Views are looked up in onCreate and later used with !!, so
 * every other method relies on onCreate having run first.
 */
package com.landanex.box.function.palette

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.landanex.box.R
import app.common.DialogUtils
import app.qrcode.QrCodeGenerator
import app.util.FileUtils
import app.util.PermissionHelper
import app.util.ScreenshotUtils
import app.dialog.PopupDialog
import com.landanex.box.function.palette.colorpicker.ColorPicker
import app.util.DensityUtils
import me.jessyan.autosize.internal.CancelAdapt
import java.io.File

/**
 * Acts as its own click listener, canvas callback and Handler.Callback, so all toolbar buttons
 * share the single onClick dispatch below.
 */
class PaletteActivity : AppCompatActivity(),
    View.OnClickListener,
    PaletteView.Callback,
    Handler.Callback,
    CancelAdapt {
    /**
     * Holds this activity; the popups and the exit dialog are built from it with !!, so it must be
     * set in onCreate before they open.
     */
    private var context: Context? = null

    private var canvas: PaletteView? = null
    private var undoButton: ImageView? = null
    private var redoButton: ImageView? = null
    private var drawButton: View? = null
    private var eraserButton: View? = null
    private var clearButton: View? = null
    private var penSizeLabel: TextView? = null
    private var popupDialog: PopupDialog? = null
    private var colorPicker: ColorPicker? = null
    private var indexText: TextView? = null
    private var pictureImage: ImageView? = null
    /**
     * Absolute paths of saved pictures from listPicturePaths; null when the pictures directory
     * cannot be listed, in which case prev and next do nothing.
     */
    private var pictureFiles: List<String>? = null
    /**
     * Starts at -1, so the first "next" shows index 0 and the first "prev" wraps to the last file.
     */
    private var pictureIndex: Int = -1

    private var toolbar: LinearLayout? = null
    /**
     * 3 * 2000 gives 6000 ms of idle time before the toolbar hides again.
     */
    private val delayMillis: Int = 3 * 2000
    /**
     * 0 means the colour picker sets the pen colour; any other value means it sets the canvas
     * background.
     */
    private var penMode = 0
    private var penColor = 0
    /**
     * Own handleMessage on the main looper: a delayed MSG_SAVED here means the idle timer has run
     * out, so it swaps the toolbar for pictureImage rather than reporting a save.
     */
    private val uiHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == MSG_SAVED) {
                pictureImage!!.visibility = View.VISIBLE
                toolbar!!.visibility = View.GONE
            }
        }
    }

    /**
     * Plain main-looper handler with no callback; only onDestroy touches it, clearing its save
     * messages.
     */
    private var delayHandler: Handler? = null

    /**
     * Name of the picture last shown by prev or next; it stays null until one is browsed, and
     * sharePicture refuses to run while it is null.
     */
    private var fileName:String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Full-screen window flag; hideSystemUi below also hides the navigation bar in sticky
        // immersive mode.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_draw)
        context = this

        pictureImage = findViewById(R.id.pictureImage)
        toolbar = findViewById(R.id.toolbar)

        canvas = findViewById(R.id.canvas)
        canvas?.setCallback(this)
        undoButton = findViewById(R.id.undoButton)
        redoButton = findViewById(R.id.redoButton)
        drawButton = findViewById(R.id.drawButton)
        // Draw mode starts selected, matching the canvas default the toolbar assumes; the draw and
        // eraser branches in onClick keep exactly one of the two selected.
        drawButton?.isSelected = true
        eraserButton = findViewById(R.id.eraserButton)
        clearButton = findViewById(R.id.clearButton)

        indexText = findViewById(R.id.indexText)
        penSizeLabel = findViewById(R.id.penSizeLabel)


        undoButton?.setOnClickListener(this)
        redoButton?.setOnClickListener(this)
        drawButton?.setOnClickListener(this)
        eraserButton?.setOnClickListener(this)
        clearButton?.setOnClickListener(this)
        clearButton?.setOnClickListener(this)

        findViewById<View>(R.id.exitButton).setOnClickListener(this)
        findViewById<View>(R.id.penColorButton).setOnClickListener(this)
        findViewById<View>(R.id.colorButton).setOnClickListener(this)
        findViewById<View>(R.id.prevButton).setOnClickListener(this)
        findViewById<View>(R.id.nextButton).setOnClickListener(this)
        findViewById<View>(R.id.createButton).setOnClickListener(this)
        findViewById<View>(R.id.shareButton).setOnClickListener(this)
        penSizeLabel?.setOnClickListener(this)
        findViewById<View>(R.id.saveButton).setOnClickListener(this)

        // The picture view's tap restores the toolbar and schedules the next hide; the closure
        // keeps its own lastClickTime for each view.
        pictureImage?.apply {
            val delayTime = 450L
            var lastClickTime = 0L
            this.setOnClickListener {
                val currentTime = SystemClock.elapsedRealtime()
                // Despite the name, this is true when more than 450 ms have passed since the last
                // accepted tap, so a first tap acts and quick repeats are ignored.
                val isDoubleClick = Math.abs(currentTime - lastClickTime) > delayTime
                if (isDoubleClick){
                    toolbar?.visibility = View.VISIBLE
                    pictureImage?.visibility = View.GONE
                    uiHandler.sendEmptyMessageDelayed(MSG_SAVED,delayMillis.toLong())
                    lastClickTime = currentTime
                }
            }
        }

        // Both stay disabled until the canvas reports history through onCanvasStateChanged.
        undoButton?.isEnabled = false
        redoButton?.isEnabled = false

        delayHandler = Handler(Looper.getMainLooper())

        // 获取图片目录下的文件列表
        pictureFiles = listPicturePaths()

        // Matches pen-size level 1 in showPenSizePopup, so the label and the real width agree at
        // start.
        canvas?.setPenRawSize(DensityUtils.dpToPx(1f)) // 笔的大小
        penSizeLabel?.text = "粗细：1"

        colorPicker = ColorPicker(this)
        // The picker reports the chosen colour to applyPenColor, which reads penMode at that
        // moment.
        colorPicker!!.setOnColorSelectedListener(this::applyPenColor)

        hideSystemUi()
    }

    // 隐藏系统UI
    private fun hideSystemUi() {
        //隐藏状态栏 && 隐藏虚拟按键(导航栏)
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping pending messages stops a delayed hide from touching views after the activity is
        // gone.
        uiHandler.removeCallbacksAndMessages(null)
        delayHandler!!.removeMessages(MSG_SAVE_FAILED)
        delayHandler!!.removeMessages(MSG_SAVED)
    }


    /**
     * 弹出图片分享二维码
     */
    private fun sharePicture(view: View) {

        // fileName is only assigned in the prev/next branch, so a picture must have been browsed
        // before a QR code can be shown.
        if (fileName == null){
            Toast.makeText(this, "请先保存图片再分享", Toast.LENGTH_SHORT).show()
            return
        }

        PopupDialog(context!!, R.layout.popup_share).apply {
            popupDialog = this
            animationStyle = android.R.style.Animation_Dialog
            showAt(view,Gravity.TOP)
            findViewById<View>(R.id.btn_cancal).apply {
                val delayTime = 450L
                var lastClickTime = 0L
                // Same 450 ms tap filter as on pictureImage, so a fast second tap on cancel is
                // ignored.
                this.setOnClickListener {
                    val currentTime = SystemClock.elapsedRealtime()
                    val isDoubleClick = Math.abs(currentTime - lastClickTime) > delayTime
                    if (isDoubleClick){
                        popupDialog!!.dismiss()
                        lastClickTime = currentTime
                    }
                }
            }
            // The QR payload is a fixed upload location followed by fileName, so it points to that
            // remote path, not to the local file.
            val imageFullPath = "http://203.0.113.10:8981/Cube/userfiles/fileupload/picture/${fileName}"
            // Renders the payload as a 1200 by 1200 pixel bitmap for the popup's image view.
            val bitmap = QrCodeGenerator.createDefaultQrBitmap(imageFullPath,1200,1200)
            findViewById<ImageView>(R.id.qrImage).setImageBitmap(bitmap)
        }
    }

    private fun showPenSizePopup(view: View) {
        // Each open builds a new popup and stores it in popupDialog, which the level buttons
        // dismiss before applying a size.
        PopupDialog(context!!, R.layout.popup_pen_size).apply {
            popupDialog = this
            animationStyle = android.R.style.Animation_Dialog
            showAt(view,Gravity.TOP)
            findViewById<View>(R.id.btn_cancal).setOnClickListener {
                popupDialog!!.dismiss()
            }

            val penLevel1 = findViewById<Button>(R.id.pensizeLevel1)
            val penLevel2 = findViewById<Button>(R.id.pensizeLevel2)
            val penLevel3 = findViewById<Button>(R.id.pensizeLevel3)
            val penLevel4 = findViewById<Button>(R.id.pensizeLevel4)
            val penLevel5 = findViewById<Button>(R.id.pensizeLevel5)
            val penLevel6 = findViewById<Button>(R.id.pensizeLevel6)

            // The six levels map to 1, 1.5, 2.5, 3.5, 4.5 and 5 dp, labelled 1 to 6; each listener
            // filters taps within 450 ms on its own.
            penLevel1.setOnClickListener(object : View.OnClickListener {
                val delayTime = 450L
                var lastClickTime = 0L
                override fun onClick(v: View?) {
                    val currentTime = SystemClock.elapsedRealtime()
                    val isDoubleClick = Math.abs(currentTime - lastClickTime) > delayTime
                    if (isDoubleClick){
                        popupDialog!!.dismiss()
                        canvas!!.setPenRawSize(DensityUtils.dpToPx(1f)) // 笔的大小
                        penSizeLabel!!.text = "粗细：1"
                        lastClickTime = currentTime
                    }
                }
            })

            penLevel2.setOnClickListener(object : View.OnClickListener {
                val delayTime = 450L
                var lastClickTime = 0L
                override fun onClick(v: View?) {
                    val currentTime = SystemClock.elapsedRealtime()
                    val isDoubleClick = Math.abs(currentTime - lastClickTime) > delayTime
                    if (isDoubleClick){
                        popupDialog!!.dismiss()
                        canvas!!.setPenRawSize(DensityUtils.dpToPx(1.5f)) // 笔的大小
                        penSizeLabel!!.text = "粗细：2"
                        lastClickTime = currentTime
                    }
                }
            })
            penLevel3.setOnClickListener(object : View.OnClickListener {
                val delayTime = 450L
                var lastClickTime = 0L
                override fun onClick(v: View?) {
                    val currentTime = SystemClock.elapsedRealtime()
                    val isDoubleClick = Math.abs(currentTime - lastClickTime) > delayTime
                    if (isDoubleClick){
                        popupDialog!!.dismiss()
                        canvas!!.setPenRawSize(DensityUtils.dpToPx(2.5f)) // 笔的大小
                        penSizeLabel!!.text = "粗细：3"
                        lastClickTime = currentTime
                    }
                }
            })
            penLevel4.setOnClickListener(object : View.OnClickListener {
                val delayTime = 450L
                var lastClickTime = 0L
                override fun onClick(v: View?) {
                    val currentTime = SystemClock.elapsedRealtime()
                    val isDoubleClick = Math.abs(currentTime - lastClickTime) > delayTime
                    if (isDoubleClick){
                        popupDialog!!.dismiss()
                        canvas!!.setPenRawSize(DensityUtils.dpToPx(3.5f)) // 笔的大小
                        penSizeLabel!!.text = "粗细：4"
                        lastClickTime = currentTime
                    }
                }
            })
            penLevel5.setOnClickListener(object : View.OnClickListener {
                val delayTime = 450L
                var lastClickTime = 0L
                override fun onClick(v: View?) {
                    val currentTime = SystemClock.elapsedRealtime()
                    val isDoubleClick = Math.abs(currentTime - lastClickTime) > delayTime
                    if (isDoubleClick){
                        popupDialog!!.dismiss()
                        canvas!!.setPenRawSize(DensityUtils.dpToPx(4.5f)) // 笔的大小
                        penSizeLabel!!.text = "粗细：5"
                        lastClickTime = currentTime
                    }
                }
            })
            penLevel6.setOnClickListener(object : View.OnClickListener {
                val delayTime = 450L
                var lastClickTime = 0L
                override fun onClick(v: View?) {
                    val currentTime = SystemClock.elapsedRealtime()
                    val isDoubleClick = Math.abs(currentTime - lastClickTime) > delayTime
                    if (isDoubleClick){
                        popupDialog!!.dismiss()
                        canvas!!.setPenRawSize(DensityUtils.dpToPx(5f)) // 笔的大小
                        penSizeLabel!!.text = "粗细：6"
                        lastClickTime = currentTime
                    }
                }
            })
        }
    }

    /**
     * Called by the canvas after its history changes; enables each button from canUndo or canRedo
     * and tints it with one colour when available and another when not.
     */
    override fun onCanvasStateChanged() {
        undoButton!!.isEnabled = canvas!!.canUndo()
        redoButton!!.isEnabled = canvas!!.canRedo()

        if (canvas!!.canUndo()) {
            undoButton!!.setColorFilter(ContextCompat.getColor(this, R.color.color64D7FF))
        } else {
            undoButton!!.setColorFilter(ContextCompat.getColor(this, R.color.color87CEEB))
        }

        if (canvas!!.canRedo()) {
            redoButton!!.setColorFilter(ContextCompat.getColor(this, R.color.color64D7FF))
        } else {
            redoButton!!.setColorFilter(ContextCompat.getColor(this, R.color.color87CEEB))
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onClick(v: View) {
        // Any toolbar tap keeps the toolbar visible: the pending hide is removed and a fresh
        // 6-second one is queued, so the timer counts from the last tap.
        toolbar!!.visibility = View.VISIBLE
        uiHandler.removeMessages(MSG_SAVED)
        uiHandler.sendEmptyMessageDelayed(MSG_SAVED,delayMillis.toLong())

        when (v.id){

            //退出提示
            R.id.exitButton -> {
                showExitDialog(context)
            }

            //拾色器
            R.id.colorButton -> {
                // Mode 1 sends the next picked colour to the canvas background, not the pen.
                penMode = 1
                if (colorPicker == null) {
                    colorPicker = ColorPicker(this)
                }
                colorPicker!!.show()
            }

            //保存图片
            R.id.saveButton -> savePicture()

            //清空画板
            R.id.clearButton -> canvas!!.clear()

            //画笔颜色
            R.id.penColorButton -> {
                penMode = 0
                if (colorPicker == null) {
                    colorPicker = ColorPicker(this)
                }
                colorPicker!!.show()
            }

            //上一张&&下一张
            R.id.prevButton, R.id.nextButton -> {
                // Leaves onClick when the directory could not be listed; an empty list just skips
                // the block.
                val files = pictureFiles ?: return
                if (files.isNotEmpty()) {
                    // Wraps at both ends: with 3 files, prev from 0 goes to 2 and next from 2 goes
                    // to 0.
                    if (v.id == R.id.prevButton){
                        pictureIndex--
                        if (pictureIndex < 0) {
                            pictureIndex = files.size - 1
                        }
                    }else{
                        pictureIndex++
                        if (pictureIndex > files.size - 1) {
                            pictureIndex = 0
                        }
                    }
                    // The chosen file becomes the canvas background, and clear() removes strokes
                    // drawn over the previous picture.
                    val bitmap = BitmapFactory.decodeFile(files[pictureIndex])
                    canvas!!.apply{
                        background = BitmapDrawable(this@PaletteActivity.resources, bitmap)
                        clear()
                    }
                    val s = files[pictureIndex]
                    val temp = File(s)
                    fileName = temp.name

                    indexText!!.visibility = View.VISIBLE
                    // Shows the zero-based index over the count, so the first of three files reads
                    // "0/3".
                    indexText!!.text = "$pictureIndex/${files.size}"
                }
            }

            //新建画板
            R.id.createButton -> {
                // Starts a fresh instance and finishes this one, so a new board comes with empty
                // history and default pen state.
                val intent = Intent(this, PaletteActivity::class.java)
                startActivity(intent)
                finish()
            }

            //分享
            R.id.shareButton -> sharePicture(v)

            R.id.penSizeLabel -> {
                showPenSizePopup(v)
            }
            //铅笔 or 橡皮
            R.id.drawButton -> {
                // Selection state is toggled by hand so only one of draw and eraser looks active.
                v.isSelected = true
                eraserButton!!.isSelected = false
                //调用mode方法切换状态
                canvas!!.mode =PaletteView.Mode.DRAW
            }

            R.id.eraserButton -> {
                v.isSelected = true
                drawButton!!.isSelected = false
                canvas!!.mode =PaletteView.Mode.ERASER
            }

            R.id.undoButton -> { canvas!!.undo() }

            R.id.redoButton -> { canvas!!.redo() }

        }
    }

    // Show the exit confirmation dialog
    private fun showExitDialog(context: Context?) {
        // Create an AlertDialog builder instance
        val builder = AlertDialog.Builder(context!!)

        // Set the title and message of the dialog
        builder.setTitle("温馨提示")
        // The three buttons go to exitActivity, dismissDialog and moveToBackground, each
        // dismissing the dialog first.
        builder.setMessage("确定退出吗？")

        // Set the confirm button and its OnClickListener
        builder.setPositiveButton("确定", ::exitActivity)

        // Set the cancel button and its OnClickListener
        builder.setNegativeButton("取消", ::dismissDialog)

        // Set the move-to-background button and its OnClickListener
        builder.setNeutralButton("退到后台", ::moveToBackground)

        // Show the dialog
        builder.show()
    }

    /**
     * The colour is kept in penColor, and penMode, set by whichever button opened the picker,
     * decides where it is applied.
     */
    private fun applyPenColor(color: Int) {
        penColor = color
        if (penMode == 0) {
            //画笔颜色
            canvas?.setPenColor(color)
        } else {
            //背景颜色
            canvas?.setBackgroundColor(color)
        }
    }

    // Move the activity to the background
    private fun moveToBackground(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // true lets the task move back even when this activity is not its root.
        moveTaskToBack(true)
    }

    // Exit the activity
    private fun exitActivity(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        finish()
    }

    // Dismiss the dialog
    private fun dismissDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }



    /**
     * 保存图片到本地
     */
    private fun savePicture() {
        // Saving starts only once the write permission is granted; if refused, nothing happens and
        // no message is shown.
        PermissionHelper.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)) { isGranted ->
            if (isGranted) {
                Thread(Runnable {
                    // Export and PNG compression at quality 100 run off the main thread; only the
                    // result dialog goes back to the UI thread through runOnUiThread.
                    val bitmap = canvas!!.exportBitmap()
                    ScreenshotUtils.saveBitmap(bitmap, FileUtils.getImagesDir(), 100, Bitmap.CompressFormat.PNG)
                    runOnUiThread { DialogUtils.showPathDialog(this, "已保存至：${FileUtils.getImagesDir()}") }
                }).start()
            }
        }
    }


    /**
     * Handler.Callback entry: MSG_SAVED shows a toast and relists saved pictures so prev and next
     * see new files, MSG_SAVE_FAILED shows a failure toast, and every message, known or not, is
     * reported as handled.
     */
    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            MSG_SAVED -> {
                Toast.makeText(this, "画板已保存", Toast.LENGTH_SHORT).show()
                pictureFiles = listPicturePaths()
                return true
            }

            MSG_SAVE_FAILED -> {
                Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show()
                return true
            }
        }
        return true
    }

    companion object {
        /**
         * Shared with uiHandler, where MSG_SAVED is also used as the toolbar-hide signal.
         */
        private const val MSG_SAVED = 1
        private const val MSG_SAVE_FAILED = 2

        /**
         * 获取图片目录下名称含“电子画板_”的文件路径
         *
         * @return 文件路径列表，若目录无法读取则返回 null
         */
        fun listPicturePaths(): List<String>? {
            // Scans only the top level of the public Pictures directory; subfolders are not
            // searched.
            val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).path
            val folder = File(path)
            val files = folder.listFiles()
            // listFiles gives null when the folder is missing or unreadable; that is passed on as
            // null, while a readable folder without matching names yields an empty list.
            if (files == null){
                Log.e("error","空目录")
                return null
            }
            val paths: MutableList<String> = ArrayList()
            for (file in files) {
                // Keeps only files whose name contains the fixed board marker, in the order
                // listFiles returns them, which sets the prev/next browsing order.
                if (file.name.contains("电子画板_")) {
                    paths.add(file.absolutePath)
                }
            }
            return paths
        }
    }
}
