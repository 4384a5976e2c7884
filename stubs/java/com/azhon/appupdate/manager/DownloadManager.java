// Stand-in for AppUpdate's com.azhon.appupdate.manager.DownloadManager (AppUpdate is not served by the
// registry): asks the user about the new version, then hands the apk download to Android's
// android.app.DownloadManager.
package com.azhon.appupdate.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

public class DownloadManager {

    public static class Builder {
        private final Activity activity;
        private String apkUrl;
        private String apkName;
        private int smallIcon;
        private int apkVersionCode;
        private String apkVersionName;
        private String apkSize;
        private String apkDescription;
        private boolean forcedUpgrade;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder apkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
            return this;
        }

        /** The file name the apk is saved under. */
        public Builder apkName(String apkName) {
            this.apkName = apkName;
            return this;
        }

        public Builder smallIcon(int smallIcon) {
            this.smallIcon = smallIcon;
            return this;
        }

        public Builder apkVersionCode(int apkVersionCode) {
            this.apkVersionCode = apkVersionCode;
            return this;
        }

        public Builder apkVersionName(String apkVersionName) {
            this.apkVersionName = apkVersionName;
            return this;
        }

        /** The size text shown to the user. */
        public Builder apkSize(String apkSize) {
            this.apkSize = apkSize;
            return this;
        }

        /** The update notes shown to the user. */
        public Builder apkDescription(String apkDescription) {
            this.apkDescription = apkDescription;
            return this;
        }

        /** A forced upgrade cannot be declined. */
        public Builder forcedUpgrade(boolean forcedUpgrade) {
            this.forcedUpgrade = forcedUpgrade;
            return this;
        }

        public DownloadManager build() {
            return new DownloadManager(this);
        }
    }

    private final Builder b;

    private DownloadManager(Builder builder) {
        this.b = builder;
    }

    /**
     * Shows the version, size and notes; on confirmation the apk is downloaded by the system
     * download manager into the app's external Download folder, with a notification. A forced
     * upgrade offers no way to decline.
     */
    public void download() {
        if (b.activity == null || b.activity.isFinishing()) return;
        AlertDialog.Builder dialog = new AlertDialog.Builder(b.activity)
                .setTitle(b.apkVersionName)
                .setMessage(b.apkSize + "\n" + (b.apkDescription == null ? "" : b.apkDescription))
                .setCancelable(!b.forcedUpgrade)
                .setPositiveButton(android.R.string.ok, (d, which) -> enqueue());
        if (!b.forcedUpgrade) dialog.setNegativeButton(android.R.string.cancel, null);
        dialog.show();
    }

    /**
     * Nothing here opens the installer once the apk is saved, unlike AppUpdate's own manager,
     * which goes on to the install screen.
     */
    private void enqueue() {
        android.app.DownloadManager system =
                (android.app.DownloadManager) b.activity.getSystemService(Context.DOWNLOAD_SERVICE);
        if (system == null || b.apkUrl == null) return;
        android.app.DownloadManager.Request request = new android.app.DownloadManager.Request(Uri.parse(b.apkUrl))
                .setTitle(b.apkName)
                .setDescription(b.apkVersionName)
                .setMimeType("application/vnd.android.package-archive")
                .setNotificationVisibility(android.app.DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalFilesDir(b.activity, Environment.DIRECTORY_DOWNLOADS, b.apkName);
        system.enqueue(request);
    }
}
