/*
 * Shows a list of FindBean items in a RecyclerView through MusicAdapter and switches the status
 * view between content and error. On success, the same list is handed to both AudioPlayManager and
 * the adapter.
 */
package com.landanex.box.presenter.vm

import android.os.SystemClock
import android.view.View
import app.audioplayer.AudioPlayManager
import com.landanex.box.adapter.MusicAdapter
import com.landanex.box.core.BaseViewModel
import com.landanex.box.databinding.FragmentMusicBinding
import com.landanex.box.entity.model.FindBean
import kotlin.math.abs

class MusicViewModel(binding: FragmentMusicBinding) : BaseViewModel() {
    private val binding: FragmentMusicBinding
    var adapter: MusicAdapter
        private set

    init {
        this.binding = binding
        adapter = MusicAdapter(binding.recyclerView)

        binding.recyclerView.adapter = adapter
        // 禁用默认动画
        binding.recyclerView.itemAnimator = null
    }

    /**
     * 更新数据
     *
     * @param dataList 数据集合
     */
    fun updateData(success: Boolean, dataList: List<FindBean>?) {
        if (success) {
            // With success true, dataList must be non-null, or !! throws.
            AudioPlayManager.setPlayList(dataList!!)

            adapter.setData(dataList)

            binding.multipleStatusView.showContent()
        } else {
            binding.multipleStatusView.showError()
            // Each failure installs a new listener with its own lastTime starting at 0.
            binding.multipleStatusView.setOnClickListener(object : View.OnClickListener {
                var lastTime: Long = 0

                override fun onClick(v: View?) {
                    val nowTime = SystemClock.elapsedRealtime()

                    val diff = abs(nowTime - lastTime)

                    // A click more than 450 ms after the recorded time becomes the new recorded
                    // time. For example, clicks at 5000 and 5300 ms leave it at 5000.
                    if (diff > 450L) {
                        lastTime = nowTime
                    }
                }
            })
        }
    }
}
