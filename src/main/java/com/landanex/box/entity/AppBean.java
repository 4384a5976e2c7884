/*
 * Plain mutable holder for an app's descriptive details, filled through setters and read back
 * through getters. No setter validates or copies its input, and every field keeps its Java default
 * until it is set.
 */
package com.landanex.box.entity;

import android.graphics.drawable.Drawable;

import java.io.File;

/**
 * <p>describe：app Bean类<p>
 */
public class AppBean {

    /**
     * Package archive for the app; null until setApkFile is called.
     */
    private File apkFile;
    //app名
    private String appName;
    //app图标
    private Drawable appIcon;
    //app包名
    private String packageName;
    //版本名
    private String versionName;
    //是否为系统应用，默认不是
    private boolean isSystem = false;
    //apk大小
    private int appSize;


    public File getApkFile() {
        return apkFile;
    }

    public Drawable getAppIcon() {
        return appIcon;
    }

    public String getAppName() {
        return appName;
    }

    /**
     * Size is held as an int, so it reads 0 until set and cannot go above Integer.MAX_VALUE.
     */
    public int getAppSize() {
        return appSize;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getVersionName() {
        return versionName;
    }

    public boolean isSystem() {
        return isSystem;
    }

    public void setApkFile(File apkFile) {
        this.apkFile = apkFile;
    }

    public void setAppIcon(Drawable appIcon) {
        this.appIcon = appIcon;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppSize(int appSize) {
        this.appSize = appSize;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * Overwrites the system flag, which otherwise stays false.
     */
    public void setSystem(boolean system) {
        isSystem = system;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
