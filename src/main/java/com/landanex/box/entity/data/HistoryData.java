/*
 * Standalone holder, not a BaseData subclass, for a reply made of a code string, a day string and
 * a list of HistoryBean results.
 */
package com.landanex.box.entity.data;

import com.landanex.box.entity.model.HistoryBean;

import java.util.List;

public class HistoryData {

    public String getCode() {
        return code;
    }

    public String getDay() {
        return day;
    }

    public List<HistoryBean> getResult() {
        return result;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setResult(List<HistoryBean> result) {
        this.result = result;
    }

    private String code;
    private String day;
    /**
     * Has no initial value, so getResult returns null until setResult is called.
     */
    private List<HistoryBean> result;
}
