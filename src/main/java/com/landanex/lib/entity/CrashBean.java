/*
 * Mutable row of the crash table: a primitive long id, the crash text and the time as text. The
 * constructor sets all three together, and the setters change them one at a time.
 */
package com.landanex.lib.entity;

/**
 * 本地保存的一条崩溃日志（表 CRASH_BEAN）。
 */
public class CrashBean {
    private long id;
    private String content;
    /**
     * 记录时间文字
     */
    private String date;

    public CrashBean(long id, String content, String date) {
        this.id = id;
        this.content = content;
        this.date = date;
    }

    public long getId() {
        return id;
    }

    public String getContent() {
        return content;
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
}
