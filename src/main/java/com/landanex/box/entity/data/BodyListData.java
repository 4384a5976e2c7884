/*
 * BaseData response wrapper whose BodyBean list starts as an empty ArrayList.
 */
package com.landanex.box.entity.data;

import com.landanex.box.entity.model.BodyBean;

import java.util.ArrayList;
import java.util.List;

public class BodyListData extends BaseData {

    public List<BodyBean> getData() {
        return data;
    }

    /**
     * 数据主体
     */
    private List<BodyBean> data = new ArrayList<>();

}
