/*
 * Exposes a name through a getter only; nothing here assigns it.
 */
package com.landanex.box.entity.model;

/**
 * 描述：名字实体类
 */

public class NameBean {
    private String name;
    public String getName() {
        return name;
    }
}
