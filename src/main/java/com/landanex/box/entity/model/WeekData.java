/*
 * Holder for the daily news digest: a success flag, a name, and two string lists that start empty
 * instead of null.
 */
package com.landanex.box.entity.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 60 秒读懂世界：time 依次为日期、农历、星期；data 为各条新闻，最后一条为微语。
 */
public class WeekData {
    private boolean success;
    private String name;
    private List<String> time = new ArrayList<>();
    private List<String> data = new ArrayList<>();

    public boolean getSuccess() {
        return success;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the live list. Indexes follow the field comment, so time.get(2) is the weekday, and
     * with fewer than three entries that call throws IndexOutOfBoundsException.
     */
    public List<String> getTime() {
        return time;
    }

    /**
     * Replaces the list outright, so passing null removes the empty default.
     */
    public void setTime(List<String> time) {
        this.time = time;
    }

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
