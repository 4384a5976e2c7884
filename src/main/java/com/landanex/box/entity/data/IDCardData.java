/*
 * Plain holder, outside BaseData, for the fields of an identity-card lookup result. Each setter
 * stores its value and each getter returns it unchanged, and every field starts null.
 */
package com.landanex.box.entity.data;

public class IDCardData {
    /**
     * Adult status is kept as text, like every field here except age.
     */
    private String adult;

    public String getAdult() {
        return adult;
    }

    /**
     * Age is an Integer rather than an int, so it stays null when unset, and callers that unbox it
     * to int must check for null first.
     */
    public Integer getAge() {
        return age;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getConstellation() {
        return constellation;
    }

    public String getGender() {
        return gender;
    }

    public String getMsg() {
        return msg;
    }

    public String getRegion() {
        return region;
    }

    public String getZodiac() {
        return zodiac;
    }

    public void setAdult(String adult) {
        this.adult = adult;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setZodiac(String zodiac) {
        this.zodiac = zodiac;
    }

    private Integer age;
    private String birthday;
    private String constellation;
    private String gender;
    private String msg;
    private String region;
    private String zodiac;
}
