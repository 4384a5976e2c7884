/*
 * Loads pages of articles for one article type and author and hands each successful page to the
 * view model through showArticles. start reads the type from a serialized article bean and the
 * author id from the launching activity's intent, then issues a refresh. Later calls to loadData
 * page forward using the page field. Each request runs on the IO scheduler, its result arrives on
 * the Android main thread, and the subscription is registered with addDisposable.
 */
package app.presenter;

import com.landanex.box.entity.data.ArticleListData;
import com.landanex.box.entity.model.ArticleBean;
import com.landanex.box.presenter.vm.ArticleViewAllModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.network.ApiClient;
import com.landanex.lib.base.BasePresenter;
import app.util.LogUtils;
import com.landanex.lib.base.BaseView;

public class ArticleViewAllPresenter extends BasePresenter<BaseView, ArticleViewAllModel> {

    /**
     * Next page number to request when not refreshing; it starts at 1 and moves only after a
     * response with status 0.
     */
    public int page = 1;

    public String articleType;

    public String authorId;

    public ArticleViewAllPresenter(BaseView baseView, ArticleViewAllModel viewModel) {
        super(baseView, viewModel);
    }

    @Override
    public void start() {
        // A missing bean leaves articleType null, so loadData falls back to its fixed default type
        // string.
        ArticleBean bean = (ArticleBean) getActivity().getIntent().getSerializableExtra("ARTICLE_BEAN");
        if (bean != null) {
            this.articleType = bean.getType();
        }
        authorId = getActivity().getIntent().getStringExtra("authorId");

        loadData(true);

    }

    @Override
    public void loadData(final boolean isRefresh) {
        // These defaults apply only when start left authorId or articleType unset.
        if (authorId == null) authorId = "";
        if (articleType == null) articleType="音乐";

        // A refresh asks for page 1 whatever page holds; each request asks for twenty items sorted
        // by updateDate.
        Disposable disposable = ApiClient.getContentApi().getArticleList(authorId, articleType,
                String.valueOf(isRefresh ? 1 : page), "20", "updateDate", "", "")
                .subscribeOn( Schedulers.io())
                .observeOn( AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ArticleListData>() {
                    @Override
                    public void onError(Throwable throwable) {
                        // Network failures go to the view model's error handler instead of showing
                        // articles.
                        getViewModel().handleError( throwable,true);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(ArticleListData result) {
                        int status = result.getStatus();
                        LogUtils.logInfo( status +"=========" + result.getMsg());
                        if( status == 0){
                            // After a successful refresh the next page is 2; otherwise page goes
                            // up by one, so loading page 3 leaves page at 4. A nonzero status
                            // leaves page unchanged and shows nothing.
                            page = isRefresh ? 2 : ++page;
                            getViewModel().showArticles( result,isRefresh);
                        }
                    }
                });

        addDisposable(disposable);

    }
}
