/*
 * Shows a paged list of body records and deletes single records, in the same way as the birthday
 * presenter. Each load asks for 20 items. A refresh requests page 1 and resets the public page
 * counter to 2, and a normal load requests the stored page and increments it. A successful delete
 * triggers a full refresh, and network failures go to the view model's handleNetworkError.
 */
package app.presenter;

import app.network.ApiClient;
import com.landanex.lib.base.BasePresenter;
import app.util.ToastUtil;
import com.landanex.lib.base.BaseView;

import com.landanex.box.entity.data.BaseData;
import com.landanex.box.entity.data.BodyListData;
import com.landanex.box.presenter.vm.BodyViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class BodyPresenter extends BasePresenter<BaseView, BodyViewModel> {
    // 下一次加载的页码
    public int page = 1;

    public BodyPresenter(BaseView view, BodyViewModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void init() {
        loadData(true);
    }

    public void deleteBody(String fid) {
        DisposableObserver<BaseData> observer = ApiClient.getApi().deleteBody(fid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseData>() {
                    @Override
                    public void onNext(@NonNull BaseData data) {
                        int status = data.getStatus();
                        String msg = data.getMsg();
                        if (status == 0) {
                            ToastUtil.showSuccess("已删除！");
                            // The list is reloaded from the first page, not edited locally, so the
                            // paging counter starts again.
                            loadData(true);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        getViewModel().handleNetworkError(e);
                    }
                });
        addDisposable(observer);
    }

    @Override
    public void loadData(boolean refresh) {
        // refresh picks page "1"; otherwise the current counter is sent as a string with page size
        // "20".
        DisposableObserver<BodyListData> observer = ApiClient.getApi().getBodyList(String.valueOf(refresh ? 1 : page), "20")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BodyListData>() {
                    @Override
                    public void onNext(@NonNull BodyListData data) {
                        int status = data.getStatus();
                        String msg = data.getMsg();
                        if (status == 0) {
                            // Example: after a refresh page is 2; the next load requests 2 and
                            // leaves page at 3.
                            page = refresh ? 2 : ++page;
                            // A non-zero status falls through without any toast or view-model
                            // call.
                            getViewModel().showList(true, data.getData());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        getViewModel().handleNetworkError(e);
                    }
                });
        addDisposable(observer);
    }
}
