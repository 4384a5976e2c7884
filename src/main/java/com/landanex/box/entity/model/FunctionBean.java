/*
 * Read-only name of one popular tool; it stays null unless filled directly.
 */
package com.landanex.box.entity.model;

/**
 * 热门功能，name 为工具名称。
 */
public class FunctionBean {
    private String name;

    public String getName() {
        return name;
    }
}
