/*
 * BaseData response wrapper whose list of ArticleBean entries starts as an empty ArrayList.
 */
package com.landanex.box.entity.data;

import com.landanex.box.entity.model.ArticleBean;

import java.util.ArrayList;
import java.util.List;

public class ArticleListData extends BaseData {

    public List<ArticleBean> getData() {
        return data;
    }

    /**
     * 数据主体
     */
    private List<ArticleBean> data = new ArrayList<>();

}
