/*
 * Read-only item for the discover page, with getters for every field and no setters. Every field
 * is a String, so Java serialization needs no other Serializable types.
 */
package com.landanex.box.entity.model;

import java.io.Serializable;

/**
 * 发现页的一条内容（文章、音乐、英语、文案、视频）；以 Serializable 在页面间传递。
 */
public class FindBean implements Serializable {
    private String title;
    private String content;
    private String author;
    /**
     * 内容地址：文章页面或音频地址
     */
    private String url;
    private String background;
    /**
     * background2 和 background3 都有值时按三图样式显示
     */
    private String background2;
    private String background3;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getAuthor() {
        return author;
    }

    public String getUrl() {
        return url;
    }

    public String getBackground() {
        return background;
    }

    /**
     * Both extra backgrounds must be set for the three-image layout. With background2 set and
     * background3 null, the item uses a different style.
     */
    public String getBackground2() {
        return background2;
    }

    public String getBackground3() {
        return background3;
    }
}
