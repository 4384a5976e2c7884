/*
 * Loads the first twenty items of the music find-list category and passes them to the view model's
 * updateData. Every load requests page 1 whatever isRefresh holds, and success always passes true,
 * so the view model handles the result as a refresh. A failure calls updateData(false, null), and
 * a nonzero status shows the server message as a toast.
 */
package app.presenter;

import com.landanex.box.entity.data.FindListData;
import com.landanex.box.presenter.vm.MusicViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.network.ApiClient;
import com.landanex.lib.base.BasePresenter;
import app.util.ToastUtil;
import com.landanex.lib.base.BaseView;

public class MusicPresenter extends BasePresenter<BaseView, MusicViewModel> {

    public MusicPresenter(BaseView view, MusicViewModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void start() {
        loadData(true);
    }

    @Override
    public void loadData(boolean isRefresh) {
        // Page and size are fixed, so repeated calls fetch the same page; this presenter keeps no
        // page counter.
        Disposable disposable = ApiClient.getFindApi().getFindList("1","20","music")
                .subscribeOn( Schedulers.io())
                .observeOn( AndroidSchedulers.mainThread())
                .subscribeWith( new DisposableObserver<FindListData>() {
                    @Override
                    public void onNext(@NonNull FindListData result) {
                        int status = result.getStatus();
                        String msg = result.getMsg();
                        if( status == 0){
                            getViewModel().updateData( true,result.getData());
                        }
                        else {
                            ToastUtil.show(msg);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        getViewModel().updateData(false, null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });

        addDisposable(disposable);

    }
}
