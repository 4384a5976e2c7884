/*
 * Loads the "article" find list in pages and passes each batch to the ArticleViewModel. onRefresh
 * and loadData both go to loadArticles, which sends the request on an io thread and handles the
 * reply on the Android main thread. The page field carries state across calls: a refresh always
 * asks for page 1, any other load sends the stored page, and only a zero status advances it.
 */
package app.presenter;

import com.landanex.box.entity.data.FindListData;
import com.landanex.box.presenter.vm.ArticleViewModel;

import app.network.ApiClient;
import com.landanex.lib.base.BasePresenter;
import com.landanex.lib.base.BaseView;
import app.util.ToastUtil;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ArticlePresenter extends BasePresenter<BaseView, ArticleViewModel> {

    /**
     * Next page to request; starts at 1 and changes only after a reply with status 0.
     */
    public int page = 1;
    public String pageSize = "20";

    public ArticlePresenter(BaseView view, ArticleViewModel viewModel) {
        super(view, viewModel);
    }

    public final void loadArticles(boolean shouldRefresh) {
        // A refresh ignores the counter and sends "1"; otherwise the stored page is sent, e.g.
        // "3", with a page size of "20".
        addDisposable(ApiClient.getFindApi().getFindList(String.valueOf(shouldRefresh ? 1 : page), pageSize, "article")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<FindListData>() {
                    @Override
                    public void onNext(@NonNull FindListData articleData) {
                        int code = articleData.getStatus();
                        String message = articleData.getMsg();
                        if (code == 0) {
                            // After a refresh page 1 was loaded, so the next is 2; otherwise the
                            // counter moves on by one, e.g. 3 becomes 4.
                            page = shouldRefresh ? 2 : ++page;
                            getModel().updateArticles(true, shouldRefresh, articleData.getData());
                        } else {
                            // A non-zero status shows the server message and leaves both page and
                            // list unchanged.
                            ToastUtil.showError(message);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failure reaches the model with a false flag and null data, and page is
                        // kept so the next load repeats it.
                        getModel().updateArticles(false, shouldRefresh, null);
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }


    @Override
    public void onRefresh() {
        loadData(true);
    }

    @Override
    public void loadData(boolean shouldRefresh) {
        loadArticles(shouldRefresh);
    }


}
