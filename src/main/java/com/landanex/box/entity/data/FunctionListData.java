/*
 * BaseData response wrapper whose FunctionBean list starts empty and can be replaced.
 */
package com.landanex.box.entity.data;

import com.landanex.box.entity.model.FunctionBean;

import java.util.ArrayList;
import java.util.List;

public class FunctionListData extends BaseData {

    public List<FunctionBean> getData() {
        return data;
    }

    /**
     * Swaps in the given list as is; passing null leaves getData returning null.
     */
    public void setData(List<FunctionBean> data) {
        this.data = data;
    }

    /**
     * 数据主体
     */
    private List<FunctionBean> data = new ArrayList<>();

}
