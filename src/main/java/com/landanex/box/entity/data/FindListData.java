/*
 * BaseData response wrapper that pairs a type name with a list of FindBean entries, which starts
 * empty.
 */
package com.landanex.box.entity.data;

import com.landanex.box.entity.model.FindBean;

import java.util.ArrayList;
import java.util.List;

public class FindListData extends BaseData {

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    private String typeName;

    public List<FindBean> getData() {
        return data;
    }

    /**
     * Replaces the list outright; after passing null, getData returns null.
     */
    public void setData(List<FindBean> data) {
        this.data = data;
    }

    /**
     * 数据主体
     */
    private List<FindBean> data = new ArrayList<>();

}
