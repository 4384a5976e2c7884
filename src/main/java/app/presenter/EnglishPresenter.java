/*
 * Loads the english category of the find list page by page and forwards each page to updateList,
 * together with whether it replaces or extends the list. page records the last page that loaded
 * successfully. requestPage is captured for each call, so the callback commits exactly the page it
 * asked for. A failed request reports updateList(false, null), and a nonzero status shows the
 * server message as a toast.
 */
package app.presenter;

import com.landanex.box.entity.data.FindListData;
import com.landanex.box.presenter.vm.EnglishViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.network.ApiClient;
import com.landanex.lib.base.BasePresenter;
import app.util.ToastUtil;
import com.landanex.lib.base.BaseView;

public class EnglishPresenter extends BasePresenter<BaseView, EnglishViewModel> {

    /**
     * Page size sent to the API as a string: ten items per request.
     */
    public String pageSize = "10";

    /**
     * Last page loaded successfully; it starts at 1, so the first load that is not a refresh asks
     * for page 2.
     */
    private int page = 1;

    public EnglishPresenter(BaseView view, EnglishViewModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void start() {
        loadData(true);
    }

    @Override
    public void loadData(boolean isRefresh) {
        // A refresh requests page 1; otherwise the page after the last loaded one is requested.
        final int requestPage = isRefresh ? 1 : page + 1;
        Disposable disposable = ApiClient.getFindApi()
                .getFindList(String.valueOf(requestPage), pageSize, "english")
                .subscribeOn( Schedulers.io())
                .observeOn( AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<FindListData>() {

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        getViewModel().updateList(false, null);
                    }

                    @Override
                    public void onNext(@NonNull FindListData result) {
                        int status = result.getStatus();
                        String msg = result.getMsg();
                        if( status == 0){
                            // Set only on success, so a failed or rejected page is asked for again
                            // on the next load. For example, after page 3 succeeds the next
                            // loadData(false) asks for page 4.
                            page = requestPage;
                            getViewModel().updateList( isRefresh,result.getData());
                        }
                        else {
                            ToastUtil.show(msg);
                        }
                    }

                });

        addDisposable(disposable);

    }

}
