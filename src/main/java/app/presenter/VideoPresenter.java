/*
 * Fills the video screen with three fixed categories. For each one it fetches find-list page "1"
 * under typeId and appends a successful result as one item of the view model's adapter. The three
 * requests run concurrently on the IO scheduler, and results are appended on the main thread in
 * whatever order they arrive, so the on-screen order of categories is not fixed.
 */
package app.presenter;

import com.landanex.box.entity.data.FindListData;
import com.landanex.box.presenter.vm.VideoViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import com.landanex.lib.base.BaseView;
import app.network.ApiClient;
import com.landanex.lib.base.BasePresenter;
import app.util.ToastUtil;

public class VideoPresenter extends BasePresenter<BaseView, VideoViewModel> {
    /**
     * Public and mutable, and read at each request, so changing it before loadData switches the
     * type used for every category.
     */
    public String typeId = "3";

    public VideoPresenter(BaseView baseView, VideoViewModel viewModel) {
        super(baseView, viewModel);
    }

    @Override
    public void onFirstLoad() {
        loadData(true);
    }

    @Override
    public void loadData(boolean isRefresh) {
        // isRefresh is not used, and nothing here clears the adapter before the three results are
        // added.
        loadCategory("音乐");
        loadCategory("科技");
        loadCategory("动画");
    }

    public final void loadCategory(final String category) {
        addDisposable(ApiClient.getFindApi().getFindList("1", typeId, category)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<FindListData>() {
                    @Override
                    public void onNext(@NonNull FindListData result) {
                        int status = result.getStatus();
                        String msg = result.getMsg();
                        if (status == 0) {
                            // Tags the result with the category it was requested for before
                            // storing it in the adapter as received.
                            result.setTypeName(category);
                            getModel().getAdapter().addLastItem(result);
                        } else {
                            ToastUtil.showError(msg);
                        }
                    }

                    // Errors are dropped, so a failed category simply adds no item.
                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }
}
