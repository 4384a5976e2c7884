/*
 * BaseData response wrapper whose list of WenAnContentBean entries starts as an empty ArrayList.
 */
package com.landanex.box.entity.data;

import com.landanex.box.entity.model.WenAnContentBean;

import java.util.ArrayList;
import java.util.List;

public class WenAnContentListData extends BaseData {

    public List<WenAnContentBean> getData() {
        return data;
    }

    /**
     * 数据主体
     */
    private List<WenAnContentBean> data = new ArrayList<>();

}
