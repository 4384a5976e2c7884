/*
 * BaseData response wrapper whose list of DayImageBean entries starts as an empty ArrayList.
 */
package com.landanex.box.entity.data;

import com.landanex.box.entity.model.DayImageBean;

import java.util.ArrayList;
import java.util.List;

public class DayImageListData extends BaseData {

    public List<DayImageBean> getData() {
        return data;
    }

    /**
     * 数据主体
     */
    private List<DayImageBean> data = new ArrayList<>();

}
