/*
 * Sends a body height and weight record to the server, either changing an existing record by its
 * id or saving a new one, and reports the outcome through the view. Both methods show a loading
 * dialog and run the API call on the IO scheduler. They deliver the result on the Android main
 * thread and register the subscription with addDisposable so the base presenter holds it. A reply
 * status of 0 counts as success: it shows a toast and finishes the screen. Errors go to the view
 * model's handleError.
 */
package app.presenter;

import com.landanex.lib.base.BaseView;
import app.network.ApiClient;
import com.landanex.lib.base.BasePresenter;
import app.util.LogUtils;
import app.util.ToastUtil;

import com.landanex.box.entity.data.BaseData;
import com.landanex.box.presenter.vm.AddHeightWeightViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class AddHeightWeightPresenter extends BasePresenter<BaseView, AddHeightWeightViewModel> {

    public AddHeightWeightPresenter(BaseView view, AddHeightWeightViewModel model) {
        super(view, model);
    }

    @Override
    public void onFirstLoad() {
    }

    /**
     * 修改身高体重
     */
    public void modifyHeightWeight(String id, String height, String weight) {
        // The dialog is shown before subscribing, and each terminal callback (onNext, onError,
        // onComplete) dismisses it, so it is dismissed on every outcome.
        getView().showLoadingDialog();
        addDisposable(ApiClient.getApi().updateBody(id, height, weight)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseData>() {
                    @Override
                    public void onNext(BaseData data) {
                        getView().dismissLoadingDialog();
                        int status = data.getStatus();
                        String msg = data.getMsg();
                        LogUtils.logInfo(status + "=========" + msg);
                        // A non-zero status is only logged: the screen stays open and the user
                        // sees no message.
                        if (status == 0) {
                            ToastUtil.showToast("修改成功！");
                            getView().finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissLoadingDialog();
                        // Failures are handed to the view model with the flag true, and the view
                        // is not finished.
                        getModel().handleError(e,true);
                    }

                    @Override
                    public void onComplete() {
                        getView().dismissLoadingDialog();
                    }
                }));
    }

    /**
     * 新增身高体重
     */
    public void addHeightWeight(String height, String weight) {
        // Same flow as modifyHeightWeight, but it calls saveBody with only height and weight and
        // no id.
        getView().showLoadingDialog();
        addDisposable(ApiClient.getApi().saveBody(height, weight)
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
                            ToastUtil.showToast("添加成功！");
                            getView().finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissLoadingDialog();
                        getModel().handleError(e,true);
                    }

                    @Override
                    public void onComplete() {
                        getView().dismissLoadingDialog();
                    }
                }));
    }


}
