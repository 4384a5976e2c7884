/*
 * Stores one person's name, birth date and three int codes as a Serializable bean with plain
 * accessors. Nothing here parses the date string or checks that a code is in range.
 */
package com.landanex.box.entity.model;

import java.io.Serializable;

public class BirthBean implements Serializable {
    /**
     * userName : love
     * gender : 0
     * birthDate : 2017/03/12
     * dateType : 0
     */

    private String id;                      //数据库自增id
    private String userName;                //用户姓名
    /**
     * All three int codes default to 0, so a fresh instance reads as the first option listed in
     * each comment until its setter is called.
     */
    private int type;               //0：情侣；1：亲子；2：朋友
    private int gender;                   //0：男；1：女
    private String birthDate;               //yyyy/MM//dd
    private int dateType;                       //出生日期阳历或阴历，0阳历  1阴历

    public String getBirthDate() {
        return birthDate;
    }

    public int getDateType() {
        return dateType;
    }

    public int getGender() {
        return gender;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getUserName() {
        return userName;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setDateType(int dateType) {
        this.dateType = dateType;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
