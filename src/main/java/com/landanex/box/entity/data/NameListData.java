/*
 * BaseData response wrapper whose NameBean list starts as an empty ArrayList.
 */
package com.landanex.box.entity.data;

import com.landanex.box.entity.model.NameBean;

import java.util.ArrayList;
import java.util.List;

public class NameListData extends BaseData {

    public List<NameBean> getData() {
        return data;
    }

    /**
     * 数据主体
     */
    private List<NameBean> data = new ArrayList<>();

}
