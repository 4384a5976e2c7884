/*
 * Loads pages of articles for the copywriting page, optionally filtered by a keyword, and passes
 * each successful page to the model. loadData runs the request on an IO thread and handles the
 * reply on the main thread. The page field carries the next page number between calls, and
 * setKeyword must be called before loadData for the filter to apply.
 */
package app.presenter;

import com.landanex.box.entity.data.ArticleListData;
import com.landanex.box.presenter.vm.CopyWritingModel;

import app.network.ApiClient;
import com.landanex.lib.base.BasePresenter;
import app.util.LogUtils;
import com.landanex.lib.base.BaseView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * <p>文件描述：文案联系页面控制器<p>
 */
public class CopyWritingPresenter extends BasePresenter<BaseView, CopyWritingModel> {

    /**
     * Next page to request when loading more; a refresh always asks for page 1 and resets this to
     * 2.
     */
    public int page = 1;
    public String keyword;

    public CopyWritingPresenter(BaseView mvpView, CopyWritingModel presenterModel) {
        super(mvpView, presenterModel);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void init() {

    }

    @Override
    public void loadData(boolean isRefresh) {
        super.loadData(isRefresh);
        // Asks for 20 articles per page sorted by updateDate; a refresh ignores page and requests
        // page 1.
        addDisposable(ApiClient.getContentApi().getArticleList(
                        "", keyword, String.valueOf(isRefresh ? 1 : page), "20", "updateDate", "", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ArticleListData>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Failures go to the model's error handling; page is left unchanged, so a
                        // retry asks for the same page.
                        getModel().handleError(throwable, true);
                    }

                    @Override
                    public void onNext(ArticleListData data) {
                        int status = data.getStatus();
                        String msg = data.getMsg();
                        LogUtils.logInfo(status + "=========" + msg);
                        if (status == 0 && getModel() != null) {
                            // After a refresh page 1 was loaded, so 2 is next; otherwise the page
                            // just loaded is advanced, e.g. 3 becomes 4.
                            page = isRefresh ? 2 : ++page;
                            ((CopyWritingModel) getModel()).updateList(isRefresh, data.getData());
                        }
                    }
                }));
    }
}
