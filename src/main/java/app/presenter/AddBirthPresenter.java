/*
 * Sends one birthday record to the server, either as a new entry (addBirth) or as an edit of an
 * existing one (updateBirth), while the view shows a loading dialog. Both methods build the same
 * RxJava chain: the request runs on the IO scheduler and the results arrive on the Android main
 * thread. A response status of 0 closes the screen with result code 100, and a network failure
 * goes to the view model's handleError.
 */
package app.presenter;

import app.network.ApiClient;
import com.landanex.lib.base.BasePresenter;
import app.util.LogUtils;
import app.util.ToastUtil;
import com.landanex.lib.base.BaseView;

import com.landanex.box.entity.data.BaseData;
import com.landanex.box.presenter.vm.AddBirthViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class AddBirthPresenter extends BasePresenter<BaseView, AddBirthViewModel> {
    public AddBirthPresenter(BaseView view, AddBirthViewModel viewModel) {
        super(view, viewModel);
    }

    /**
     * Nothing is loaded up front, so work starts only when the view calls addBirth or updateBirth.
     */
    @Override
    public void init() {

    }

    /**
     * fid names the existing record and is the only argument addBirth lacks; month and day are
     * passed on with no range check here.
     */
    public void updateBirth(String fid, int month, int day, String fname, String fdormitory, int type) {
        getView().showLoadingDialog();
        // The main-thread observeOn is required because the dialog, toast and finish calls below
        // touch the UI.
        DisposableObserver<BaseData> observer = ApiClient.getApi().updateBirth(fid, month, day, fname, fdormitory, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseData>() {
                    @Override
                    public void onNext(BaseData data) {
                        // The dialog is dismissed before the status is checked, so it closes for
                        // every response.
                        getView().dismissLoadingDialog();
                        int status = data.getStatus();
                        LogUtils.logInfo(status + "=========" + data.getMsg());
                        // Any non-zero status is only logged: the screen stays open and no message
                        // is shown.
                        if (status == 0) {
                            ToastUtil.showInfo("修改成功！");
                            // setResult runs before finish so that code 100 reaches the screen
                            // that opened this one.
                            getView().setResult(100);
                            getView().finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissLoadingDialog();
                        getViewModel().handleError(e, true);
                    }

                    @Override
                    public void onComplete() {
                        getView().dismissLoadingDialog();
                    }
                });
        addDisposable(observer);
    }

    /**
     * Follows the same flow as updateBirth but calls saveBirth with no id.
     */
    public void addBirth(int month, int day, String fname, String fdormitory, int type) {
        getView().showLoadingDialog();
        DisposableObserver<BaseData> observer = ApiClient.getApi().saveBirth(month, day, fname, fdormitory, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseData>() {
                    @Override
                    public void onNext(BaseData data) {
                        getView().dismissLoadingDialog();
                        int status = data.getStatus();
                        LogUtils.logInfo(status + "=========" + data.getMsg());
                        if (status == 0) {
                            ToastUtil.showInfo("添加成功！");
                            getView().setResult(100);
                            getView().finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissLoadingDialog();
                        getViewModel().handleError(e, true);
                    }

                    @Override
                    public void onComplete() {
                        getView().dismissLoadingDialog();
                    }
                });
        addDisposable(observer);
    }
}
