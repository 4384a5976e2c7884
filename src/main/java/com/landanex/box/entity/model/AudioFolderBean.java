/*
 * Mutable id and name pair for a recording folder. Both setters accept any value, including null.
 */
package com.landanex.box.entity.model;

/**
 * 语音记事本的文件夹。
 */
public class AudioFolderBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
