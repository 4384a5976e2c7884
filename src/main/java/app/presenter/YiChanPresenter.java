/*
 * Loads the article for the current day in the "一日禅" category when init runs, and gives the first
 * result to the view model's bindArticle. The date comes from the device clock, formatted as
 * yyyy-MM-dd. The request runs on the IO scheduler, and the result is handled on the main thread.
 * Errors are ignored.
 */
package app.presenter;

import app.network.ApiClient;
import com.landanex.lib.base.BasePresenter;
import app.util.DateUtils;
import app.util.LogUtils;
import com.landanex.lib.base.BaseView;

import com.landanex.box.entity.data.ArticleListData;
import com.landanex.box.presenter.vm.YiChanViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Date;

public class YiChanPresenter extends BasePresenter<BaseView, YiChanViewModel> {

    public YiChanPresenter(BaseView view, YiChanViewModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void init() {
        loadTodayArticle();
    }

    public final void loadTodayArticle() {
        Date date = new Date();
        // Only the date part is sent, so every call made on the same device day sends the same
        // value.
        String currentDate = DateUtils.formatDate(date, "yyyy-MM-dd");
        String beforeDate = currentDate;
        DisposableObserver<ArticleListData> observer = ApiClient.getContentApi()
                .getArticleList("", "一日禅", "1", "1", "updateDate", beforeDate, "2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ArticleListData>() {
                    @Override
                    public void onNext(ArticleListData data) {
                        int status = data.getStatus();
                        String msg = data.getMsg();
                        LogUtils.logInfo(status + "=========" + msg);
                        // Checking for null and an empty list before get(0) keeps a day with no
                        // article from throwing; only the first item is bound even if more return.
                        if (status == 0 && data.getData() != null && data.getData().size() > 0) {
                            getViewModel().bindArticle(data.getData().get(0));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        addDisposable(observer);
    }
}
