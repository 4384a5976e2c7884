/*
 * Loads one category's newest articles in two separate requests: loadFeed passes the list to the
 * view model as a banner, loadCategory adds it as an item paired with its JSON text. loadData
 * starts both requests for the fixed category "阅读"; each runs on an io thread, so their replies
 * can reach the main thread in either order. Each failure or completion dismisses the view's
 * loading dialog, and errors go to handleError.
 */
package app.presenter;

import com.landanex.box.entity.data.ArticleListData;
import com.landanex.box.presenter.vm.RecommendViewModel;

import app.network.ApiClient;
import com.landanex.lib.base.BasePresenter;
import com.landanex.lib.base.BaseView;
import app.util.JsonUtils;
import app.util.LogUtils;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RecommendPresenter extends BasePresenter<BaseView, RecommendViewModel> {


    public RecommendPresenter(BaseView view, RecommendViewModel viewModel) {
        super(view, viewModel);
    }

    public final void loadCategory(String category) {

        // Asks for page "1" of size "3" sorted by "updateDate"; the other three arguments are sent
        // as empty strings.
        addDisposable(ApiClient.getContentApi().getArticleList("", category, "1", "3", "updateDate", "", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ArticleListData>() {
                    @Override
                    public void onNext(ArticleListData listData) {
                        int code = listData.getStatus();
                        String message = listData.getMsg();
                        LogUtils.logInfo(code + "=========" + message);
                        if (code == 0) {
                            // The item is a two-element array: the category, then the article list
                            // serialized back to JSON, e.g. {"阅读", "[...]"}.
                            getModel().addItem(new String[]{category, JsonUtils.getInstance().toJson(listData.getData())});
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissLoadingDialog();
                        // Errors show nothing locally; they are left to the view model's
                        // handleError.
                        getModel().handleError(e, true);
                    }

                    @Override
                    public void onComplete() {
                        // Both requests end by dismissing the dialog, so it closes when the first
                        // of them finishes, not the last.
                        getView().dismissLoadingDialog();
                    }
                }));
    }

    /**
     * Sends the same request as loadCategory; only the handling of the reply differs.
     */
    public final void loadFeed(String category) {
        addDisposable(ApiClient.getContentApi().getArticleList("", category, "1", "3", "updateDate", "", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ArticleListData>() {
                    @Override
                    public void onNext(ArticleListData listData) {
                        int code = listData.getStatus();
                        String message = listData.getMsg();
                        LogUtils.logInfo(code + "=========" + message);
                        if (code == 0) {
                            // The raw list goes to setBanner together with the view, with no JSON
                            // step; a non-zero status leaves the banner as it was.
                            getModel().setBanner(getView(), listData.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissLoadingDialog();
                        getModel().handleError(e, true);
                    }

                    @Override
                    public void onComplete() {
                        getView().dismissLoadingDialog();
                    }
                }));
    }


    @Override
    public void onRefresh() {
        loadData(true);
    }

    @Override
    public void loadData(boolean shouldRefresh) {
        // The two requests are started back to back without waiting for each other; shouldRefresh
        // is not used.
        loadFeed("阅读");
        loadCategory("阅读");
        // Runs as soon as both requests are started, not after their replies.
        onDataReady();
    }

    public final void onDataReady() {
    }

}
