/*
 * Holds five string fields, each read and written through a plain getter and setter with no
 * checks; a fresh instance has all of them null.
 */
package com.landanex.box.entity.model;

/**
 * 描述：手机号段实体类
 */
public class MobileBean {
    private String bz;
    private String duan;
    private String local;
    /**
     * Stored as a string, so any code value is kept as text.
     */
    private String type;
    private String yys;

    public String getBz() {
        return bz;
    }

    public String getDuan() {
        return duan;
    }

    public String getLocal() {
        return local;
    }

    public String getType() {
        return type;
    }

    public String getYys() {
        return yys;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public void setDuan(String duan) {
        this.duan = duan;
    }

    public void setLocal(String local) {
        this.local = local;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setYys(String yys) {
        this.yys = yys;
    }
}
