/*
 * Lets the user build a styled QR code from typed text and save it. Swatch lists, a colour picker
 * result and three seek bars set the colours and numbers passed to QrCodeGenerator, and a picked
 * image becomes the logo. Swatch, logo and seek bar changes call generateQrCode again only once
 * qrBitmap exists, which the make button sets first. The current choices live in the activity's
 * fields: btnSave writes qrBitmap to a file, while btnSave2 captures the whole constraintLayout.
 * Clicks go through SingleClickListener, which drops repeats within 450 ms.
 */
package com.landanex.box.function.qrcode

import app.common.DialogUtils
import app.util.FileUtils
import app.util.PermissionHelper
import app.util.ResourceUtils
import app.util.ScreenshotUtils
import app.util.StringUtils
import app.util.ToastUtil
import app.qrcode.QrCodeGenerator
import app.ui.showPopup
import ui.click.ClickBinder

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper

import com.blankj.utilcode.util.BarUtils
import com.landanex.box.R
import com.landanex.box.databinding.ActivityQrcodeBinding
import com.landanex.box.dialog.MyPermissionDialog
import com.landanex.box.ext.BaseActivity
import com.landanex.box.function.ColorPickerActivity

class QRCodeActivity : BaseActivity<ActivityQrcodeBinding>() {
    companion object {
        /**
         * Holds colour resource ids, not colour ints; ResourceUtils.getColor turns an id into a
         * colour both when a swatch is drawn and when it is clicked.
         */
        private val BLACK_FIRST_COLORS = listOf(
            R.color.black,
            R.color.blue_2eaaf1,
            R.color.red_da1d30,
            R.color.yellow_ffc36c,
            R.color.green_2ad0a3,
            R.color.purple_8f60d8,
            R.color.gold_ffcc00,
            R.color.purple2_c05ad4,
            R.color.blue1_10d6f1,
            R.color.pins_378eeb,
        )
        /**
         * Background swatches shown in recyclerView, with white first.
         */
        private val WHITE_FIRST_COLORS = listOf(
            R.color.white,
            R.color.blue_2eaaf1,
            R.color.red_da1d30,
            R.color.yellow_ffc36c,
            R.color.green_2ad0a3,
            R.color.purple_8f60d8,
            R.color.gold_ffcc00,
            R.color.purple2_c05ad4,
            R.color.blue1_10d6f1,
            R.color.pins_378eeb,
        )
        /**
         * Panel swatches shown in recyclerView3; a pick here tints imageView4 and the text of
         * textView4.
         */
        private val PALETTE_COLORS = listOf(
            R.color.white,
            R.color.blue_2eaaf1,
            R.color.red_da1d30,
            R.color.yellow_ffc36c,
            R.color.green_2ad0a3,
            R.color.purple_8f60d8,
            R.color.gold_ffcc00,
            R.color.purple2_c05ad4,
            R.color.blue1_10d6f1,
            R.color.pins_378eeb,
        )

        @JvmStatic
        fun startQrCodeActivity(context: Context, content: String?) {
            val intent = Intent(context, QRCodeActivity::class.java)
            intent.putExtra("codeContent", content)
            context.startActivity(intent)
        }
    }

    /**
     * These three colour ints start as white, black and white and are replaced by swatch clicks or
     * picker results; backgroundColor and foregroundColor go into every createQrCode call.
     */
    private var backgroundColor = Color.WHITE
    private var foregroundColor = Color.BLACK
    private var panelColor = Color.WHITE
    /**
     * Null means no logo is passed to createQrCode; set by the picker callback and reset by
     * ivClearLogo.
     */
    private var logoBitmap: Bitmap? = null
    /**
     * Stays null until the first generateQrCode with non-blank text, so a non-null value marks
     * that a code has been made for the live-update listeners and btnSave.
     */
    private var qrBitmap: Bitmap? = null
    private var logoPicker: ClickBinder? = null
    /**
     * Decides which colour onActivityResult writes: 0 means foreground, 1 background, 2 panel.
     */
    private var colorPickTarget = 0

    override fun getViewBinding(): ActivityQrcodeBinding = ActivityQrcodeBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.transparentStatusBar(this)
        val intentContent = intent.getStringExtra("codeContent")
        initLogoViews()
        initActionButtons()
        initColorAdapters()
        initQrSizeSeekBar()
        initQrAngleSeekBar()
        initQrMarginSeekBar()
        // Prefilled text does not make a code by itself; the user still presses btn.
        if (!StringUtils.isEmpty(intentContent)) {
            binding.editText.setText(intentContent)
        }
    }

    private fun initLogoViews() {
        // The callback receives a file path, decodes it into logoBitmap and shows it in ivLogo.
        logoPicker = ClickBinder(this).apply {
            setCallback { pickedPath ->
                binding.ivClearLogo.visibility = View.VISIBLE
                logoBitmap = android.graphics.BitmapFactory.decodeFile(pickedPath)
                binding.ivLogo.setImageBitmap(logoBitmap)
                // Redraws with the new logo only if a code already exists, so picking a logo first
                // just stores it for the next generation.
                if (qrBitmap != null) {
                    generateQrCode()
                }
            }
        }
        binding.ivLogo.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                logoPicker!!.onFirstClick(v)
            }
        })
        binding.ivClearLogo.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                logoBitmap = null
                binding.ivClearLogo.visibility = View.GONE
                binding.ivLogo.setImageResource(R.drawable.add)
            }
        })
    }

    private fun initActionButtons() {
        binding.btn.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                // Whitespace-only input counts as empty, so a toast appears and the result panels
                // stay hidden.
                if (binding.editText.text.toString().trim().isEmpty()) {
                    ToastUtil.show("\u8bf7\u8f93\u5165\u4e8c\u7ef4\u7801\u5185\u5bb9")
                } else {
                    generateQrCode()
                    binding.linearLayout2.visibility = View.VISIBLE
                    binding.linearLayout.visibility = View.VISIBLE
                }
            }
        })
        binding.btnSave.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                if (qrBitmap == null) {
                    ToastUtil.show("\u8bf7\u5148\u5236\u4f5c\u4e8c\u7ef4\u7801")
                    return
                }
                // Without the storage permission, an explanatory dialog is shown first and its
                // callback starts the request; either way the save runs only inside
                // PermissionHelper's granted callback.
                if (ContextCompat.checkSelfPermission(this@QRCodeActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    showPopup(MyPermissionDialog(this@QRCodeActivity, R.string.title_storage_permission_access, R.string.permission_storage) {
                        requestSaveQrFile()
                    })
                } else {
                    requestSaveQrFile()
                }
            }
        })
        binding.btnSave2.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                if (ContextCompat.checkSelfPermission(this@QRCodeActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    showPopup(MyPermissionDialog(this@QRCodeActivity, R.string.title_storage_permission_access, R.string.permission_storage) {
                        requestSaveQrImage()
                    })
                } else {
                    requestSaveQrImage()
                }
            }
        })
        binding.tvMoreCole1.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                // The target must be set before launching the picker, because onActivityResult
                // reads it to decide which colour field the result overwrites.
                colorPickTarget = 0
                ColorPickerActivity.start(this@QRCodeActivity, true)
            }
        })
        binding.tvMoreCole2.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                colorPickTarget = 1
                ColorPickerActivity.start(this@QRCodeActivity, true)
            }
        })
        binding.tvMoreCole3.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                colorPickTarget = 2
                ColorPickerActivity.start(this@QRCodeActivity, true)
            }
        })
        // Mirrors editText2 into textView4 on every edit, so the caption shown beside the code
        // follows the typed text.
        binding.editText2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable) {
                val content = binding.editText2.text.toString()
                if (StringUtils.isEmpty(content)) {
                    binding.textView4.text = ""
                    // INVISIBLE rather than GONE keeps textView4's space in the layout while it is
                    // empty.
                    binding.textView4.visibility = View.INVISIBLE
                } else {
                    // Padding is in pixels: 10 above and 10 below the caption.
                    binding.textView4.setPadding(0, 10, 0, 10)
                    binding.textView4.visibility = View.VISIBLE
                    binding.textView4.text = content
                }
            }
        })
    }

    private fun initColorAdapters() {
        val blackAdapter = ColorSwatchAdapter(binding.recyclerView2)
        blackAdapter.addNewData(BLACK_FIRST_COLORS)
        binding.recyclerView2.adapter = blackAdapter
        blackAdapter.setOnRVItemClickListener { parent, _, position -> 
            foregroundColor = ResourceUtils.getColor(blackAdapter.getItem(position)!!)
            binding.imageView2.setBackgroundColor(foregroundColor)
            if (qrBitmap != null) {
                generateQrCode()
            }
        }
        val whiteAdapter = ColorSwatchAdapter(binding.recyclerView)
        whiteAdapter.addNewData(WHITE_FIRST_COLORS)
        binding.recyclerView.adapter = whiteAdapter
        whiteAdapter.setOnRVItemClickListener { parent, _, position ->
            backgroundColor = ResourceUtils.getColor(whiteAdapter.getItem(position)!!)
            binding.imageView3.setBackgroundColor(backgroundColor)
            if (qrBitmap != null) {
                generateQrCode()
            }
        }
        val paletteAdapter = ColorSwatchAdapter(binding.recyclerView3)
        paletteAdapter.addNewData(PALETTE_COLORS)
        binding.recyclerView3.adapter = paletteAdapter
        paletteAdapter.setOnRVItemClickListener { parent, _, position ->
            panelColor = ResourceUtils.getColor(paletteAdapter.getItem(position)!!)
            binding.imageView4.setBackgroundColor(panelColor)
            binding.textView4.setTextColor(panelColor)
            if (qrBitmap != null) {
                generateQrCode()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initQrSizeSeekBar() {
        // Starts at 400; after a change the label shows the value twice, e.g. 400 becomes
        // "400*400", but only once a code exists.
        binding.seekBar2.setDefaultValue(400)
        binding.seekBar2.setOnSeekBarListener { _, value ->
            if (qrBitmap != null) {
                generateQrCode()
                binding.textView10.text = value.toString() + "*" + value
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initQrAngleSeekBar() {
        // Starts at 12; the label shows the number with a sign appended, again only after a code
        // exists.
        binding.seekBar3.setDefaultValue(12)
        binding.seekBar3.setOnSeekBarListener { _, value ->
            if (qrBitmap != null) {
                generateQrCode()
                binding.textView9.text = value.toString() + "\u00b0"
            }
        }
    }

    private fun initQrMarginSeekBar() {
        // Starts at 2; its value is the last argument passed to createQrCode.
        binding.seekBar.setDefaultValue(2)
        binding.seekBar.setOnSeekBarListener { _, value ->
            if (qrBitmap != null) {
                generateQrCode()
                binding.textView5.text = value.toString()
            }
        }
    }

    private fun requestSaveQrFile() {
        PermissionHelper.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)) { granted ->
            if (granted) {
                // The file is built from qrBitmap alone and named with the current time in
                // milliseconds, e.g. images dir + "<millis>.jpg", so repeated saves do not share a
                // name.
                ScreenshotUtils.saveBitmap(qrBitmap, FileUtils.getImagesDir() + System.currentTimeMillis() + ".jpg")
                DialogUtils.showPathDialog(this@QRCodeActivity, "\u5df2\u4fdd\u5b58\u81f3\uff1a" + FileUtils.getImagesDir())
            }
        }
    }

    private fun requestSaveQrImage() {
        PermissionHelper.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)) { granted ->
            if (granted) {
                // Captures the constraintLayout view as shown on screen, so the image holds
                // whatever that layout currently draws rather than qrBitmap by itself.
                ScreenshotUtils.captureAndSave(this@QRCodeActivity, binding.constraintLayout, FileUtils.getImagesDir())
                DialogUtils.showPathDialog(this@QRCodeActivity, "\u5df2\u4fdd\u5b58\u81f3\uff1a" + FileUtils.getImagesDir())
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only request code 101 with RESULT_OK (-1); a cancelled picker leaves every
        // colour unchanged.
        if (requestCode == 101 && resultCode == -1) {
            // A result without "selectColor" yields 0.
            val selectedColor = data!!.getIntExtra("selectColor", 0)
            when (colorPickTarget) {
                // Target 0 sets the foreground colour, 1 the background colour; any other target
                // sets panelColor.
                0 -> foregroundColor = selectedColor
                1 -> backgroundColor = selectedColor
                else -> {
                    panelColor = selectedColor
                    binding.imageView4.setBackgroundColor(panelColor)
                    binding.textView4.setTextColor(panelColor)
                }
            }
            // Runs even if no code has been made yet; generateQrCode then returns early when
            // editText is blank.
            generateQrCode()
        }
    }

    private fun generateQrCode() {
        // 先对输入内容做trim处理，再传给二维码工具
        val inputContent = binding.editText.text.toString().trim { it <= ' ' }
        if (StringUtils.isEmpty(inputContent)) {
            return
        }
        // seekBar2's value is passed twice, matching the "value*value" label; seekBar3's value
        // follows the two colours, then logoBitmap, then seekBar's value.
        qrBitmap = QrCodeGenerator.createQrCode(inputContent, binding.seekBar2.selectedNumber, binding.seekBar2.selectedNumber, backgroundColor, foregroundColor, binding.seekBar3.selectedNumber, logoBitmap, binding.seekBar.selectedNumber)
        // The same bitmap feeds both previews, and imageView is tinted with the foreground colour
        // so it matches the code.
        binding.imageView6.setImageBitmap(qrBitmap)
        binding.imageView7.setImageBitmap(qrBitmap)
        binding.imageView.setColorFilter(foregroundColor)
    }

    private inner class ColorSwatchAdapter(recyclerView: RecyclerView?) : BGARecyclerViewAdapter<Int>(recyclerView, R.layout.color_item_layout) {
        /**
         * model is a colour resource id, resolved on every bind.
         */
        override fun fillData(helper: BGAViewHolderHelper, position: Int, model: Int?) {
            val colorView: View = helper.getView(R.id.view)
            colorView.setBackgroundColor(ResourceUtils.getColor(model!!))
        }
    }

    // Ignores a click that comes within 450 ms of the last handled one.
    private abstract class SingleClickListener : View.OnClickListener {
        /**
         * Each listener instance keeps its own time, so every button is debounced separately.
         */
        private var lastClickTime = 0L

        abstract fun onSingleClick(v: View)

        override fun onClick(v: View) {
            val now = SystemClock.elapsedRealtime()
            // Example: a click at 1000 ms is handled; one at 1300 ms is dropped since 300 is not
            // over 450; one at 1500 ms is handled because it is 500 ms after the last handled
            // click.
            if (Math.abs(now - lastClickTime) > 450L) {
                onSingleClick(v)
                lastClickTime = now
            }
        }
    }
}
