/*
 * Sends one profile field change to the server and, once it is accepted, mirrors the value into
 * local preferences and announces it on the default EventBus. The field name picks both the server
 * field and the preference key, and the value is stored as given. The reply is handled on the main
 * thread; a rejection shows the server message and a network failure goes to the view model's
 * handleNetworkError.
 */
package app.presenter;

import com.landanex.box.entity.data.BaseData;
import com.landanex.box.entity.event.UpdateInfoEvent;
import com.landanex.box.presenter.vm.UserViewModel;

import app.network.ApiClient;
import com.landanex.lib.base.BasePresenter;
import com.landanex.lib.base.BaseView;
import app.util.SpUtils;
import app.util.ToastUtil;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;

public class ProfilePresenter extends BasePresenter<BaseView, UserViewModel> {


    public ProfilePresenter(BaseView view, UserViewModel viewModel) {
        super(view, viewModel);
    }

    /**
     * field names the member attribute, e.g. "motto", and value is its new text; nothing is stored
     * locally until the server replies with status 0.
     */
    public void updateProfileField(String field, String value) {

        addDisposable(ApiClient.getApi().updateMemberInfo(field, value)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseData>() {
                    @Override
                    public void onNext(@NonNull BaseData data) {
                        int code = data.getStatus();
                        String message = data.getMsg();
                        if (code == 0) {
                            ToastUtil.showToast("修改成功！");
                            // Only the seven names below are cached locally; any other accepted
                            // field writes no preference but still shows the toast and posts the
                            // event.
                            switch (field) {
                                case "nickName":
                                    SpUtils.putValue("nickName", value);
                                    break;
                                case "hobby":
                                    SpUtils.putValue("hobby", value);
                                    break;
                                case "dream":
                                    SpUtils.putValue("dream", value);
                                    break;
                                case "motto":
                                    SpUtils.putValue("motto", value);
                                    break;
                                case "constellation":
                                    SpUtils.putValue("constellation", value);
                                    break;
                                case "gender":
                                    SpUtils.putValue("gender", value);
                                    break;
                                // The one case whose preference key differs from the field name:
                                // "avatarUrl" is stored under "avatar".
                                case "avatarUrl":
                                    SpUtils.putValue("avatar", value);
                                    break;
                            }
                            // Posted after the switch for every accepted field, whether it was
                            // cached or not.
                            EventBus.getDefault().post(new UpdateInfoEvent());
                        } else {
                            // A rejected change shows the server's own message, writes no
                            // preference and posts no event.
                            ToastUtil.showToast(message);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Network failures skip the preference write and the event and are passed
                        // to the view model.
                        getModel().handleNetworkError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    @Override
    public void onRefresh() {

    }
}
