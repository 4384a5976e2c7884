/*
 * Fetches the list of image categories with an OkGo GET request, not Retrofit and RxJava, and
 * hands it to the view model to build a grid. The loading dialog is shown in onStart and dismissed
 * in both onSuccess and onError. The body is read as a string, logged and parsed into
 * ImageTypeListData. Status 0 fills the grid; any other status shows the server message as a
 * warning.
 */
package app.presenter;

import com.landanex.lib.base.BasePresenter;
import app.network.ApiConfig;
import app.util.JsonUtils;
import app.util.LogUtils;
import app.util.ToastUtil;
import com.landanex.lib.base.BaseView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.landanex.box.entity.data.ImageTypeListData;
import com.landanex.box.presenter.vm.ImageTypeViewModel2;

public class ImageTypeListPresenter extends BasePresenter<BaseView, ImageTypeViewModel2> {

    public ImageTypeListPresenter(BaseView view, ImageTypeViewModel2 vm) {
        super(view, vm);
    }

    @Override
    public void init() {
        loadData(true);
    }

    @Override
    public void loadData(boolean refresh) {
        // refresh is ignored: every call fetches the whole category list again.
        fetchImageTypes();
    }

    public final void fetchImageTypes() {
        String url = ApiConfig.API_BASE_URL + "tupian2/tupian_findlist_type";
        // tag(this) marks the request with this presenter, so OkGo can cancel it by that tag. With
        // CacheMode.NO_CACHE the cache key is not used for reading.
        OkGo.<String>get(url)
                .tag(this)
                .cacheKey("cachekey")
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        getView().showLoadingDialog();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        getView().dismissLoadingDialog();
                        // An unsuccessful response only closes the dialog, with no toast and no
                        // view-model call.
                        if (response.isSuccessful()) {
                            String s = response.body();
                            LogUtils.logJson(s);
                            // The raw string is parsed by hand because StringCallback gives text,
                            // not a typed object.
                            ImageTypeListData data = JsonUtils.getInstance().fromJson2(s, ImageTypeListData.class);
                            int status = data.getStatus();
                            String msg = data.getMsg();
                            LogUtils.logInfo(status + "=========" + msg);
                            if (status == 0) {
                                getViewModel().setupGrid(getView(), data.getData());
                            } else {
                                ToastUtil.showWarning(msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        getView().dismissLoadingDialog();
                        // Any transport failure shows the same fixed retry-later message; the
                        // response details are not shown.
                        ToastUtil.showError("数据获取失败，请稍后重试！");
                    }
                });
    }
}
