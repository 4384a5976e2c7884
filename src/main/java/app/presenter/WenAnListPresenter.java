/*
 * Drives the copywriting list page: it first fetches the title list, then loads content pages for
 * a keyword. loadData fetches titles until they succeed once, after which it goes straight to
 * loadContent. The first title decides what opens: a non-empty url is handed to the model as an
 * article, otherwise its id becomes the keyword for content. page, keyword, titleLoaded and
 * loadedPage are shared between the two request chains.
 */
package app.presenter;

import android.text.TextUtils;

import com.landanex.box.entity.data.WenAnContentListData;
import com.landanex.box.entity.data.WenAnTitleListData;
import com.landanex.box.entity.model.WenAnTitleBean;
import com.landanex.box.presenter.vm.WenAnViewModel;

import app.network.ApiClient;
import com.landanex.lib.base.BasePresenter;
import app.util.ToastUtil;
import com.landanex.lib.base.BaseView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * <p>文件描述：文案列表页控制器<p>
 */
public class WenAnListPresenter extends BasePresenter<BaseView, WenAnViewModel> {
    public int page = 1;
    public String keyword;
    /**
     * Set only after a non-empty title list arrives; while false, each loadData call requests
     * titles again.
     */
    public boolean titleLoaded = false;
    /**
     * Set to categoryId after each successful content load; -1 means no content has loaded yet.
     */
    public int loadedPage = -1;
    public int categoryId = 0;

    public WenAnListPresenter(BaseView mvpView, WenAnViewModel presenterModel) {
        super(mvpView, presenterModel);
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void loadContent(boolean isRefresh) {
        // 20 items per page filtered by keyword; a refresh asks for page 1, otherwise page is
        // used.
        addDisposable(ApiClient.getFindApi().getWenAnContentList(String.valueOf(isRefresh ? 1 : page), "20", keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<WenAnContentListData>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        getModel().handleNetworkError(e);
                    }

                    @Override
                    public void onNext(@NonNull WenAnContentListData data) {
                        int status = data.getStatus();
                        String msg = data.getMsg();
                        if (status == 0) {
                            loadedPage = categoryId;
                            // Refresh leaves 2 as the next page; loading page 3 leaves 4.
                            page = isRefresh ? 2 : ++page;
                            // The model's page state is set to 0 before the new contents are
                            // added.
                            getModel().getPageState().set(0);
                            ((WenAnViewModel) getModel()).updateContents(isRefresh, data.getData());
                        } else {
                            // On a non-zero status page and loadedPage stay as they were and only
                            // the message is shown.
                            ToastUtil.showMessage(msg);
                        }
                    }
                }));
    }

    @Override
    public void init() {

    }

    @Override
    public void loadData(boolean isRefresh) {
        // Once titles are known, refresh and load-more fetch content only.
        if (titleLoaded) {
            loadContent(isRefresh);
            return;
        }
        addDisposable(ApiClient.getFindApi().getWenAnTitleList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<WenAnTitleListData>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        getModel().handleNetworkError(e);
                    }

                    @Override
                    public void onNext(@NonNull WenAnTitleListData data) {
                        int status = data.getStatus();
                        String msg = data.getMsg();
                        // An empty title list counts as failure, so get(0) below always finds an
                        // element.
                        if (status == 0 && data.getData().size() > 0) {
                            titleLoaded = true;
                            getModel().getTitleAdapter().setData(data.getData());
                            WenAnTitleBean wenAnTitleBean = data.getData().get(0);
                            // A first title with a url opens that article instead of loading any
                            // content list.
                            if (!TextUtils.isEmpty(wenAnTitleBean.getUrl())) {
                                getModel().loadArticle(wenAnTitleBean.getUrl());
                            } else {
                                // Without a url, the first title's id becomes the keyword and
                                // content loads from page 1.
                                keyword = wenAnTitleBean.getId();
                                loadContent(true);
                            }
                        } else {
                            ToastUtil.showMessage(msg);
                        }
                    }
                }));
    }
}
