/*
 * Read-only title and content of one piece of copywriting text; both stay null unless filled
 * directly.
 */
package com.landanex.box.entity.model;

public class WenAnContentBean {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
