/*
 * Adds a list of IdiomBean entries to the status and msg inherited from BaseData.
 */
package com.landanex.box.entity.data;

import com.landanex.box.entity.model.IdiomBean;

import java.util.ArrayList;
import java.util.List;

public class IdiomListData extends BaseData {

    /**
     * Returns the list itself, not a copy; it starts empty rather than null when nothing is
     * assigned.
     */
    public List<IdiomBean> getData() {
        return data;
    }

    /**
     * 数据主体
     */
    private List<IdiomBean> data = new ArrayList<>();

}
