/*
 * Works on one image identified by imageId. loadData fetches up to fifty images for that id and
 * hands them to the view model. downloadImage sends a status update for the same id and shows a
 * success toast. imageId must be set through setImageId or the public field before either call,
 * because both pass it straight to the API. start does nothing, so loading happens only when
 * loadData is called. Both requests run on the IO scheduler, report on the main thread and
 * register with addDisposable.
 */
package app.presenter;

import com.landanex.box.entity.data.BaseData;
import com.landanex.box.entity.data.ImageTypeListData;
import com.landanex.box.presenter.vm.ImageDownloadViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.network.ApiClient;
import com.landanex.lib.base.BasePresenter;
import app.util.LogUtils;
import app.util.ToastUtil;
import com.landanex.lib.base.BaseView;

public class ImageDownloadPresenter extends BasePresenter<BaseView, ImageDownloadViewModel> {

    public String imageId;


    public ImageDownloadPresenter(BaseView view, ImageDownloadViewModel viewModel) {
        super(view, viewModel);
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    @Override
    public void start() {
    }

    public void downloadImage() {
        // Sends status 0 for the current imageId; a nonzero response status shows no message.
        Disposable disposable = ApiClient.getContentApi().updateImageStatus(imageId, "0")
                .subscribeOn( Schedulers.io())
                .observeOn( AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseData>() {

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                    }

                    @Override
                    public void onNext(@NonNull BaseData result) {
                        int status = result.getStatus();
                        if( status == 0){
                            ToastUtil.showText("success");
                        }
                    }
                });

        addDisposable(disposable);
    }

    @Override
    public void loadData(boolean isRefresh) {

        // Requests page 1 with fifty items for the current imageId. isRefresh is ignored, so every
        // call reloads the same page.
        Disposable disposable = ApiClient.getContentApi().getImageList(imageId, "1", "50")
                .subscribeOn( Schedulers.io())
                .observeOn( AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ImageTypeListData>() {

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // Network failures go to the view model; a nonzero status is only logged.
                        getViewModel().handleNetworkError( throwable);
                    }

                    @Override
                    public void onNext(@NonNull ImageTypeListData result) {
                        int status = result.getStatus();
                        LogUtils.logInfo( status+"=========" + result.getMsg());
                        if( status == 0){
                            getViewModel().loadImages(result.getData());
                        }
                    }
                });

        addDisposable(disposable);
    }
}
