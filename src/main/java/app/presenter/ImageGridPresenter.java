/*
 * Loads an image grid page by page, eighteen images per page, for the type passed in the activity
 * intent's type extra. Each successful page goes to the view model together with the activity.
 * page holds the next page number for loads that are not refreshes and advances only on a
 * successful response. start issues the first refresh.
 */
package app.presenter;

import com.landanex.box.entity.data.ImageTypeListData;
import com.landanex.box.presenter.vm.ImageGridViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.network.ApiClient;
import com.landanex.lib.base.BasePresenter;
import com.landanex.lib.base.BaseView;

public class ImageGridPresenter extends BasePresenter<BaseView, ImageGridViewModel> {

    public int page = 1;

    public ImageGridPresenter(BaseView view, ImageGridViewModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void start() {
        loadData(true);
    }

    @Override
    public void loadData(boolean isRefresh) {
        // Read again on every load, so the intent must still carry the type extra whenever
        // loadData runs.
        final String token = getActivity().getIntent().getStringExtra("type");

        Disposable disposable = ApiClient.getContentApi().getImageTypeList(token, String.valueOf(isRefresh ? 1 : page), "18")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith( new DisposableObserver<ImageTypeListData>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onNext(@NonNull ImageTypeListData result) {
                        if( result.getStatus() == 0){
                            // A refresh leaves page at 2; otherwise it goes up by one, so after
                            // page 2 loads the next request is page 3.
                            page = isRefresh ? 2 : ++page;
                            getViewModel().loadData( isRefresh,getActivity(), result.getData());
                        }
                    }
                });

        addDisposable(disposable);
    }
}
