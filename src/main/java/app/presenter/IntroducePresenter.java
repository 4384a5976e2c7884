/*
 * Loads the app's introduction entries from the content API, sorts them and shows them through the
 * model's adapter. init starts the only load. isRefresh is not read, so every call fetches the
 * same fixed id and replaces the whole list on success.
 */
package app.presenter;

import com.landanex.box.entity.data.IntroduceListData;
import com.landanex.box.entity.model.IntroduceBean;
import com.landanex.box.presenter.vm.IntroduceViewModel;

import app.network.ApiClient;
import com.landanex.lib.base.BasePresenter;
import app.util.ToastUtil;
import com.landanex.lib.base.BaseView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * <p>文件描述：软件介绍页控制器<p>
 */
public class IntroducePresenter extends BasePresenter<BaseView, IntroduceViewModel> {
    public IntroducePresenter(BaseView mvpView, IntroduceViewModel presenterModel) {
        super(mvpView, presenterModel);
    }

    @Override
    public void init() {
        loadData(true);
    }

    @Override
    public void loadData(boolean isRefresh) {
        // The id is a fixed string, so every call asks for the same set of entries.
        addDisposable(ApiClient.getContentApi().getIntroduce("1532356007276654592")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<IntroduceListData>() {

                    @Override
                    public void onNext(@NonNull IntroduceListData introduceListData) {
                        int status = introduceListData.getStatus();
                        String msg = introduceListData.getMsg();
                        if (status == 0) {
                            List<IntroduceBean> list = introduceListData.getData();
                            // Sorts the list in place in ascending order of each bean's sort
                            // value, e.g. sort values 3, 1, 2 end as 1, 2, 3.
                            Collections.sort(list, new Comparator<IntroduceBean>() {
                                @Override
                                public int compare(IntroduceBean o1, IntroduceBean o2) {
                                    return Integer.valueOf(o1.getSort()).compareTo(Integer.valueOf(o2.getSort()));
                                }
                            });
                            // The adapter gets the sorted list, so the order on screen follows
                            // sort rather than the order the server sent.
                            getModel().getAdapter().setData(list);
                        } else {
                            // Any non-zero status shows the server's message instead, and setData
                            // is not called.
                            ToastUtil.showMessage(msg);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }
}
