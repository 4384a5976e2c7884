/*
 * Holds four optional strings that are filled by chained with-methods, each of which returns the
 * same instance, so a caller can build and use it in one expression.
 */
package com.landanex.box.entity.event;

/**
 * 描述：主界面 同步事件
 */

public class MainEvent {
    private String type;
    private String subaccountCode;
    private String currentIndex;
    private String userCode;

    public String getCurrentIndex() {
        return currentIndex;
    }

    public String getSubaccountCode() {
        return subaccountCode;
    }

    public String getType() {
        return type;
    }

    /**
     * Stores the index as a string without parsing it, and leaves every other field as it was.
     */
    public MainEvent withIndex(String curIndex) {
        currentIndex = curIndex;
        return this;
    }

    public String getUserCode() {
        return userCode;
    }

    /**
     * Sets only the type, so subaccountCode and userCode keep what an earlier call on this
     * instance left, or null on a fresh one.
     */
    public MainEvent withType(String type) {
        this.type = type;
        return this;
    }

    public MainEvent withType(String type, String subaccountCode, String userCode) {
        this.type = type;
        this.subaccountCode = subaccountCode;
        this.userCode = userCode;
        return this;
    }

    public MainEvent withType(String type, String userCode) {
        this.type = type;
        this.userCode = userCode;
        return this;
    }
}
