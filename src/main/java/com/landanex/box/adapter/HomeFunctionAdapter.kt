/*
 * Binds a list of function groups. The outer adapter renders one row per ElemeGroupedItem: its
 * header plus a nested RecyclerView whose FunctionAdapter draws each ItemInfo as a tile. A tap
 * opens the feature by title through IntentUtil. A long press shows a tooltip that adds the title
 * to, or removes it from, a JSON list of common functions kept in DataStore, then posts
 * RefreshFunctionEvent on EventBus. The number on each tile is derived from the day of year stored
 * under TODAY_DATE.
 */
package com.landanex.box.adapter

import android.annotation.SuppressLint
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.common.TextConverter
import app.util.DataStore
import app.util.ToastUtil
import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.landanex.box.R
import com.landanex.box.entity.ElemeGroupedItem
import com.landanex.box.entity.event.RefreshFunctionEvent
import com.landanex.box.utils.IntentUtil
import com.landanex.lib.widgets.RecyclerItemDecoration
import com.xuexiang.xui.widget.popupwindow.ViewTooltip
import app.util.DensityUtils
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper
import org.greenrobot.eventbus.EventBus
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import kotlin.math.abs

class HomeFunctionAdapter : BaseQuickAdapter<ElemeGroupedItem, BaseViewHolder>(R.layout.item_function_list) {


    /**
     * One instance is created for each outer row binding and attached to that row's RecyclerView.
     */
    class FunctionAdapter(obj: RecyclerView?) : BGARecyclerViewAdapter<ElemeGroupedItem.ItemInfo>(obj,R.layout.item_function) {

        /**
         * Computed once per adapter instance, on first access. A later change to TODAY_DATE is
         * only seen by a new instance.
         */
        private val nDayLazy: kotlin.Lazy<Int> = lazy {
            this.getTodayDayOfYear()
        }

        private val nDay : Int
            get() = nDayLazy.value

        /**
         * Disables the pressed view so that repeated long presses cannot stack tooltips. The view
         * is re-enabled after an action or when the tooltip hides. Whether the tooltip offers add
         * or remove is decided once, from the list string read when it opens, and that same string
         * is what addToCommon or removeFromCommon later parse.
         */
        @SuppressLint("MissingInflatedId")
        fun showFunctionTooltip(view: View, info : ElemeGroupedItem.ItemInfo ) {
            // A JSON array of titles; the default "[]" gives an empty list. The title is looked up
            // in the parsed list, so only an exact match counts as present.
            val list = DataStore.get("common_function_list","[]") as String
            view.isEnabled=false
            val tooltip = ViewTooltip.on(view)
            // Debounce timer: a click within 450 ms of the last accepted click is ignored.
            var lastClickTime1 = 0L
            // 加载自定义布局
            val tooltipView = LayoutInflater.from(this.mContext)
                .inflate(R.layout.dialog_function_tips, null)

            val tvMoveTo = tooltipView.findViewById<AppCompatTextView>(R.id.tv_move_to)
            val title = info.title
            // 绑定点击事件
            if (GsonUtils.fromJson<MutableList<String>>(list,GsonUtils.getListType(String::class.java)).contains(title)) {
                tvMoveTo.text="移除"
                tvMoveTo.setOnClickListener {
                    val currentTime = SystemClock.elapsedRealtime()
                    if (abs(currentTime - lastClickTime1) > 450L) {
                        removeFromCommon(title,list)
                        tooltip.close()
                        view.isEnabled=true
                        lastClickTime1 = currentTime
                    }
                }
            }else{
                // Separate timer for the add branch, with the same 450 ms rule.
                var lastClickTime4 = 0L
                tvMoveTo.setOnClickListener {
                    val currentTime = SystemClock.elapsedRealtime()
                    if (abs(currentTime - lastClickTime4) > 450L) {
                        addToCommon(title,list)
                        tooltip.close()
                        view.isEnabled=true
                        lastClickTime4 = currentTime
                    }
                }

            }

                    // Shown above the view. It hides after 3500 ms or when tapped.
                    tooltip
                        .autoHide(true,3500)
                        .clickToHide(true)
                        .customView(tooltipView)
                        .position(ViewTooltip.Position.TOP)
                        .show()
                    // Restores the view whichever way the tooltip closes.
                    tooltip.onHide {
                        view.isEnabled=true

                    }

        }


        /**
         * Parses the caller's snapshot of the list rather than re-reading DataStore. If the title
         * is absent, nothing is saved, no event is posted and no toast is shown.
         */
        private fun removeFromCommon(s1: String, list1: String) {
            var list=GsonUtils.fromJson<MutableList<String>>(list1,GsonUtils.getListType(String::class.java))
            if (list.contains(s1)) {
                list.remove(s1)
                DataStore.put("common_function_list",GsonUtils.toJson(list))
                // 发布事件
                EventBus.getDefault().post(RefreshFunctionEvent())
                ToastUtil.show("移除成功")
            }
        }
        /**
         * Reads the stored millis, defaulting to the current time, and returns its day of year in
         * the default time zone, from 1 to 366. For example, February 1 gives 32.
         */
        @SuppressLint("SimpleDateFormat")
        private fun getTodayDayOfYear(): Int {
            // 获取今天的时间
            val longValue = DataStore.get(
                "TODAY_DATE",
                System.currentTimeMillis()
            ) as Long
            val todayDate = Date(longValue)
            val calendar = Calendar.getInstance() as GregorianCalendar
            calendar.time = todayDate
            return calendar[Calendar.DAY_OF_YEAR]
        }


        /**
         * Mirrors removeFromCommon. A title already in the list changes nothing; otherwise it is
         * appended at the end, saved, and announced with an event and a toast.
         */
        private fun addToCommon(s1: String, list1: String) {
            val list=GsonUtils.fromJson<MutableList<String>>(list1,GsonUtils.getListType(String::class.java))

            // 检查列表中是否已存在该标题
            if (!list.contains(s1)) {
                list.add(s1)
                // 2. 保存回去
                DataStore.put("common_function_list",GsonUtils.toJson(list))

                // 发布事件
                EventBus.getDefault().post(RefreshFunctionEvent())

                ToastUtil.show("已添加至常用功能")
            }

        }

        override fun fillData(helper: BGAViewHolderHelper, i: Int, iTem: ElemeGroupedItem.ItemInfo) {

            // Items whose group equals this fixed label get the alternate background.
            helper.setBackgroundRes(R.id.item_function_bg,
                 if (iTem.group == "常用工具")  R.drawable.background_boder3 else R.drawable.background_boder2)
            helper.setText( R.id.tv_title_item,iTem.title)

            Glide.with(this.mContext).load(R.mipmap.cat)
                .into(helper.getImageView(R.id.item_function_image))
            val length = TextConverter.convert(iTem.title).length
            if (nDay % 2 == 0) {
                // Example: nDay 32, title length 4, i 2 and converted length 4 give 32 + 4 + 2 + 4
                // × 1789 = 7194.
                val num = (nDay + iTem.title.length + i + length * 1789)
                helper.setText(
                    R.id.tv_num,
                    num.toString()
                )
            } else {
                val num = (nDay + iTem.title.length + i + length * 1789)
                helper.setText(
                    R.id.tv_num,
                    num.toString()
                )
            }

            // 子 Item 的长按监听器
            helper.getView<View>(R.id.item_function_layout).setOnLongClickListener { v->
                showFunctionTooltip(v, iTem)
                // Returning true consumes the long press, so no click fires afterwards.
                true
            }

        }
    }

    override fun convert(holder: BaseViewHolder, item: ElemeGroupedItem) {
        holder.setText(R.id.tv_title_item,item.header)
        val recyclerView=holder.getView<RecyclerView>(R.id.rv_item_view)
        // The outer list does the scrolling.
        recyclerView.isNestedScrollingEnabled=false
        // The decoration is added only while the RecyclerView has no adapter. Because an adapter
        // is assigned below on every bind, a recycled row does not stack decorations.
        if (recyclerView.adapter == null) {
            recyclerView.addItemDecoration(
                RecyclerItemDecoration(
                    DensityUtils.dp2px(4f),
                    DensityUtils.dp2px(1.0f),
                    DensityUtils.dp2px(4f),
                    DensityUtils.dp2px(1.0f)
                )
            )
        }
        // Each bind replaces the previous child adapter with a fresh one, which recomputes the day
        // of year on first use.
        val adapter = FunctionAdapter(recyclerView)
        adapter.setData(item.childList)
        recyclerView.adapter = adapter
        // i indexes the child list. The context cast throws ClassCastException if the context is
        // not a FragmentActivity.
        adapter.setOnRVItemClickListener { obj, adapterView, i ->
            IntentUtil.openFeature(context as FragmentActivity, adapter.getItem(i).title)
        }
    }
}
