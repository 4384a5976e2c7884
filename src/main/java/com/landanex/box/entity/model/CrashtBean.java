/*
 * Mutable crash report filled field by field through setters. Every value, including versionCode,
 * is a String.
 */
package com.landanex.box.entity.model;

/**
 * 上传到服务器的崩溃报告。
 */
public class CrashtBean {
    /**
     * 崩溃类型
     */
    private String type;
    private String memberCode;
    private String appName;
    private String versionCode;
    private String versionName;
    private String crashMessage;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getVersionCode() {
        return versionCode;
    }

    /**
     * versionCode is text, so an integer version code has to be converted, for example with
     * String.valueOf, before this setter.
     */
    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getCrashMessage() {
        return crashMessage;
    }

    /**
     * Stores the text as given, with no trimming or length limit here, so a full stack trace
     * passes through whole.
     */
    public void setCrashMessage(String crashMessage) {
        this.crashMessage = crashMessage;
    }
}
