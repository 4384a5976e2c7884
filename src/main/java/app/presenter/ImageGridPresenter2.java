/*
 * Loads pages of images for one category and gender from the app's API with OkGo. It feeds each
 * page to the view model along with the page size and a total count supplied by the caller. type,
 * gender and totalCount are set beforehand through setType and setGenderAndTotal. loadData then
 * requests either the first page (refresh) or the next one, and pageNo tracks which page comes
 * next. A failed request shows an error toast, and a non-zero status shows the server's message.
 */
package app.presenter;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.landanex.box.entity.data.ImageTypeListData;
import com.landanex.box.presenter.vm.ImageGridViewModel2;

import com.landanex.lib.base.BaseView;
import com.landanex.lib.base.BasePresenter;
import app.network.ApiConfig;
import app.util.JsonUtils;
import app.util.LogUtils;
import app.util.ToastUtil;

public class ImageGridPresenter2 extends BasePresenter<BaseView, ImageGridViewModel2> {
    public String type;
    //页码
    public int pageNo = 1;
    //每页大小
    public int pageSize = 18;
    /**
     * Not computed here: it comes from setGenderAndTotal and passes unchanged to the view model.
     */
    public int totalCount = 0;//总条数

    /**
     * Sent as the gender parameter on every request; it stays empty until setGenderAndTotal is
     * called.
     */
    public String gender = "";

    public ImageGridPresenter2(BaseView baseView, ImageGridViewModel2 viewModel) {
        super(baseView, viewModel);
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setGenderAndTotal(String gender, int totalCount) {
        this.gender = gender;
        this.totalCount = totalCount;
    }

    @Override
    public void onFirstLoad() {
    }

    @Override
    public void loadData(boolean isRefresh) {
        // Uses the stored type field, so setType should be called before the first load.
        loadImages(isRefresh, type);
    }

    /**
     * 根据类型加载图片
     *
     * @param isRefresh 是否刷新
     * @param type      分类
     */
    public final void loadImages(final boolean isRefresh, String type) {
        OkGo.<String>get(ApiConfig.API_BASE_URL + "tupian2/tupianlist_findlist")
                .tag(this)
                .params("gender", gender)
                .params("type", type)
                .params("pageNo", isRefresh ? 1 : pageNo)
                .params("pageSize", String.valueOf(pageSize))
                .cacheKey("cachekey")
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Response<String> response) {
                        ToastUtil.showError("数据获取失败，请稍后重试！");
                    }

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            String result = response.body();
                            LogUtils.logJson(result);
                            ImageTypeListData imagesData = JsonUtils.getInstance().fromJson2(result, ImageTypeListData.class);
                            int status = imagesData.getStatus();
                            String msg = imagesData.getMsg();
                            LogUtils.logInfo(status + "=========" + msg);
                            if (status == 0) {
                                // pageNo holds the next page to ask for. After a refresh that
                                // fetched page 1 it becomes 2, and after a load-more that fetched
                                // page 3 it becomes 4. It advances only on status 0, so a rejected
                                // page is requested again next time.
                                pageNo = isRefresh ? 2 : ++pageNo;

                                getModel().loadData(isRefresh, getView(), imagesData.getData(), pageSize, totalCount);
                            } else {
                                ToastUtil.showMessage(msg);
                            }
                        }
                    }
                });
    }

}
