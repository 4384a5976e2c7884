/*
 * Read-only title and image url; both stay null unless filled directly.
 */
package com.landanex.box.entity.model;

public class DayImageBean {
    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
