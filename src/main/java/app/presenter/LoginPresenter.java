/*
 * Sends the UserBean to MainApi.login on the io scheduler behind a loading dialog and handles the
 * UserData answer on the main thread. A non-zero status toasts the server's message, and transport
 * errors go to LoginModel.handleNetworkError.
 */
package app.presenter;

import android.content.Intent;

import com.landanex.box.MainActivity;
import com.landanex.box.entity.data.UserData;
import com.landanex.box.entity.model.UserBean;
import com.landanex.box.presenter.vm.LoginModel;

import app.common.UserSession;
import app.network.ApiClient;
import com.landanex.lib.base.BasePresenter;
import app.util.JsonUtils;
import app.util.LogUtils;
import app.util.SpUtils;
import app.util.ToastUtil;
import com.landanex.lib.base.BaseView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * <p>文件描述：登录控制器<p>
 * Logs in with the account and password; on success the session is stored and the main screen
 * opens, otherwise the server's message is shown.
 */
public class LoginPresenter extends BasePresenter<BaseView, LoginModel> {

    public LoginPresenter(BaseView view, LoginModel model) {
        super(view, model);
    }

    /** The model the login layout is bound to. */
    public LoginModel getBindingModel() {
        return getModel();
    }

    public void login(UserBean userBean) {
        // Each of onNext, onError and onComplete dismisses this dialog, so no outcome leaves it
        // showing.
        getView().showLoadingDialog();
        addDisposable(ApiClient.getApi().login(userBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<UserData>() {
                    @Override
                    public void onNext(UserData data) {
                        getView().dismissLoadingDialog();
                        LogUtils.logInfo(data.getStatus() + "=========" + data.getMsg());
                        // Status 0 means success; a refused login still arrives through onNext,
                        // carrying another status.
                        if (data.getStatus() == 0) {
                            ToastUtil.show("登录成功");
                            SpUtils.putValue("rem_login_name", userBean.getLoginName());
                            UserBean user = data.getData();
                            UserSession.saveUser(user);
                            SpUtils.putString("userinfo", JsonUtils.getInstance().toJson(user));
                            // The user is stored both through UserSession.saveUser and as JSON
                            // under userinfo before the session refreshes, and all of this happens
                            // before MainActivity starts.
                            UserSession.getInstance().refresh();
                            // getView() serves as the Context here, so the view must be an
                            // Activity; finish then removes the login screen from the back stack.
                            getView().startActivity(new Intent(getView(), MainActivity.class));
                            getView().finish();
                        } else {
                            ToastUtil.show(data.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissLoadingDialog();
                        // Transport and HTTP failures land here, not in the status check.
                        getModel().handleNetworkError(e);
                    }

                    @Override
                    public void onComplete() {
                        getView().dismissLoadingDialog();
                    }
                }));
    }
}
