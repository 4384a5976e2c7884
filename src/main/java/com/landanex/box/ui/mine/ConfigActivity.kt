/*
 * Builds a settings screen: a list of eight rows, each holding a checkbox backed by a DataStore
 * boolean keyed by the row's label. Taps on the first four rows show toasts in different styles,
 * and row 6 also displays and toggles a server flag. initViews builds the list first, then creates
 * a ClickBinder picker and registers this activity as its callback. The image view's click
 * listener is attached last, so the picker exists before any tap reaches onUploadClick. onResult
 * decodes the picked file and shows it.
 */
package com.landanex.box.ui.mine

import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter
import com.landanex.box.R
import com.landanex.box.core.BaseActivity
import com.landanex.box.databinding.ActivityConfigBinding
import app.ui.FragmentUtils
import com.landanex.lib.base.BasePresenter
import ui.click.ClickBinder
import app.util.DataStore
import app.util.ToastUtil

class ConfigActivity : BaseActivity<ActivityConfigBinding>(), ClickBinder.ResultCallback {

    private var imagePicker: ClickBinder? = null

    override fun createPresenter(): BasePresenter<*, *>? {
        return null
    }

    override fun getViewBinding(): ActivityConfigBinding {
        return ActivityConfigBinding.inflate(layoutInflater)
    }

    private fun setupItems() {

        // Each label here is also the DataStore key for its checkbox, so renaming a label drops
        // its saved value.
        var items = ArrayList<String>(8)
        items.addAll(
            listOf(
                "接口收集",
                "Bug收集",
                "网络已断开，请检查网络",
                "数据正在上传中...",
                "数据提交成功",
                "数据提交失败，请重试",
                "服务器",
                "更新APP"
            )
        )

        var recycleView = binding.recyclerView
        recycleView.setLayoutManager(LinearLayoutManager(getActivity()))
        var adapter = ConfigAdapter(recycleView)
        recycleView.setAdapter(adapter)
        adapter.setData(items)
        // Only positions 0 to 3 react here; the checkbox inside each row handles toggling
        // separately.
        adapter.setOnRVItemClickListener { parent, itemView, position ->
            when (position) {
                0 -> ToastUtil.showShort(R.string.config_network_disconnected)
                1 -> ToastUtil.showLong(R.string.config_uploading)
                2 -> ToastUtil.showCenter(R.string.config_submit_success)
                3 -> ToastUtil.showError(R.string.config_submit_failed)
            }
        }
    }

    inner class ConfigAdapter(recyclerView: RecyclerView?) :
        BGARecyclerViewAdapter<String>(recyclerView, R.layout.common_confitg_check_box) {

        /**
         * Runs on every bind, including recycled rows. It reads the stored flag and replaces the
         * checkbox listener each time.
         */
        override fun fillData(helper: BGAViewHolderHelper, position: Int, item: String?) {
            helper.setText(R.id.text_item_name, item)
            val checkBox = helper.getView(R.id.checkbox) as CheckBox
            // A key that was never stored reads as false.
            var flag = DataStore.getBoolean(item, false) as Boolean
            checkBox.setChecked(flag)

            // Row 6 replaces its label with one of two fixed texts, shown red when the flag is
            // true and black otherwise.
            if (position == 6) {
                helper.setText(R.id.text_item_name, if (flag) "（正式服务器）" else "（测试服务器）")
                    .setTextColor(R.id.text_item_name, if (flag) Color.RED else Color.BLACK)
            }
            // The listener is attached after setChecked, so restoring the saved state during bind
            // does not write back. The second parameter is the new checked state despite its name.
            checkBox.setOnCheckedChangeListener { group, checkedId ->
                DataStore.putBoolean(item,checkedId)
                // Toggling row 6 also calls finishActivity after the flag is stored.
                if (position == 6) {
                    this@ConfigActivity.finishActivity()
                }
            }
        }
    }

    private fun finishActivity() {
        FragmentUtils.checkActivity(this)
    }

    override fun initViews(savedInstanceState: Bundle?) {

        setupItems()
        // setCallback routes the picker's result to onResult below.
        imagePicker = ClickBinder(getActivity(), true)
        imagePicker!!.setCallback(this)

        binding.draweeView.setOnClickListener { onUploadClick(it) }
    }

    private fun onUploadClick(view: View) {
        imagePicker!!.onFirstClick(view)
    }

    override fun onResult(resultPath: String) {
        // decodeFile returns null for a path it cannot decode, and setImageBitmap(null) then
        // clears the image.
        val bitmap = BitmapFactory.decodeFile(resultPath)
        binding.draweeView.setImageBitmap(bitmap)
    }
}
