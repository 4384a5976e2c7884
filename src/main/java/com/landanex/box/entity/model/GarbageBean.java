/*
 * Field names match the keys of the sample JSON above. With no setters and no value constructor,
 * nothing in the class assigns them, so they read as null and false unless set reflectively.
 */
package com.landanex.box.entity.model;

/**
 * {"name":"香蕉","sort":"厨余类","success":true}
 */
public class GarbageBean {
    private String name;
    private String sort;
    private boolean success;

    public String getName() {
        return name;
    }

    public String getSort() {
        return sort;
    }

    public boolean isSuccess() {
        return success;
    }
}
