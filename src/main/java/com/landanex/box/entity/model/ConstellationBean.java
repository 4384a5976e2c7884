/*
 * Holds a name and a date string, plus an optional English name and URL, for one entry.
 */
package com.landanex.box.entity.model;

public class ConstellationBean {
    private String  name;
    private String  date;
    private String  url;
    private String  english;

    public ConstellationBean() {
    }

    public String getDate() {
        return date;
    }

    public String getEnglish() {
        return english;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public void setEnglish(String english) {
        this.english = english;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Leaves url and english null; name and date have no setters, so they are fixed once the
     * object is constructed.
     */
    public ConstellationBean(String name, String date){
        this.name = name;
        this.date = date;

    }

    /**
     * Takes english first, before name, unlike the field order, so argument order matters when
     * calling it.
     */
    public ConstellationBean(String english, String name, String date, String url) {
        this.name = name;
        this.date = date;
        this.url=url;
        this.english=english;
    }
}
