/*
 * One height and weight entry with getters only, so values arrive only when the object is filled
 * directly. Every field is a String, so the object serializes without other Serializable types.
 */
package com.landanex.box.entity.model;

import java.io.Serializable;

/**
 * 一条身高体重记录；以 Serializable 传给编辑页。
 */
public class BodyBean implements Serializable {
    private String id;
    /**
     * 身高 cm
     */
    private String height;
    /**
     * 体重 kg
     */
    private String weight;
    /**
     * yyyy-MM-dd HH:mm
     */
    private String createDate;

    public String getId() {
        return id;
    }

    /**
     * Height and weight stay strings, so any arithmetic needs parsing first, which throws on blank
     * or non-numeric text.
     */
    public String getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }

    public String getCreateDate() {
        return createDate;
    }
}
