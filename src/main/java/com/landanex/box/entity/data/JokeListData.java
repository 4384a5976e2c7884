/*
 * BaseData response wrapper whose JokeBean list starts as an empty ArrayList.
 */
package com.landanex.box.entity.data;

import com.landanex.box.entity.model.JokeBean;

import java.util.ArrayList;
import java.util.List;

public class JokeListData extends BaseData {

    public List<JokeBean> getData() {
        return data;
    }

    /**
     * 数据主体
     */
    private List<JokeBean> data = new ArrayList<>();

}
