/*
 * Builds a checklist of every tool name and lets the user choose which ones count as common,
 * saving the choice when the toolbar's right title is tapped. The names come from the saved common
 * list plus each ToolMenu group, minus the saved invisible list, and the saved ones start checked.
 * The checkedStates map is shared state: initFunctionList fills it, checkbox touches update it,
 * and the save handler reads it. The checked names are written back to DataStore as JSON, result
 * code 10 is set and the screen finishes.
 */
package com.landanex.box.function

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.ArrayMap
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter
import com.landanex.box.R
import com.landanex.box.core.BaseActivity
import com.landanex.box.databinding.ActivityCommonBinding
import com.landanex.box.utils.IntentUtil
import com.landanex.lib.widgets.RecyclerItemDecoration
import com.xuexiang.xui.widget.button.SmoothCheckBox
import app.common.ToolMenu
import com.landanex.lib.base.BasePresenter
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper
import app.util.DensityUtils
import app.util.DataStore
import app.util.JsonUtils

class CommonActivity : BaseActivity<ActivityCommonBinding>() {

    private var adapter: FunctionAdapter? = null
    /**
     * Maps each visible tool name to its checked flag. Hidden names are never added, so a saved
     * name that is now hidden is dropped on the next save.
     */
    private val checkedStates: MutableMap<String?, Boolean> = ArrayMap()

    inner class FunctionAdapter(recyclerView: RecyclerView?) :
        BGARecyclerViewAdapter<String>(recyclerView, R.layout.item_common) {
        private fun openFunction(view: View, position: Int) {
            // The position is the one captured when the row was bound, and the item is looked up
            // through the outer adapter field.
            IntentUtil.openFeature(this@CommonActivity.activity, adapter!!.getItem(position))
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun fillData(helper: BGAViewHolderHelper, position: Int, model: String?) {
            helper.setText(R.id.item_common, model)
            val textView = helper.getView<View>(R.id.item_common)
            textView.setOnClickListener { view: View -> openFunction(view, position) }

            val checkbox = helper.getView(R.id.checkbox) as SmoothCheckBox
            checkbox.visibility = View.VISIBLE
            // A name with no entry shows as unchecked.
            checkbox.isChecked = if (checkedStates.containsKey(model)) checkedStates[model]!! else false
            checkbox.setOnTouchListener { _, _ ->
                checkedStates[model] = !checkbox.isChecked
                false
            }
        }
    }

    /**
     * 设置功能列表
     */
    fun initFunctionList() {
        adapter = FunctionAdapter(binding!!.recyclerView)
        // 取出保存的常用功能列表
        val commonFunctionListJson = DataStore.get("common_function_list", "[]") as String
        val selectList = JsonUtils.getInstance().fromJsonToList(commonFunctionListJson, Array<String>::class.java)
        // A HashSet drops names that appear in several groups or in the saved list, so the row
        // order follows hashing rather than group order. Saved names that belong to no group are
        // still listed.
        val allFunctionSet: MutableSet<String> = HashSet()
        allFunctionSet.addAll(selectList)
        allFunctionSet.addAll(ToolMenu.recentUpdateTools)
        allFunctionSet.addAll(ToolMenu.imageTools)
        allFunctionSet.addAll(ToolMenu.compressTools)
        allFunctionSet.addAll(ToolMenu.textTools)
        allFunctionSet.addAll(ToolMenu.queryTools)
        allFunctionSet.addAll(ToolMenu.otherTools)
        adapter!!.setData(ArrayList(allFunctionSet))

        // 去除隐藏的功能（倒序遍历，删除后下标不越界）
        val invisibleList = JsonUtils.getInstance().fromJsonToList(DataStore.get("invisible_list", "[]") as String, Array<String>::class.java)
        if (invisibleList.size > 0) {
            for (i in adapter!!.itemCount - 1 downTo 0) {
                if (invisibleList.contains(adapter!!.getItem(i))) {
                    adapter!!.removeItem(adapter!!.getItem(i))
                }
            }
        }

        // Adds 5 dp of spacing on all four sides of each item. A new decoration is added on every
        // call of this method.
        binding!!.recyclerView.addItemDecoration(RecyclerItemDecoration(
                DensityUtils.dp2px(5f),
                DensityUtils.dp2px(5f),
                DensityUtils.dp2px(5f),
                DensityUtils.dp2px(5f))
        )

        // 选中包含的数据
        for (i in 0 until adapter!!.itemCount) {
            // Every visible item starts unchecked, and only matches from selectList become true.
            // For example, with saved ["a"] and items ["a","b"], the map holds a=true and b=false.
            checkedStates[adapter!!.getItem(i)]= false
            for (function in selectList) {
                if (function == adapter!!.getItem(i)) {
                    checkedStates[function] = true
                }
            }
        }

        // The adapter is attached only after checkedStates is filled, so the first bind already
        // reads the correct flags.
        binding!!.recyclerView.setAdapter(adapter)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Must run before the save listener can be used, because it creates the adapter and fills
        // checkedStates.
        initFunctionList()
        binding!!.toolbar.setRightTitleText(getString(R.string.hub_save))
        binding!!.toolbar.setRightTitleClickListener(View.OnClickListener { view: View ->
            val newCommonList = mutableListOf<String?>()
            // The saved order follows the ArrayMap's iteration order, not the on-screen order.
            for ((key, value) in checkedStates) {
                if (value) {
                    newCommonList.add(key)
                }
            }
            DataStore.put("common_function_list", JsonUtils.getInstance().toJson(newCommonList))
            // Result code 10 tells the calling screen that the common list was saved.
            setResult(10)
            finish()
        })
    }

    override fun createPresenter(): BasePresenter<*, *>? {
        return null
    }

    override fun getViewBinding(): ActivityCommonBinding {
        return ActivityCommonBinding.inflate(layoutInflater)
    }

    companion object
}
