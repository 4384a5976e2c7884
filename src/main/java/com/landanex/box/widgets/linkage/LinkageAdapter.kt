/*
 * Primary config that shows the group name and marks the selected row.
 */
package com.landanex.box.widgets.linkage

import com.landanex.box.databinding.DefaultAdapterLinkagePrimaryBinding

/**
 * 首页联动列表左侧：分组名。The selected group shows on a white row in the accent colour and
 * bold; the others are grey on the list's grey.
 */
class LinkageAdapter : ILinkagePrimaryAdapterConfig {

    override fun onBindViewHolder(binding: DefaultAdapterLinkagePrimaryBinding, selected: Boolean, title: String) {
        binding.tvGroup.text = title
        // Both flags are set on every bind, true or false, because a recycled row would otherwise
        // keep the previous group's look.
        binding.root.isSelected = selected
        binding.tvGroup.paint.isFakeBoldText = selected
    }
}
