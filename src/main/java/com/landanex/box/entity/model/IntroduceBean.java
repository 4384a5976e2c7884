/*
 * Read-only sort, title and url. sort is text, so ordering it as a string puts "10" before "2".
 */
package com.landanex.box.entity.model;

public class IntroduceBean {
    /**
     * 排序号，数字文字
     */
    private String sort;
    private String title;
    private String url;

    public String getSort() {
        return sort;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
