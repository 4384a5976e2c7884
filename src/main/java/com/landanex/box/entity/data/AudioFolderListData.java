/*
 * BaseData response wrapper whose list of AudioFolderBean entries starts as an empty ArrayList.
 */
package com.landanex.box.entity.data;

import com.landanex.box.entity.model.AudioFolderBean;

import java.util.ArrayList;
import java.util.List;

public class AudioFolderListData extends BaseData {

    public List<AudioFolderBean> getData() {
        return data;
    }

    /**
     * 数据主体
     */
    private List<AudioFolderBean> data = new ArrayList<>();

}
