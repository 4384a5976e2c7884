/*
 * Runs the welcome screen's background calls. The first load fetches the list of hidden names, and
 * separate public methods upload the device identity or a token. The two device uploads share one
 * flag, AppSettings.isAndroidIdUploaded, and once it is set neither sends again. uploadAndroidId
 * sends only the id when no user is logged in. uploadDeviceInfo sends the id, brand with OS
 * release, and serial when a user is logged in. Every request runs on the IO scheduler, is
 * observed on the main thread by a dedicated observer, and is registered with addDisposable.
 */
package app.presenter;

import android.Manifest;
import android.os.Build;
import android.text.TextUtils;

import com.landanex.lib.base.BaseView;
import app.common.AppSettings;
import app.common.AppUtils;
import app.network.ApiClient;
import com.landanex.lib.base.BasePresenter;
import kotlin.text.StringsKt;
import app.ui.FragmentUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.landanex.box.entity.model.AndroidBean;
import com.landanex.box.presenter.vm.WelcomeViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class WelcomePresenter extends BasePresenter<BaseView, WelcomeViewModel> {
    public WelcomePresenter(@Nullable BaseView baseView, @Nullable WelcomeViewModel baseViewModel) {
        super(baseView, baseViewModel);
    }

    @Override
    public void onFirstLoad() {
        loadData(true);
    }

    @Override
    public void loadData(boolean z) {
        // The refresh flag is ignored; every load simply fetches the hidden names again.
        loadInvisibleNames();
    }

    public final void loadInvisibleNames() {
        addDisposable(ApiClient.getContentApi().getInvisibleNames()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new InvisibleNameListObserver()));
    }

    public final void uploadAndroidId() {
        if (!AppSettings.instance.isAndroidIdUploaded()) {
            if (!FragmentUtils.isLoggedIn(this)) {
                // Stops without a request when the id is empty or contains "unknown"; the match is
                // case-sensitive because ignoreCase is false.
                String androidId = AppUtils.getDeviceId();
                FragmentUtils.logDebug(this, "androidId=" + androidId, (String) null, 2, (Object) null);
                if (TextUtils.isEmpty(androidId)) {
                    return;
                }
                if (StringsKt.contains(androidId, "unknown", false)) {
                    return;
                }
                addDisposable(ApiClient.getApi().getAndroid(androidId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new SaveAndroidIdObserver()));
            }
        }
    }

    /**
     * 设备信息上传
     * 功能：收集设备信息并上传至服务器
     * 流程：
     * 1. 检查是否已上传设备信息，避免重复上传
     * 2. 验证用户登录状态
     * 3. 收集详细设备信息：
     *    - 品牌和系统版本（格式：品牌_系统版本）
     *    - 设备序列号（Android 8.0及以上需检查权限）
     * 4. 构建设备信息对象并通过API上传
     * 5. 使用RxJava异步处理上传请求
     */
    public final void uploadDeviceInfo() {
        if (AppSettings.instance.isAndroidIdUploaded()) {
            return;
        }

        if (!FragmentUtils.isLoggedIn(this)) {
            return; // 用户未登录时不上传
        }

        String androidId = AppUtils.getDeviceId();

        // 收集设备信息
        String brand = ""; // 初始化品牌变量（包含系统版本）
        String serial = ""; // 初始化序列号变量

        try {
            // For example, brand X on release 13 gives "X_13". This is assigned first, so it
            // survives if reading the serial below throws.
            brand = Build.BRAND + "_" + Build.VERSION.RELEASE;

            // From API 26 (Android 8) the serial comes from getSerial only when READ_PHONE_STATE
            // is granted. Otherwise, and on older versions, the Build.SERIAL field is used. If
            // reading it throws, serial stays an empty string.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && PermissionUtils.isGranted(Manifest.permission.READ_PHONE_STATE)) {
                serial = Build.getSerial(); // 获取设备序列号
            } else {
                // 否则使用Build.SERIAL
                serial = Build.SERIAL;
            }

        } catch (Exception ignored) {
            // 确保异常不影响后续流程
        }

        // 处理无效序列号
        if (Intrinsics.areEqual(serial, "unknown")) {
            // The "unknown" marker becomes null, so the bean carries no serial rather than that
            // text.
            serial = null;
        }

        // 使用序列号构建实体
        AndroidBean androidBean = new AndroidBean(androidId, brand, serial);

        // The bean is built and logged before the empty-id check, so a device without an id still
        // logs it but sends nothing.
        FragmentUtils.logDebug(this, "AndroidBean=" + GsonUtils.toJson(androidBean), (String) null, 2, (Object) null);

        if (TextUtils.isEmpty(androidId)) {
            return;
        }

        addDisposable(ApiClient.getApi().saveAndroid(androidBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new UploadAndroidIdObserver()));
    }
    public final void uploadToken(@Nullable String token) {
        // Nothing is sent when the token has expired or the session is locked; otherwise the reply
        // is discarded by LogObserver.
        if (FragmentUtils.isTokenExpired(this) || FragmentUtils.isSessionLocked(this)) {
            return;
        }
        addDisposable(ApiClient.getContentApi().saveUserCount(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new LogObserver()));
    }
    public final void release() {
    }
}
