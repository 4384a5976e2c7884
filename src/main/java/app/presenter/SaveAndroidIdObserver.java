/*
 * Handles the reply to the device id upload made while logged out. Any reply that arrives marks
 * the id as uploaded. Only status 0 also sets AppUtils.flag and turns on the open-version setting.
 * Errors leave every setting unchanged.
 */
package app.presenter;

import com.landanex.box.entity.data.BaseData;

import io.reactivex.rxjava3.observers.DisposableObserver;

import app.common.AppSettings;
import app.common.AppUtils;

import org.jetbrains.annotations.NotNull;

public final class SaveAndroidIdObserver extends DisposableObserver<BaseData> {
    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onNext(@NotNull BaseData baseData) {
        // This is set before the status check, so even a rejected upload stops uploadAndroidId
        // from sending again.
        AppSettings.instance.setUploadAndroidId(true);
        if (baseData.getStatus() == 0) {
            AppUtils.flag = true;
            AppSettings.instance.setOpenVersion(true);
        }

    }
}
