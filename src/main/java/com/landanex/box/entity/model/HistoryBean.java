/*
 * Read-only date and title of one event; neither field is trimmed or normalised here.
 */
package com.landanex.box.entity.model;

/**
 * 历史上的今天的一件事；date 可能含换行。
 */
public class HistoryBean {
    private String date;
    private String title;

    public String getDate() {
        return date;
    }

    public String getTitle() {
        return title;
    }
}
