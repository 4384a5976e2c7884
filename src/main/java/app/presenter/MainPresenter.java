/*
 * Fetches the hot function list and caches the function names in DataStore under hot_function_list
 * as a JSON array of strings. start and every loadData call run the same request, whatever
 * isRefresh holds. The view model is not updated here, so the result reaches other code only
 * through DataStore.
 */
package app.presenter;

import com.landanex.box.entity.data.FunctionListData;
import com.landanex.box.entity.model.FunctionBean;
import com.landanex.box.presenter.vm.MainViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import app.network.ApiClient;
import com.landanex.lib.base.BasePresenter;
import app.util.DataStore;
import app.util.JsonUtils;
import app.util.LogUtils;
import com.landanex.lib.base.BaseView;

public class MainPresenter extends BasePresenter<BaseView, MainViewModel> {


    public MainPresenter(BaseView baseView, MainViewModel viewModel) {
        super(baseView, viewModel);
    }

    @Override
    public void start() {
        loadData(true);
    }

    @Override
    public void loadData(boolean isRefresh) {
        loadFunctionList();
    }

    /**
     * Can be called directly to run the fetch again. The request runs on the IO scheduler and the
     * callback runs on the main thread, where the cache write happens.
     */
    public final void loadFunctionList() {
        Disposable disposable = ApiClient.getContentApi().getHotFunctionList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<FunctionListData>() {
                    @Override
                    public void onNext(@NonNull FunctionListData result) {
                        int status = result.getStatus();
                        LogUtils.logInfo( status+"=========" + result.getMsg());
                        // A nonzero status or a null data list leaves the stored list in place. An
                        // empty data list stores an empty JSON array.
                        if (status == 0 && result.getData()!=null) {
                            List<String> list = new ArrayList<>();
                            for(FunctionBean functionBean:result.getData()){
                                list.add(functionBean.getName());
                            }
                            // Each save replaces the whole stored value; names are kept in server
                            // order and duplicates are kept.
                            DataStore.put( "hot_function_list", JsonUtils.getInstance().toJson( list));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        addDisposable(disposable);
    }

}
