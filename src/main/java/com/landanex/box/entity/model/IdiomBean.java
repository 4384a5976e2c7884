/*
 * Pairs a value string with its paraphrase through plain accessors; both start null and are stored
 * without checks.
 */
package com.landanex.box.entity.model;

public class IdiomBean {
    private String value;
    private String paraphrase;

    public String getParaphrase() {
        return paraphrase;
    }

    public String getValue() {
        return value;
    }

    public void setParaphrase(String paraphrase) {
        this.paraphrase = paraphrase;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
