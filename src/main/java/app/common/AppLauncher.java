/*
 * Finds an installed app whose label equals the spoken name and starts its launch activity;
 * otherwise a toast names what was looked for.
 */
package app.common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import app.util.ToastUtil;

import com.landanex.lib.BaseApp;

/** Opens an installed app named in a spoken command ("打开微信"), or says none has that name. */
public class AppLauncher {

    public static void launch(String command) {
        Context context = BaseApp.getContext();
        // Only a leading 打开 is dropped; "打开 计算器" gives "计算器" after trim.
        String name = command.replaceFirst("^打开", "").trim();
        PackageManager packageManager = context.getPackageManager();
        for (ApplicationInfo app : packageManager.getInstalledApplications(0)) {
            Intent launch = packageManager.getLaunchIntentForPackage(app.packageName);
            // The label must match exactly. Apps without a launcher entry are skipped, and the
            // first match in PackageManager's order wins.
            if (launch != null && name.equals(packageManager.getApplicationLabel(app).toString())) {
                // started from the application, so in a task of its own
                context.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }
        }
        ToastUtil.show("未找到应用：" + name);
    }
}
