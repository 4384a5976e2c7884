/*
 * Fetches daily wallpaper images 18 per page and gives each successful page to the model. init
 * starts the first refresh, and the inherited page counter drives later loads.
 */
package app.presenter;

import com.landanex.box.entity.data.DayImageListData;
import com.landanex.box.presenter.vm.DayWallpaperViewModel;

import app.network.ApiClient;
import com.landanex.lib.base.BasePresenter;
import com.landanex.lib.base.BaseView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * <p>文件描述：每日闲图 推送控制器<p>
 */
public class DayWallpaperPresenter extends BasePresenter<BaseView, DayWallpaperViewModel> {
    public DayWallpaperPresenter(BaseView mvpView, DayWallpaperViewModel presenterModel) {
        super(mvpView, presenterModel);
    }

    @Override
    public void init() {
        loadData(true);
    }

    @Override
    public void loadData(boolean isRefresh) {
        // Refresh requests page 1; otherwise the inherited page field is used, which the success
        // handler advances.
        addDisposable(ApiClient.getContentApi().getDayImageList(String.valueOf(isRefresh ? 1 : page), "18")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<DayImageListData>() {

                    @Override
                    public void onNext(@NonNull DayImageListData dayImageListData) {
                        int status = dayImageListData.getStatus();
                        if (status == 0) {
                            // Page 1 loaded on refresh leaves 2 as next; loading page 5 leaves
                            // page at 6. Only status 0 moves the counter, so after a failed reply
                            // the same page is asked for again.
                            page = isRefresh ? 2 : ++page;
                            // setImages receives each page's list, on both refresh and load-more.
                            getModel().setImages(dayImageListData.getData());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }
}
