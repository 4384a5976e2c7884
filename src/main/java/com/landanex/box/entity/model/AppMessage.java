package com.landanex.box.entity.model;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import java.io.File;

/**
 * 应用实体类 用于获取应用的图标 名称 大小信息
 */
public class AppMessage {
    private String appName;
    private long appSize;
    private Drawable appIcon;
    /**
     * Each call builds its own instance, so later results do not change the fields seen by
     * earlier callers.
     */
    public static AppMessage getAppMessage(String path, Context context) {
        AppMessage appMessage = new AppMessage();
        File file = new File(path);
        PackageManager pm = context.getPackageManager();
        // Returns null for a file that cannot be parsed as a package; the new instance then
        // comes back with empty fields.
        PackageInfo packageInfo = pm.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
        if (packageInfo != null) {
            ApplicationInfo appInfo = packageInfo.applicationInfo;
            // The archive is not installed, so both source paths must point at the file for the
            // label and icon to load from it.
            appInfo.sourceDir = path;
            appInfo.publicSourceDir = path;
            String appName = pm.getApplicationLabel(appInfo).toString();
            Drawable icon = pm.getApplicationIcon(appInfo);//得到图标信息
            appInfo.loadIcon(pm);
            appMessage.setAppName(appName);
            appMessage.setAppIcon(icon);
            // File.length() gives the byte count on disk, or 0 if the file is missing.
            appMessage.setAppSize(file.length());
        }
        return appMessage;
    }
    public Drawable getAppIcon() {
        return appIcon;
    }

    public String getAppName() {
        return appName;
    }

    public long getAppSize() {
        return appSize;
    }

    public void setAppIcon(Drawable appIcon) {
        this.appIcon = appIcon;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppSize(long appSize) {
        this.appSize = appSize;
    }

}
