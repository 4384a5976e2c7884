/*
 * Fetches idiom lists for a keyword in two ways: a paged search (searchIdioms) and a single
 * unpaged call to the getIdiomSolitaire endpoint (loadIdioms). Both pass the whole response to the
 * view model's updateList when its status is 0. init starts nothing, so the view must call one of
 * these methods itself. Error callbacks are empty, so a failure makes no view or view-model call.
 */
package app.presenter;

import app.network.ApiClient;
import com.landanex.lib.base.BasePresenter;
import com.landanex.lib.base.BaseView;

import com.landanex.box.entity.data.IdiomListData;
import com.landanex.box.presenter.vm.IdiomViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class IdiomPresenter extends BasePresenter<BaseView, IdiomViewModel> {
    // 下一次加载的页码
    public int page = 1;

    public IdiomPresenter(BaseView view, IdiomViewModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void init() {

    }

    public void searchIdioms(String keyword, boolean isRefresh) {
        // isRefresh sends page "1"; otherwise the stored page goes with a page size of "20".
        DisposableObserver<IdiomListData> observer = ApiClient.getApi().getIdiomList(keyword, String.valueOf(isRefresh ? 1 : page), "20")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<IdiomListData>() {
                    @Override
                    public void onNext(@NonNull IdiomListData data) {
                        int status = data.getStatus();
                        String msg = data.getMsg();
                        if (status == 0) {
                            // The same rule as the other list presenters: a refresh leaves page at
                            // 2, and each later success adds one.
                            page = isRefresh ? 2 : ++page;
                            getViewModel().updateList(data);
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

    /**
     * isRefresh is accepted but not read. Each call is one request keyed only by the word, with no
     * paging state touched.
     */
    public void loadIdioms(String keyword, boolean isRefresh) {
        DisposableObserver<IdiomListData> observer = ApiClient.getApi().getIdiomSolitaire(keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<IdiomListData>() {
                    @Override
                    public void onNext(@NonNull IdiomListData data) {
                        int status = data.getStatus();
                        String msg = data.getMsg();
                        if (status == 0) {
                            // The full response object goes to updateList, not just its data list,
                            // just as in searchIdioms.
                            getViewModel().updateList(data);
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
