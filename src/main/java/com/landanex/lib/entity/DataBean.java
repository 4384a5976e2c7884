/*
 * Mutable row of the request table, with a primitive long id and three text columns.
 */
package com.landanex.lib.entity;

/**
 * 本地保存的一条接口请求记录（表 DATA_BEAN）：请求地址、返回内容和时间。
 */
public class DataBean {
    private long id;
    private String content;
    private String url;
    private String date;

    /**
     * content comes before url and both are Strings, so swapped arguments still compile and would
     * store the response text as the address.
     */
    public DataBean(long id, String content, String url, String date) {
        this.id = id;
        this.content = content;
        this.url = url;
        this.date = date;
    }

    public long getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public String getDate() {
        return date;
    }

    // Setters for the greenDAO DAO: the key after insert and a refresh from the table.
    public void setId(long id) {
        this.id = id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
