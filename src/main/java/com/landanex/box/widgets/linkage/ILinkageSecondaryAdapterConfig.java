/*
 * Config LinkageRecyclerView calls to fill its right-hand rows; each row's kind picks which bind
 * method runs.
 */
package com.landanex.box.widgets.linkage;

import com.landanex.box.databinding.DefaultAdapterLinkageSecondaryGridBinding;
import com.landanex.box.databinding.DefaultAdapterLinkageSecondaryHeaderBinding;
import com.landanex.box.databinding.DefaultAdapterLinkageSecondaryLinearBinding;
import com.landanex.box.widgets.linkage.bean.BaseGroupedItem;

/**
 * Fills the rows of a LinkageRecyclerView's item list (the right column): group titles, and the
 * items either as grid cells or as list rows.
 */
public interface ILinkageSecondaryAdapterConfig {

    /** Cells per grid row in grid mode; titles take a whole row. */
    int getSpanCount();

    /**
     * Called for rows with isHeader set; rows made with the header constructor have a null info.
     */
    void onBindHeaderViewHolder(DefaultAdapterLinkageSecondaryHeaderBinding binding, BaseGroupedItem<?> item);

    /**
     * Called for item rows only while grid mode is on; getSpanCount is read when the grid layout
     * is built.
     */
    void onBindGridViewHolder(DefaultAdapterLinkageSecondaryGridBinding binding, BaseGroupedItem<?> item);

    /**
     * Called for item rows while grid mode is off.
     */
    void onBindLinearViewHolder(DefaultAdapterLinkageSecondaryLinearBinding binding, BaseGroupedItem<?> item);
}
