/*
 * Read-only record of the newest release. It has no setters and no constructor arguments, so its
 * private fields get values only through reflection; otherwise they stay 0 and null.
 */
package com.landanex.lib.entity;

/**
 * 最新版本信息。
 */
public class VersionBean {
    private int versionCode;
    private String versionName;
    /**
     * 更新说明
     */
    private String content;
    /**
     * 安装包下载地址
     */
    private String downloadUrl;
    /**
     * 1 为强制更新
     */
    private int force;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getContent() {
        return content;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public int getForce() {
        return force;
    }
}
