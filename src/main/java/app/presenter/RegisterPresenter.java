/*
 * Registers a user and then logs that user in, stores the returned account and opens the main
 * screen. register and login each show a loading dialog, call the user API on an IO thread and
 * handle the reply on the main thread. A successful register calls login with the same UserBean,
 * so the credentials the user typed are reused. The view serves as the dialog host and as the
 * Android context for strings and intents.
 */
package app.presenter;

import android.content.Intent;

import com.landanex.box.MainActivity;
import com.landanex.box.R;
import com.landanex.box.entity.data.UserData;
import com.landanex.box.entity.model.UserBean;
import com.landanex.box.presenter.vm.RegisterViewModel;

import app.common.UserSession;
import app.network.ApiClient;
import com.landanex.lib.base.BasePresenter;
import app.util.SpUtils;
import app.util.JsonUtils;
import app.util.LogUtils;
import app.util.SpUtils;
import app.util.ToastUtil;
import com.landanex.lib.base.BaseView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * <p>文件描述：注册控制器<p>
 */
public class RegisterPresenter extends BasePresenter<BaseView, RegisterViewModel> {
    public RegisterPresenter(BaseView view, RegisterViewModel model) {
        super(view, model);
    }

    public void register(UserBean userBean) {
        getView().showLoadingDialog();
        addDisposable(ApiClient.getApi().register(userBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<UserData>() {
                    @Override
                    public void onComplete() {
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(UserData data) {
                        int status = data.getStatus();
                        String msg = data.getMsg();
                        LogUtils.logInfo(status + "=========" + msg);
                        // Success needs status 0 and a message exactly equal to "success";
                        // anything else shows the server's message.
                        if (status == 0 && msg.equals("success")) {
                            ToastUtil.show(getView().getString(R.string.register_success));
                            // Logs in with the submitted bean; login opens its own loading dialog.
                            login(userBean);
                        } else {
                            ToastUtil.show(msg);
                        }
                    }
                }));
    }

    public void login(UserBean userBean) {
        getView().showLoadingDialog();
        addDisposable(ApiClient.getApi().login(userBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<UserData>() {
                    @Override
                    public void onComplete() {
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(UserData data) {
                        // Dismissed before the reply is handled, so the dialog is gone before the
                        // screen is finished below.
                        getView().dismissLoadingDialog();
                        int status = data.getStatus();
                        String msg = data.getMsg();
                        LogUtils.logInfo(status + "=========" + msg);
                        // Same success rule as register: status 0 and a message of exactly
                        // "success".
                        if (status == 0 && msg.equals("success")) {
                            ToastUtil.show("登录成功");
                            // Here userBean is still the submitted bean, so the remembered login
                            // name is the one the user typed; this line must stay above the next
                            // one, which shadows that name.
                            SpUtils.putValue("rem_login_name", userBean.getLoginName());
                            // From here userBean means the account returned by the server, and
                            // that is what gets saved.
                            UserBean userBean = data.getData();
                            UserSession.saveUser(userBean);
                            // The same account is also stored as JSON under userinfo; the session
                            // refresh comes only after both saves.
                            SpUtils.putString("userinfo", JsonUtils.getInstance().toJson(userBean));
                            UserSession.getInstance().refresh();
                            // Opens the main screen and finishes this one so back does not return
                            // to the register form.
                            getView().startActivity(new Intent(getView(), MainActivity.class));
                            getView().finish();
                        } else {
                            ToastUtil.show(msg);
                        }
                    }
                }));
    }

    @Override
    public void init() {

    }
}
