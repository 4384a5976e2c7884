/*
 * BaseData response wrapper whose list of WenAnTitleBean entries starts as an empty ArrayList.
 */
package com.landanex.box.entity.data;

import com.landanex.box.entity.model.WenAnTitleBean;

import java.util.ArrayList;
import java.util.List;

public class WenAnTitleListData extends BaseData {

    public List<WenAnTitleBean> getData() {
        return data;
    }

    /**
     * 数据主体
     */
    private List<WenAnTitleBean> data = new ArrayList<>();

}
