package com.landanex.box.widgets.linkage;

import com.landanex.box.databinding.DefaultAdapterLinkagePrimaryBinding;

/**
 * Fills the rows of a LinkageRecyclerView's group list (the left column).
 */
public interface ILinkagePrimaryAdapterConfig {

    /**
     * Shows one group name; selected is true for the group the item list is showing, and the row
     * must then look different from the others.
     */
    void onBindViewHolder(DefaultAdapterLinkagePrimaryBinding binding, boolean selected, String title);
}
