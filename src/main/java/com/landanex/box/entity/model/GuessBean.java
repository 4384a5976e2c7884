/*
 * Holds five strings for one entry: name, interpret, image, provenance and remarks. Each has a
 * plain getter and setter, values are stored as given with no trimming or null checks, and all
 * start null.
 */
package com.landanex.box.entity.model;

public class GuessBean {
    private String name;
    private String interpret;
    /**
     * Stored as a plain string; nothing here loads or checks it.
     */
    private String image;
    private String provenance;
    private String remarks;

    public String getImage() {
        return image;
    }

    public String getInterpret() {
        return interpret;
    }

    public String getName() {
        return name;
    }

    public String getProvenance() {
        return provenance;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setInterpret(String interpret) {
        this.interpret = interpret;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProvenance(String provenance) {
        this.provenance = provenance;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
