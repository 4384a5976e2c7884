/*
 * Launches another app's scan screen by intent and shows a toast when it can't be started.
 */
package com.landanex.box.utils;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.util.ToastUtil;

/** Opens the scanner of WeChat or Alipay, or says the app is not installed. */
public class ScanLauncher {

    public static void openWechatScan(Context context) {
        // Targets an explicit component with a launcher-shortcut extra; CLEAR_TOP drops activities
        // above it in an existing task.
        Intent intent = new Intent(Intent.ACTION_MAIN)
                .setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI"))
                .putExtra("LauncherUI.From.Scaner.Shortcut", true)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        start(context, intent, "未安装微信");
    }

    public static void openAlipayScan(Context context) {
        // A deep-link URI; startActivity fails when no installed app handles the scheme.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("alipayqr://platformapi/startapp?saId=10000007"))
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        start(context, intent, "未安装支付宝");
    }

    private static void start(Context context, Intent intent, String missing) {
        try {
            // ActivityNotFoundException covers a missing app and SecurityException a component
            // that may not be started from outside; both are reported as not installed.
            context.startActivity(intent);
        } catch (ActivityNotFoundException | SecurityException e) {
            ToastUtil.show(missing);
        }
    }
}
