/*
 * Read-only holder for one joke's text; it stays null unless filled directly.
 */
package com.landanex.box.entity.model;

public class JokeBean {
    private String content;

    public String getContent() {
        return content;
    }
}
