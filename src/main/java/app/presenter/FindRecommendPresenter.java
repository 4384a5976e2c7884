/*
 * Fills a recommendation screen with one item from each of five find-list categories. start fires
 * five independent requests, one per category. Each response's first item is routed to the view
 * model binder that matches its category string. The requests run at the same time on the IO
 * scheduler, so the binders can be called in any order. Each result is delivered on the main
 * thread, and each subscription is registered with addDisposable.
 */
package app.presenter;

import com.landanex.box.entity.data.FindListData;
import com.landanex.box.presenter.vm.FindRecomdViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.network.ApiClient;
import com.landanex.lib.base.BasePresenter;
import app.util.ToastUtil;
import com.landanex.lib.base.BaseView;

public class FindRecommendPresenter extends BasePresenter<BaseView, FindRecomdViewModel> {

    public FindRecommendPresenter(BaseView view, FindRecomdViewModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void start() {
        // Each call subscribes separately and does not wait for the previous one, so one
        // category's failure does not stop the others.
        loadCategory("copywriting");
        loadCategory("music");
        loadCategory("article");
        loadCategory("video");
        loadCategory("english");
    }

    /**
     * category is final so the observer can switch on it when the response arrives. Only the five
     * strings matched below cause anything to be bound.
     */
    public final void loadCategory(final String category) {

        // Asks for the first page of ten; only the first returned item is used.
        Disposable disposable = ApiClient.getFindApi()
                .getFindList("1", "10", category)
                .subscribeOn(Schedulers.io())
                .observeOn( AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<FindListData>() {

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                    }

                    @Override
                    public void onNext(@NonNull FindListData result) {
                        int status = result.getStatus();
                        String msg = result.getMsg();
                        // A nonzero status or an empty list shows the server message as a toast
                        // instead of binding. A successful response for a category outside the
                        // switch binds nothing and shows no toast.
                        if (status == 0 && result.getData().size()>0) {
                            switch( category){
                                case "english":
                                    getViewModel().bindEnglish(result.getData().get(0));
                                    break;
                                case "article":
                                    getViewModel().bindArticle(result.getData().get(0));
                                    break;
                                case "copywriting":
                                    getViewModel().bindCopywriting(result.getData().get(0));
                                    break;
                                case "music":
                                    getViewModel().bindMusic(result.getData().get(0));
                                    break;
                                case "video":
                                    getViewModel().bindVideo(result.getData().get(0));
                                    break;
                            }
                        } else {
                            ToastUtil.show(msg);
                        }
                    }

                });
        addDisposable(disposable);


    }

}
