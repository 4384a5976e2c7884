/*
 * Drives the forgot-password screen: it requests an SMS verification code for a phone number and
 * submits the new password. Each call shows the loading dialog and runs on the IO scheduler. It
 * observes on the main thread and is registered with addDisposable. sendVerificationCode starts
 * the view model's countdown on status 0. resetPassword finishes the screen on status 0 and
 * otherwise shows the server's message.
 */
package app.presenter;

import com.landanex.lib.base.BaseView;
import app.network.ApiClient;
import com.landanex.lib.base.BasePresenter;
import app.util.LogUtils;
import app.util.ResourceUtils;
import app.util.ToastUtil;

import com.landanex.box.R;
import com.landanex.box.entity.data.BaseData;
import com.landanex.box.entity.model.UserBean;
import com.landanex.box.presenter.vm.ForgetPwdViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ForgetPwdPresenter extends BasePresenter<BaseView, ForgetPwdViewModel> {

    public ForgetPwdPresenter(BaseView view, ForgetPwdViewModel model) {
        super(view, model);
    }

    @Override
    public void onFirstLoad() {
    }

    /*忘记密码*/
    public void resetPassword(UserBean userBean) {
        getView().showLoadingDialog();
        addDisposable(ApiClient.getApi().forgetPassword(userBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseData>() {
                    @Override
                    public void onNext(BaseData data) {
                        // Here onNext does not dismiss the dialog; onComplete or onError does that
                        // after the reply.
                        int status = data.getStatus();
                        String msg = data.getMsg();
                        LogUtils.logInfo(status + "=========" + msg);
                        if (status == 0) {
                            ToastUtil.showToast("修改密码成功");
                            getView().finish();
                        } else {
                            // Unlike the SMS request, a failure status here shows the server's
                            // message to the user.
                            ToastUtil.showToast(msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors only dismiss the dialog: no message is shown and the view
                        // model is not told.
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        getView().dismissLoadingDialog();
                    }
                }));
    }

    /*获取短信验证码*/
    public void sendVerificationCode(String telephone) {
        getView().showLoadingDialog();
        // sendSms takes a fixed second argument, and this screen always passes "forget_" with the
        // phone number.
        addDisposable(ApiClient.getApi().sendSms(telephone, "forget_")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseData>() {
                    @Override
                    public void onNext(BaseData data) {
                        getView().dismissLoadingDialog();
                        int status = data.getStatus();
                        String msg = data.getMsg();
                        LogUtils.logInfo(status + "=========" + msg);
                        if (status == 0) {
                            ToastUtil.showToast(ResourceUtils.getString2(R.string.sms_code_sent));
                            // The countdown starts only after the server confirms with status 0,
                            // so a rejected send does not start it.
                            getModel().startCountDown();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        getView().dismissLoadingDialog();
                    }
                }));
    }


}
