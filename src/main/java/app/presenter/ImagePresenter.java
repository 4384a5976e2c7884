/*
 * Pages through image statuses of type "2", twenty at a time, and hands each batch, together with
 * the view, to the ImageViewModel. onRefresh reloads from page 1; loadData otherwise sends the
 * page counter, which advances only on status 0. Requests run on an io thread and replies are
 * handled on the main thread.
 */
package app.presenter;

import com.landanex.box.entity.data.ImageTypeListData;
import com.landanex.box.presenter.vm.ImageViewModel;

import app.network.ApiClient;
import com.landanex.lib.base.BasePresenter;
import com.landanex.lib.base.BaseView;
import app.util.LogUtils;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ImagePresenter extends BasePresenter<BaseView, ImageViewModel> {

    public ImagePresenter(BaseView view, ImageViewModel viewModel) {
        super(view, viewModel);
    }


    /**
     * Next page to load; a successful refresh sets it to 2.
     */
    public int page = 1;

    @Override
    public void onRefresh() {
        loadData(true);
    }

    @Override
    public void loadData(boolean shouldRefresh) {

        // The type argument is fixed at "2" and the page size at "20"; a refresh ignores the
        // counter and sends "1".
        addDisposable(ApiClient.getContentApi().getImageTypeStatusList("2", String.valueOf(shouldRefresh ? 1 : page), "20")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ImageTypeListData>() {
                    @Override
                    public void onNext(@NonNull ImageTypeListData imagesData) {
                        int code = imagesData.getStatus();
                        String message = imagesData.getMsg();
                        LogUtils.logInfo(code + "=========" + message);
                        if (code == 0) {
                            // A refresh leaves 2 and a follow-on load turns e.g. 5 into 6; a
                            // non-zero status changes nothing and is only logged.
                            page = shouldRefresh ? 2 : ++page;
                            getModel().loadImages(getView(), imagesData.getData(), shouldRefresh);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Network errors go to the view model; page is unchanged, so a retry asks
                        // for the same page.
                        getModel().handleNetworkError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }
}
