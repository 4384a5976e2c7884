/*
 * BaseData response wrapper whose AudioBean list starts as an empty ArrayList.
 */
package com.landanex.box.entity.data;

import com.landanex.box.entity.model.AudioBean;

import java.util.ArrayList;
import java.util.List;

public class AudioListData extends BaseData {

    public List<AudioBean> getData() {
        return data;
    }

    /**
     * 数据主体
     */
    private List<AudioBean> data = new ArrayList<>();

}
