/*
 * BaseData response wrapper whose list of ImageTypeBean entries starts as an empty ArrayList.
 */
package com.landanex.box.entity.data;

import com.landanex.box.entity.model.ImageTypeBean;

import java.util.ArrayList;
import java.util.List;

public class ImageTypeListData extends BaseData {

    public List<ImageTypeBean> getData() {
        return data;
    }

    /**
     * 数据主体
     */
    private List<ImageTypeBean> data = new ArrayList<>();

}
