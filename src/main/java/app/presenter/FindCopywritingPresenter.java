/*
 * Loads the copywriting category of the find list page by page, twenty items at a time, and
 * forwards each page to onLoadResult with a flag saying whether it replaces or extends the list.
 * page holds the last page that loaded successfully. Each call captures its own requestPage for
 * the callback to commit. A failure reports onLoadResult(false, null), and a nonzero status shows
 * the server message as a toast.
 */
package app.presenter;

import com.landanex.box.entity.data.FindListData;
import com.landanex.box.presenter.vm.FindCopywritingViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.network.ApiClient;
import com.landanex.lib.base.BasePresenter;
import app.util.ToastUtil;
import com.landanex.lib.base.BaseView;

public class FindCopywritingPresenter extends BasePresenter<BaseView, FindCopywritingViewModel> {

    /**
     * Page size sent as a string; twenty items per request.
     */
    public String pageSize = "20";

    /**
     * Last page loaded successfully; a load that is not a refresh asks for the page after it.
     */
    private int page = 1;

    public FindCopywritingPresenter(BaseView view, FindCopywritingViewModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void start() {
        loadData(true);
    }

    @Override
    public void loadData(boolean isRefresh) {
        // A refresh requests the first page; otherwise the page after the last one loaded is
        // requested.
        final int requestPage = isRefresh ? 1 : page + 1;
        Disposable disposable = ApiClient.getFindApi()
                .getFindList(String.valueOf(requestPage), pageSize, "copywriting")
                .subscribeOn( Schedulers.io())
                .observeOn( AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<FindListData>() {

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        getViewModel().onLoadResult(false, null);
                    }

                    @Override
                    public void onNext(@NonNull FindListData result) {
                        int status = result.getStatus();
                        String msg = result.getMsg();
                        if( status == 0){
                            // Committed only on status 0. After a refresh page becomes 1, so the
                            // next loadData(false) asks for page 2; a rejected page is asked for
                            // again.
                            page = requestPage;
                            getViewModel().onLoadResult( isRefresh,result.getData());
                        }
                        else {
                            ToastUtil.show(msg);
                        }
                    }
                });
        addDisposable(disposable);
    }
}
