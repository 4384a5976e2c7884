/*
 * Compares a server VersionBean with the installed version code. When the server's code is higher,
 * it starts an APK download through the appupdate DownloadManager; otherwise it can show a centred
 * latest-version toast.
 */
package app.common;

import android.app.Activity;
import android.view.Gravity;

import com.azhon.appupdate.manager.DownloadManager;
import com.blankj.utilcode.util.ToastUtils;
import com.landanex.box.R;
import com.landanex.lib.entity.VersionBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.ui.PopupUtilsKt;
import app.util.AppInfoUtils;
import app.util.NoOpCallbacks;
import app.util.ResourceUtils;

public final class VersionUpdater {

    @NotNull
    public static final VersionUpdater instance = new VersionUpdater();

    public final void checkUpdate(@Nullable final Activity activity, @NotNull VersionBean versionBean, boolean tipUpdate){
        // When isActivityAlive is false, nothing is logged, downloaded or shown.
        if(!PopupUtilsKt.isActivityAlive(activity)){
            return;
        }

        final int localVersionCode = AppInfoUtils.getVersionCode();
        NoOpCallbacks.onMessage("checkUpdate", "接口返回版本:"+versionBean.getVersionCode()+" 现在版本:"+localVersionCode);

        // Only a strictly higher server code starts the download. An equal or lower code goes to
        // the toast branch, which shows only when tipUpdate is true.
        if(versionBean.getVersionCode()>localVersionCode){
            //更新apk
            DownloadManager.Builder builder = new DownloadManager.Builder(activity);

            // The saved file takes the app_name string plus .apk. A force value of exactly 1 makes
            // the upgrade forced; any other value leaves it optional.
            builder.apkUrl(versionBean.getDownloadUrl()
            ).apkName(ResourceUtils.getString2(R.string.app_name)+".apk")//保存的apk文件名。
                    .smallIcon(R.mipmap.ic_app)
                    .apkVersionCode(versionBean.getVersionCode())
                    .apkVersionName(versionBean.getVersionName())
                    .apkSize("30MB")
                    .apkDescription(versionBean.getContent())
                    .forcedUpgrade(versionBean.getForce()==1)
                    .build()
                    .download();
        }else{
            if(tipUpdate){
                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(R.string.latest_app);
            }
        }
    }


}
