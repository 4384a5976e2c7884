/*
 * Lets the user pick an image, crops it to a fixed square, cuts the crop into a grid of pieces
 * shown in a RecyclerView, and saves every piece as a JPEG. initViews sets up the crop view, the
 * picker and the grid. After a pick, the crop is read 500 ms later, kept in croppedBitmap and
 * sliced by showPieces according to layoutMode, which the radio group changes. Saving runs on a
 * background thread and reports back through the main-looper handler, which closes the loading
 * dialog.
 */
package com.landanex.box.function

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper
import com.landanex.box.R
import com.landanex.box.core.BaseActivity
import com.landanex.box.databinding.ActivityCutImageBinding
import com.landanex.box.dialog.MyPermissionDialog
import com.landanex.box.entity.model.ImagePiece
import com.landanex.lib.widgets.RecyclerItemDecoration
import app.common.DialogUtils
import app.common.ImageUtils
import app.util.DensityUtils
import app.ui.showPopup
import ui.click.ClickBinder
import com.landanex.lib.base.BasePresenter
import app.util.FileUtils
import app.util.ScreenshotUtils

class CutImageActivity: BaseActivity<ActivityCutImageBinding>(){

    private var imagePicker: ClickBinder?=null
    /**
     * Last crop taken from the crop view; it stays null until an image has been picked, so
     * showPieces does nothing before then.
     */
    private var croppedBitmap: Bitmap?=null
    private var layoutManager: GridLayoutManager?=null
    private var adapter:RvAdapter?=null
    // 当前布局模式 0：3*3   1:2*2   2:1*2   3:2*1
    private var layoutMode=0

    fun selectImage() {
        // 选择图片
        imagePicker=ClickBinder(activity).apply {
            // The callback gets a file path. The crop is read in a post 500 ms after the bitmap is
            // set, and only then are the save button and layout choices shown.
            setCallback {
                binding!!.cropImageView.setImageBitmap(BitmapFactory.decodeFile(it))
                binding!!.cropImageView.postDelayed({
                    croppedBitmap=binding!!.cropImageView.getCroppedImage()
                    binding!!.radioGroup.visibility= View.VISIBLE
                    binding!!.titleText.visibility= View.VISIBLE
                    showPieces(croppedBitmap)
                }, 500)
            }
        }


        binding!!.toolbar.setRightTitleClickListener {

            // Without storage write permission, an explanation dialog comes first and the picker
            // opens from its callback; with the permission, the picker opens at once.
            if(ContextCompat.checkSelfPermission(this@CutImageActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED) {
                activity.showPopup(MyPermissionDialog(this@CutImageActivity, R.string.tips, R.string.permission_dialog_storage_tip) {
                    imagePicker!!.onSecondClick()
                })
            }else{
               imagePicker!!.onSecondClick()
            }

        }

        // 点击保存
        binding!!.titleText.setOnClickListener {
          showLoadingDialog()
          Thread{
              adapter!!.run{
                  // Each file name joins the current millis with the piece index, so millis 1000
                  // and index 3 give 10003.jpg. Only the last piece's result is sent: what 1 if it
                  // was saved, 2 if not.
                  for ((index, item)in this.getData().withIndex()) {
                      val saved=  ScreenshotUtils.saveBitmap(item.bitmap, FileUtils.getImagesDir()+System.currentTimeMillis()+index+".jpg")
                      if(index==this.getData().size-1){
                          handler.sendEmptyMessage(if(saved) 1 else 2)
                      }
                  }
              }


          }.start()
        }
    }

    override fun getViewBinding(): ActivityCutImageBinding {
        return ActivityCutImageBinding.inflate(layoutInflater)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        configureCropView()
        selectImage()
        layoutManager= GridLayoutManager(activity,3)
        binding!!.recyclerView.layoutManager=layoutManager
        adapter=RvAdapter(binding!!.recyclerView)
        binding!!.recyclerView.addItemDecoration(RecyclerItemDecoration(
            DensityUtils.dp2px(3F), DensityUtils.dp2px(3F), DensityUtils.dp2px(3F), DensityUtils.dp2px(3F)))
        binding!!.recyclerView.adapter=adapter

        // 设置layoutMode
        binding!!.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            when(checkedId){
                R.id.chb1-> layoutMode=3
                R.id.chb2-> layoutMode=2
                R.id.chb3-> layoutMode=1
                R.id.chb4-> layoutMode=0
            }
            showPieces(croppedBitmap)
        }
    }

    override fun createPresenter(): BasePresenter<*, *>? {
        return null
    }


    // 设置裁切view的样式
    private fun configureCropView() {
        binding!!.cropImageView.run{
            setGuidelines(2)
            // 固定比例裁剪
            setFixedAspectRatio(true)
            // An equal 40:40 ratio keeps the crop square.
            setAspectRatio(40,40)
        }
    }


    inner class RvAdapter(recyclerView: RecyclerView?):BGARecyclerViewAdapter<ImagePiece>(recyclerView,
        R.layout.item_image_piece){

        override fun fillData(
            helper: BGAViewHolderHelper,
            position: Int,
            model: ImagePiece?
        ) {
            // When the model is null, null is passed as the bitmap.
            helper.setImageBitmap(R.id.iv_image,model?.bitmap)
        }
    }


    private fun showPieces(bitmap: Bitmap?){
        if(bitmap==null) return
        var pieces: List<ImagePiece>?=null
        // Each mode sets both the slice counts and a new grid span: mode 0 uses 3,3 with span 3,
        // mode 1 uses 2,2 with span 2, mode 2 uses 1,2 with span 1, and mode 3 uses 2,1 with span
        // 2. If layoutMode matches none of these, pieces stays null and that null is passed to
        // setData.
        when(layoutMode){
            0->{
                pieces= ImageUtils.sliceBitmap(bitmap, 3, 3)
                layoutManager=GridLayoutManager(activity,3)
                binding!!.recyclerView.layoutManager=layoutManager
            }
            1->{
                pieces= ImageUtils.sliceBitmap(bitmap, 2, 2)
                layoutManager=GridLayoutManager(activity,2)
                binding!!.recyclerView.layoutManager=layoutManager
            }
            2->{
                pieces= ImageUtils.sliceBitmap(bitmap, 1, 2)
                layoutManager=GridLayoutManager(activity,1)
                binding!!.recyclerView.layoutManager=layoutManager
            }
            3->{
                pieces= ImageUtils.sliceBitmap(bitmap, 2, 1)
                layoutManager=GridLayoutManager(activity,2)
                binding!!.recyclerView.layoutManager=layoutManager
            }
        }
        adapter!!.setData(pieces)
    }


    private  val handler: Handler = object : Handler(Looper.getMainLooper()) {

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Any message closes the loading dialog, but only what 1 shows the save-path dialog;
            // what 2 only closes it.
            dismissLoadingDialog()
            if (msg?.what == 1) {
                dismissLoadingDialog()
                DialogUtils.showPathDialog(activity,"已保存至："+FileUtils.getImagesDir())
            }
        }
    }


}
