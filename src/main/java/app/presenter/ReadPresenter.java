/*
 * Fetches a single entry of the "article_undisplay" find list and hands its URL to the
 * ReadViewModel to load. onRefresh calls loadData(true), but the request ignores shouldRefresh and
 * always asks for page 1 with size 1, so no page state is kept. The reply is handled on the main
 * thread.
 */
package app.presenter;

import com.landanex.box.entity.data.FindListData;
import com.landanex.box.presenter.vm.ReadViewModel;

import app.network.ApiClient;
import com.landanex.lib.base.BasePresenter;
import com.landanex.lib.base.BaseView;
import app.util.ToastUtil;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ReadPresenter extends BasePresenter<BaseView, ReadViewModel> {


    public ReadPresenter(BaseView view, ReadViewModel viewModel) {
        super(view, viewModel);
    }


    @Override
    public void onRefresh() {
        loadData(true);
    }

    @Override
    public void loadData(boolean shouldRefresh) {

        // Page and page size are both "1", and only the first returned entry is used.
        addDisposable(ApiClient.getFindApi().getFindList(String.valueOf(1), String.valueOf(1), "article_undisplay")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<FindListData>() {
                    @Override
                    public void onNext(@NonNull FindListData articleData) {
                        int code = articleData.getStatus();
                        String message = articleData.getMsg();
                        // The size check guards get(0): an empty list is handled like a failure
                        // and shows the server message.
                        if (code == 0 && articleData.getData().size() > 0) {
                            getModel().loadContent(articleData.getData().get(0).getUrl());
                        } else {
                            // Also reached for status 0 with an empty list, so the message shown
                            // is whatever the server sent alongside it.
                            ToastUtil.showError(message);
                        }
                    }

                    // Network errors are dropped with no message, and the view model is not
                    // called.
                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

}
