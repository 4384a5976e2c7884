/*
 * Mutable row of the scan history table. Unlike the other beans, its id is a boxed Long, so it can
 * be null.
 */
package com.landanex.lib.entity;

/**
 * 扫码历史的一条记录（表 QRCODE_BEAN）。
 */
public class QRCodeBean {
    private Long id;
    private String content;
    private String date;

    public QRCodeBean(Long id, String content, String date) {
        this.id = id;
        this.content = content;
        this.date = date;
    }

    public Long getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    // Setters for the greenDAO DAO: the key after insert and a refresh from the table.
    public void setId(Long id) {
        this.id = id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
