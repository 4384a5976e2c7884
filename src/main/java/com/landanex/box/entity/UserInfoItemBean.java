/*
 * One row of the profile list; title and content are fixed by the constructor and have no setters,
 * so a changed value means building a new row.
 */
package com.landanex.box.entity;

/**
 * 个人资料列表的一行：标题和当前内容（内容可为 null）。
 */
public class UserInfoItemBean {
    private String title;
    private String content;

    public UserInfoItemBean(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
