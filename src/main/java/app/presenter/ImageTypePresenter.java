/*
 * Loads the default image-category list through the RxJava content API as soon as init runs, then
 * passes the items and the view to the view model's bindData. The request runs on the IO
 * scheduler, and the result is handled on the main thread. No loading dialog is shown. A non-zero
 * status is only logged, and network errors go to handleNetworkError.
 */
package app.presenter;

import app.network.ApiClient;
import com.landanex.lib.base.BasePresenter;
import app.util.LogUtils;
import com.landanex.lib.base.BaseView;

import com.landanex.box.entity.data.ImageTypeListData;
import com.landanex.box.presenter.vm.ImageTypeViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ImageTypePresenter extends BasePresenter<BaseView, ImageTypeViewModel> {
    public ImageTypePresenter(BaseView view, ImageTypeViewModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void init() {
        loadData(true);
    }


    @Override
    public void loadData(boolean refresh) {
        // refresh is not used: the default list is requested in full each time, with no paging
        // arguments.
        DisposableObserver<ImageTypeListData> observer = ApiClient.getContentApi().getImageTypeListDefault()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ImageTypeListData>() {
                    @Override
                    public void onNext(@NonNull ImageTypeListData data) {
                        int status = data.getStatus();
                        String msg = data.getMsg();
                        LogUtils.logInfo(status + "=========" + msg);
                        // Only status 0 binds data; other statuses leave the view as it was after
                        // the log line.
                        if (status == 0) {
                            getViewModel().bindData(getView(), data.getData());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        getViewModel().handleNetworkError(e);
                    }
                });
        addDisposable(observer);
    }
}
