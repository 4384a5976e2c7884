/*
 * Shows each ConstellationBean in a RecyclerView as an image with its name and date, and draws the
 * item at selectedPosition larger than the others. Taps report the bound position through
 * onItemClickListener. selectConstellation stores the item's english value in DataStore, records
 * the new selectedPosition and rebinds every row so that sizes update.
 */
package com.landanex.box.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.common.GlideImageLoader.instance as GlideImageLoader
import app.util.DataStore
import app.util.UiUtils
import com.landanex.box.R
import com.landanex.box.entity.model.ConstellationBean

class BottomAlbumAdapter( val dataList:List<ConstellationBean>) :
    RecyclerView.Adapter<BottomAlbumAdapter.MyViewHolder>() {

    /**
     * Called with the position captured when the row was bound. While it is null, taps do nothing.
     */
    var onItemClickListener : ((Int) -> Unit)?= null
    /**
     * Starts at 0, so the first item is drawn enlarged before any selection is made.
     */
    var selectedPosition = 0

    /**
     * These are dp values, converted with UiUtils.dpToPx at bind time. The selected size is 20 dp
     * larger in each dimension: 130x180 against 110x160.
     */
    private val selectedWidth = 130f
    private val selectedHeight = 180f
    private val normalWidth = 110f
    private val normalHeight = 160f

    // 创建 ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.xingzuo_view,parent,false)
        return MyViewHolder(view)
    }
    // 返回数据项数量
    override fun getItemCount(): Int {
        return dataList.size
    }

    // 绑定数据到视图
    override fun onBindViewHolder(holder: MyViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val item =  dataList[position]
        val fileName = item.url
        GlideImageLoader.loadImage(fileName,holder.imageView)
        // 设置选中项的大小
        if (holder.layoutPosition == selectedPosition) {
            setViewSize(holder.imageView, UiUtils.dpToPx(selectedWidth), UiUtils.dpToPx(selectedHeight))
        } else {
            setViewSize(holder.imageView, UiUtils.dpToPx(normalWidth), UiUtils.dpToPx(normalHeight))
        }
        holder.titleView.text= item.name+"\n(${item.date})"
        holder.itemView.setOnClickListener {
            onItemClickListener?.invoke(position)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectConstellation(position : Int){
        // An out-of-range position throws here, before DataStore or selectedPosition change.
        val item =  dataList[position]
        DataStore.put("xingzuo_type",item.english)
        selectedPosition = position // 更新选中的位置
        // A full rebind is needed because both the previously selected row and the new one change
        // size.
        notifyDataSetChanged() // 通知 RecyclerView 数据已经改变
    }


    private fun setViewSize(view : View, width : Int, height : Int) {
        // If the view has no layout params yet, the resize is skipped.
        val layoutParams = view.layoutParams ?: return
        layoutParams.width = width
        layoutParams.height = height
        // Assigning layoutParams back requests a new layout, so the size change takes effect.
        view.layoutParams = layoutParams
    }

    // 视图持有者类
    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var layout=view.findViewById<RelativeLayout>(R.id.layout)
        val imageView = view.findViewById<ImageView>(R.id.iv_pic)
        val titleView = view.findViewById<AppCompatTextView>(R.id.tv_name)
    }
}
