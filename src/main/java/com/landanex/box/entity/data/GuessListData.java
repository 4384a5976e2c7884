/*
 * BaseData response wrapper whose GuessBean list starts empty and can be replaced.
 */
package com.landanex.box.entity.data;

import com.landanex.box.entity.model.GuessBean;

import java.util.ArrayList;
import java.util.List;

public class GuessListData extends BaseData {

    public List<GuessBean> getData() {
        return data;
    }

    /**
     * Stores the given list directly, so later changes the caller makes to it show here.
     */
    public void setData(List<GuessBean> data) {
        this.data = data;
    }

    /**
     * 数据主体
     */
    private List<GuessBean> data = new ArrayList<>();

}
