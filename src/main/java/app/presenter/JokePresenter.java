/*
 * Fetches jokes in pages of eighteen and feeds them straight into the JokeViewModel's adapter.
 * loadData picks the page, runs the request on an io thread and handles the reply on the main
 * thread; onRefresh is loadData(true). The page counter resets to 2 after a successful refresh and
 * otherwise grows by one per successful page.
 */
package app.presenter;

import com.landanex.box.entity.data.JokeListData;
import com.landanex.box.presenter.vm.JokeViewModel;

import app.network.ApiClient;
import com.landanex.lib.base.BasePresenter;
import com.landanex.lib.base.BaseView;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class JokePresenter extends BasePresenter<BaseView, JokeViewModel> {

    public JokePresenter(BaseView view, JokeViewModel viewModel) {
        super(view, viewModel);
    }


    /**
     * Page sent by the next non-refresh load; starts at 1.
     */
    public int page = 1;

    @Override
    public void onRefresh() {
        loadData(true);
    }

    @Override
    public void loadData(boolean shouldRefresh) {

        // A refresh sends "1" regardless of the counter; the page size is "18".
        addDisposable(ApiClient.getContentApi().getJokeList(String.valueOf(shouldRefresh ? 1 : page), "18")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<JokeListData>() {
                    @Override
                    public void onNext(@NonNull JokeListData jokeListData) {
                        int code = jokeListData.getStatus();
                        if (code == 0) {
                            // Updated before the adapter is touched, and only for status 0; any
                            // other status changes neither page nor list.
                            page = shouldRefresh ? 2 : ++page;
                            // A refresh replaces the list; a later page is appended to it.
                            if (shouldRefresh) {
                                getModel().getAdapter().setData(jokeListData.getData());
                            } else {
                                getModel().getAdapter().addMoreData(jokeListData.getData());
                            }
                        }
                    }

                    // Errors are ignored: no message is shown and page is kept, so the next load
                    // repeats the same page.
                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

}
