/*
 * Builds wallpaper rows: loadTypes fetches the image type list with OkGo, and for each type
 * addType fetches three images and appends a row pairing the type with them. Both requests are
 * tagged with this presenter, use NO_CACHE and show the same error toast on failure. The page
 * field is sent with every per-type request but this class never changes it, so unless it is set
 * from outside each load asks for page 1. Rows are appended in the order their replies complete,
 * not in type order.
 */
package app.presenter;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.base.Request;
import com.landanex.box.entity.data.ImageTypeListData;
import com.landanex.box.entity.model.ImageListBean;
import com.landanex.box.entity.model.ImageTypeBean;
import com.landanex.box.presenter.vm.WallpaperViewModel;

import com.landanex.lib.base.BasePresenter;
import com.landanex.lib.base.BaseView;
import app.network.ApiConfig;
import app.util.JsonUtils;
import app.util.LogUtils;
import app.util.ToastUtil;

public class WallpaperPresenter extends BasePresenter<BaseView, WallpaperViewModel> {

    public WallpaperPresenter(BaseView view, WallpaperViewModel viewModel) {
        super(view, viewModel);
    }


    /**
     * Page number sent as pageNo for every type; public and never advanced in this class.
     */
    public int page = 1;

    @Override
    public void onRefresh() {
        loadData(true);
    }

    @Override
    public void loadData(boolean shouldRefresh) {
        // A refresh starts the rows over, so the reloaded types are not added after the old ones.
        if (shouldRefresh) {
            getModel().adapter.clear();
        }
        // A non-refresh load also reloads every type and appends the new rows after the existing
        // ones.
        loadTypes();
    }

    /**
     * No page or size is sent, so one request returns the whole type list.
     */
    public final void loadTypes() {

        ((GetRequest) ((GetRequest) OkGo.<String>get(ApiConfig.BASE_URL + "tupian2/tupian_findlist_type")
                .tag(this))
                .cacheKey("cachekey")
                .cacheMode(CacheMode.NO_CACHE))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        // The body is parsed only for a successful response; anything else is
                        // dropped without a toast.
                        if (response.isSuccessful()) {
                            String jsonResult = response.body();
                            LogUtils.logJson(jsonResult);

                            // The whole body is parsed as ImageTypeListData; its data list holds
                            // the types, each of which is then fetched by addType.
                            ImageTypeListData data = JsonUtils.getInstance().fromJson2(jsonResult, ImageTypeListData.class);
                            int code = data.getStatus();
                            String message = data.getMsg();
                            LogUtils.logInfo(code + "=========" + message);
                            if (code == 0) {
                                // One request per type is issued back to back without waiting, so
                                // with N types N further requests are in flight.
                                for (ImageTypeBean type : data.getData()) {
                                    addType(type);
                                }
                            }
                        }
                    }

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Failure of the type list shows a fixed toast and starts no per-type
                        // requests.
                        ToastUtil.showError("数据获取失败，请稍后重试！");
                    }
                });
    }

    /**
     * Requests up to three images of the given type and adds them as one row at the end of the
     * adapter.
     */
    public final void addType(ImageTypeBean type) {

        ((GetRequest) ((GetRequest) ((GetRequest) OkGo.<String>get(ApiConfig.BASE_URL + "tupian2/tupianlist_findlist")
                .tag(this))
                .params("type", type.getId())
                .params("pageNo", page)
                .params("pageSize", "3")
                .cacheKey("cachekey"))
                .cacheMode(CacheMode.NO_CACHE))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        if (response.isSuccessful()) {
                            String jsonResult = response.body();
                            LogUtils.logJson(jsonResult);

                            ImageTypeListData data = JsonUtils.getInstance().fromJson2(jsonResult, ImageTypeListData.class);
                            int code = data.getStatus();
                            String message = data.getMsg();
                            LogUtils.logInfo(code + "=========" + message);
                            // A row needs more than two images, so with pageSize 3 only a full
                            // page is shown; a null or shorter list is dropped silently.
                            if (code == 0 && data.getData() != null && data.getData().size() > 2) {
                                ImageListBean bean = new ImageListBean(type, data.getData());
                                // Appended as each reply arrives, so row order follows response
                                // timing.
                                getModel().getAdapter().addLastItem(bean);
                            }
                        }
                    }

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Each failing type shows its own toast, so several failures show several
                        // toasts.
                        ToastUtil.showError("数据获取失败，请稍后重试！");
                    }
                });
    }
}
