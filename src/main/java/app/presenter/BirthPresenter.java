/*
 * Loads a paged list of birthday records, 20 per request, and can delete one record. loadData and
 * the public page field work together: a refresh always asks for page 1, and a later load asks for
 * the stored page. deleteBirth reloads from page 1 after a successful delete, so the list is
 * rebuilt rather than edited in place. All responses are handled on the main thread, and network
 * errors go to handleNetworkError.
 */
package app.presenter;

import app.network.ApiClient;
import com.landanex.lib.base.BasePresenter;
import app.util.ToastUtil;
import com.landanex.lib.base.BaseView;

import com.landanex.box.entity.data.BaseData;
import com.landanex.box.entity.data.BirthListData;
import com.landanex.box.presenter.vm.BirthViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class BirthPresenter extends BasePresenter<BaseView, BirthViewModel> {
    // 下一次加载的页码
    public int page = 1;

    public BirthPresenter(BaseView view, BirthViewModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void init() {
        loadData(true);
    }


    public void deleteBirth(String birthId) {
        DisposableObserver<BaseData> observer = ApiClient.getApi().deleteBirth(birthId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseData>() {
                    @Override
                    public void onNext(@NonNull BaseData data) {
                        int status = data.getStatus();
                        String msg = data.getMsg();
                        if (status == 0) {
                            ToastUtil.showSuccess("已删除！");
                            // A refresh is used instead of removing the row locally, so page is
                            // reset to 2 once the reload succeeds.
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
        // The page number and the size "20" are sent as strings, and refresh sends "1" whatever
        // page holds.
        DisposableObserver<BirthListData> observer = ApiClient.getApi().getBirthList(String.valueOf(refresh ? 1 : page), "20")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BirthListData>() {
                    @Override
                    public void onNext(@NonNull BirthListData data) {
                        int status = data.getStatus();
                        String msg = data.getMsg();
                        if (status == 0) {
                            // The counter is set to the page after the one just fetched. For
                            // example, a refresh fetches page 1 and sets 2, and the next load
                            // fetches page 2 and sets 3. A refresh always sets 2, whatever page
                            // was before.
                            page = refresh ? 2 : ++page;
                            getViewModel().updateList(getView(), true, data.getData());
                        } else {
                            // A non-zero status shows the server's own msg, unlike deleteBirth,
                            // where a non-zero status is silent.
                            ToastUtil.showInfo(msg);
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
