/*
 * Requests a guess list and passes a successful, non-empty result to the view model's setGuesses.
 * The type sent with the request depends on a joke_index value read from DataStore, so whatever
 * stores that value decides which type is fetched. start triggers one load. isRefresh does not
 * change the request.
 */
package app.presenter;

import com.landanex.box.entity.data.GuessListData;
import com.landanex.box.presenter.vm.GuessViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.network.ApiClient;
import com.landanex.lib.base.BasePresenter;
import app.util.DataStore;
import com.landanex.lib.base.BaseView;

public class GuessPresenter extends BasePresenter<BaseView, GuessViewModel> {

    public GuessPresenter(BaseView view, GuessViewModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void start() {
        loadData(true);
    }

    @Override
    public void loadData(boolean isRefresh) {
        // An absent joke_index defaults to 0, which gives type 1. Only values above 50 switch to
        // type 2, so 50 still requests type 1 and 51 requests type 2.
        int index = (Integer) DataStore.get("joke_index",0);
        String type="1";
        if(index > 50){
            type="2";
        }
        Disposable disposable = ApiClient.getContentApi().getGuessList(type, "53")
                .subscribeOn( Schedulers.io())
                .observeOn( AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<GuessListData>() {


                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                    }

                    @Override
                    public void onNext(@NonNull GuessListData result) {
                        int status = result.getStatus();
                        // A nonzero status or an empty list leaves the current guesses as they
                        // are.
                        if( status == 0 && result.getData().size()>0){
                            getViewModel().setGuesses(result.getData());
                        }
                    }
                });

        addDisposable(disposable);

    }
}
