/*
 * Sends feedback text and a contact to the server and closes the screen once the server accepts
 * it. A loading dialog is shown before the request and dismissed in every callback. The reply is
 * handled on the main thread, errors go to the view model's handleError, and onRefresh does
 * nothing.
 */
package app.presenter;

import com.landanex.box.entity.data.BaseData;
import com.landanex.box.presenter.vm.FeedBackViewModel;

import app.network.ApiClient;
import com.landanex.lib.base.BasePresenter;
import com.landanex.lib.base.BaseView;
import app.util.LogUtils;
import app.util.ToastUtil;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class FeedbackPresenter extends BasePresenter<BaseView, FeedBackViewModel> {


    public FeedbackPresenter(BaseView view, FeedBackViewModel model) {
        super(view, model);
    }

    public void submitFeedback(String content, String contact) {

        // Shown before subscribing, so it is up before any reply can arrive; onNext, onError and
        // onComplete each dismiss it.
        getView().showLoadingDialog();
        addDisposable(ApiClient.getApi().submitFeedback(content, contact)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseData>() {
                    @Override
                    public void onNext(BaseData data) {
                        getView().dismissLoadingDialog();
                        int code = data.getStatus();
                        String message = data.getMsg();
                        LogUtils.logInfo(code + "=========" + message);
                        // Only status 0 shows the toast and closes the screen; any other status
                        // leaves the screen open, with only the log line above.
                        if (code == 0) {
                            ToastUtil.showToast("反馈成功！");
                            getView().finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissLoadingDialog();
                        // On a network error the screen stays open so the user can submit again.
                        getModel().handleError(e, true);
                    }

                    @Override
                    public void onComplete() {
                        // On success this follows onNext, so dismissal is requested a second time.
                        getView().dismissLoadingDialog();
                    }
                }));
    }

    @Override
    public void onRefresh() {

    }
}
