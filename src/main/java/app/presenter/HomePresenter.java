/*
 * Runs one HTTP GET on the io scheduler and parses the body into ArticleData. On the main thread
 * it passes the data to HomeViewModel.showArticle; start triggers this once, and failures are only
 * logged.
 */
package app.presenter;

import com.landanex.box.entity.data.ArticleData;
import com.landanex.box.presenter.vm.HomeViewModel;

import app.util.JsonUtils;
import app.util.LogUtils;
import com.landanex.lib.base.BasePresenter;
import com.landanex.lib.base.BaseView;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Home tab presenter: fetches one article from the daily-article service and hands it to the view
 * model, which scrolls it in the marquee above the tool list (a tap opens it in ArticleActivity).
 */
public class HomePresenter extends BasePresenter<BaseView, HomeViewModel> {

    /** The same service ArticleActivity reads when it is opened without an article. */
    public static final String ARTICLE_URL = "https://interface.meiriyiwen.com/article/random?dev=1";

    public HomePresenter(BaseView view, HomeViewModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void start() {
        loadArticle();
    }

    /**
     * Without an answer (no network, bad body, no article) the marquee simply stays hidden.
     */
    public void loadArticle() {
        addDisposable(Observable.fromCallable(() -> {
                    Request request = new Request.Builder().url(ARTICLE_URL).build();
                    // A new OkHttpClient is made per call; try-with-resources closes the response
                    // whether or not reading the body succeeds.
                    try (Response response = new OkHttpClient().newCall(request).execute()) {
                        return response.body().string();
                    }
                })
                .map(json -> JsonUtils.getInstance().fromJson(json, ArticleData.class))
                .filter(result -> result.getData() != null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> getModel().showArticle(result.getData()),
                        e -> LogUtils.logInfo("每日一文加载失败：", e.toString())));
    }
}
