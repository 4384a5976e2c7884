/*
 * Fetches guess items in one request and starts the view model with them if any came back. init
 * does nothing, so loadData must be called from outside before anything appears. The request runs
 * on the IO scheduler, and the result is handled on the main thread. Errors and an empty list both
 * leave the view model untouched.
 */
package app.presenter;

import app.network.ApiClient;
import com.landanex.lib.base.BasePresenter;
import com.landanex.lib.base.BaseView;

import com.landanex.box.entity.data.GuessListData;
import com.landanex.box.presenter.vm.LiveGuessViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class LiveGuessPresenter extends BasePresenter<BaseView, LiveGuessViewModel> {
    public LiveGuessPresenter(BaseView view, LiveGuessViewModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void init() {

    }

    @Override
    public void loadData(boolean refresh) {
        DisposableObserver<GuessListData> observer = ApiClient.getContentApi()
                .getGuessList("1", "200")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<GuessListData>() {
                    @Override
                    public void onNext(@NonNull GuessListData data) {
                        int status = data.getStatus();
                        // start is called only for status 0 with at least one item, so an empty
                        // result never starts the view model.
                        if (status == 0 && data.getData().size() > 0) {
                            getViewModel().start(data.getData());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }
                });
        addDisposable(observer);
    }
}
