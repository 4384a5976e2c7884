/*
 * Read-only id, title and url, all filled from outside since there are no setters or constructor
 * arguments. Choosing between url and id is left to the code that reads them.
 */
package com.landanex.box.entity.model;

/**
 * 文案分类：有 url 时打开页面，否则以 id 查询文案列表。
 */
public class WenAnTitleBean {
    private String id;
    private String title;
    private String url;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
