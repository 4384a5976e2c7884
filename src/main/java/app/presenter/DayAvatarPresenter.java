/*
 * Fetches pages of daily images, eighteen per page, and passes each successful page's data to the
 * view model through setImages. start issues a refresh, and later loadData(false) calls request
 * the page held in pageNum. The request runs on the IO scheduler, the observer runs on the main
 * thread, and the subscription is registered with addDisposable.
 */
package app.presenter;

import com.landanex.box.entity.data.DayImageListData;
import com.landanex.box.presenter.vm.DayAvatarViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.network.ApiClient;
import com.landanex.lib.base.BasePresenter;
import com.landanex.lib.base.BaseView;

public class DayAvatarPresenter extends BasePresenter<BaseView, DayAvatarViewModel> {

    public DayAvatarPresenter(BaseView view, DayAvatarViewModel viewModel) {
        super(view, viewModel);
    }


    @Override
    public void start() {

        loadData(true);
    }

    @Override
    public void loadData(boolean isRefresh) {
        // pageNum is the page counter inherited from BasePresenter
        Disposable disposable = ApiClient.getContentApi().getDayImageList(String.valueOf(isRefresh ? 1 : pageNum), "18")
                .subscribeOn( Schedulers.io())
                .observeOn( AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<DayImageListData>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onNext(@NonNull DayImageListData result) {
                        if( result.getStatus() == 0){
                            // After a successful refresh the next page is 2; otherwise it goes up
                            // by one. A nonzero status leaves both the counter and the view
                            // untouched.
                            pageNum = isRefresh ? 2 : ++pageNum;
                            getViewModel().setImages( result.getData());
                        }
                    }
                });

        addDisposable(disposable);
    }
}
