/*
 * BaseData response wrapper whose BirthBean list starts as an empty ArrayList.
 */
package com.landanex.box.entity.data;

import com.landanex.box.entity.model.BirthBean;

import java.util.ArrayList;
import java.util.List;

public class BirthListData extends BaseData {

    public List<BirthBean> getData() {
        return data;
    }

    /**
     * 数据主体
     */
    private List<BirthBean> data = new ArrayList<>();

}
