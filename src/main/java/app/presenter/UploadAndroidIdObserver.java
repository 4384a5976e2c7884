/*
 * Handles the reply to the logged-in device info upload. Only status 0 marks the id as uploaded
 * and logs a debug line, so another status or an error lets a later call try again.
 */
package app.presenter;

import com.landanex.box.entity.data.BaseData;

import io.reactivex.rxjava3.observers.DisposableObserver;

import app.common.AppSettings;
import app.ui.FragmentUtils;

import org.jetbrains.annotations.NotNull;

public final class UploadAndroidIdObserver extends DisposableObserver<BaseData> {
    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onNext(@NotNull BaseData baseData) {
        if (baseData.getStatus() == 0) {
            AppSettings.instance.setUploadAndroidId(true);
            FragmentUtils.logDebug(this, "androidId上传成功", (String)null, 2, (Object)null);
        }

    }
}
