/*
 * Secondary config for the home list. Headers show their group title. Items show their tool title,
 * as three-per-row grid cells or as list rows, and either kind opens its tool when tapped.
 */
package com.landanex.box.widgets.linkage

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.landanex.box.databinding.DefaultAdapterLinkageSecondaryGridBinding
import com.landanex.box.databinding.DefaultAdapterLinkageSecondaryHeaderBinding
import com.landanex.box.databinding.DefaultAdapterLinkageSecondaryLinearBinding
import com.landanex.box.utils.IntentUtil
import com.landanex.box.widgets.linkage.bean.BaseGroupedItem

/**
 * 首页联动列表右侧：分组标题和工具。A tap on a tool opens it by its title, as the rest of the home
 * screen does.
 */
class LinkageCallback : ILinkageSecondaryAdapterConfig {

    /**
     * Read only in grid mode: a header spans all 3 cells and each item takes one.
     */
    override fun getSpanCount(): Int = 3

    override fun onBindHeaderViewHolder(binding: DefaultAdapterLinkageSecondaryHeaderBinding, item: BaseGroupedItem<*>) {
        binding.secondaryHeader.text = item.header
    }

    override fun onBindGridViewHolder(binding: DefaultAdapterLinkageSecondaryGridBinding, item: BaseGroupedItem<*>) {
        // Only item rows come here, and they carry info; header rows are bound in
        // onBindHeaderViewHolder.
        binding.level2Title.text = item.info.title
        // The listener is replaced on each bind, so a recycled row opens the tool of the item it
        // now shows.
        binding.root.setOnClickListener { openTool(it, item.info.title) }
    }

    override fun onBindLinearViewHolder(binding: DefaultAdapterLinkageSecondaryLinearBinding, item: BaseGroupedItem<*>) {
        binding.level2Title.text = item.info.title
        binding.root.setOnClickListener { openTool(it, item.info.title) }
    }

    private fun openTool(view: View, title: String) {
        // getActivityByContext walks the view's context to its activity; as? gives null, rather
        // than throwing, for an activity that is not a FragmentActivity.
        IntentUtil.openFeature(ActivityUtils.getActivityByContext(view.context) as? FragmentActivity, title)
    }
}
