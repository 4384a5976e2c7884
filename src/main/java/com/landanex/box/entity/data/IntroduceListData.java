/*
 * BaseData response wrapper whose list of IntroduceBean entries starts as an empty ArrayList.
 */
package com.landanex.box.entity.data;

import com.landanex.box.entity.model.IntroduceBean;

import java.util.ArrayList;
import java.util.List;

public class IntroduceListData extends BaseData {

    public List<IntroduceBean> getData() {
        return data;
    }

    /**
     * 数据主体
     */
    private List<IntroduceBean> data = new ArrayList<>();

}
