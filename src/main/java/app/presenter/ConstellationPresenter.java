/*
 * Fetches today's horoscope for one sign type over HTTP with OkGo and hands the parsed result to
 * the view model. The request is tagged with this presenter, so OkGo can cancel it by tag, and it
 * bypasses the cache. Only a successful response with a non-empty body is parsed and bound. Error
 * responses are ignored.
 */
package app.presenter;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.landanex.box.entity.model.ConstellationData;
import com.landanex.box.presenter.vm.XingZuoViewModel;

import com.landanex.lib.base.BaseView;
import com.landanex.lib.base.BasePresenter;
import app.util.JsonUtils;
import app.util.StringUtils;

public class ConstellationPresenter extends BasePresenter<BaseView, XingZuoViewModel> {


    public ConstellationPresenter(BaseView baseView, XingZuoViewModel viewModel) {
        super(baseView, viewModel);
    }

    @Override
    public void onFirstLoad() {

    }

    /**
     * 根据星座类型加载今日运势
     *
     * @param type 星座类型
     */
    public void loadHoroscope(String type) {
        // An empty type returns at once, so no request is made and the view model keeps its
        // current data.
        if (StringUtils.isEmpty(type)) {
            return;
        }
        // The type goes straight into the query string, and the time parameter is always today.
        String url = "https://api.vvhan.com/api/horoscope?type=" + type + "&time=today";
        OkGo
                .<String>get(url)
                .tag(this)
                .cacheKey("cachekey")
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            String result = response.body();
                            if (StringUtils.isEmpty(result)) {
                                return;
                            }
                            // The parsed ConstellationData is passed as returned to the view
                            // model, which owns the display.
                            ConstellationData data = JsonUtils.getInstance().fromJsonOrNull(result, ConstellationData.class);
                            getModel().bindConstellation(data);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                    }
                });
    }

}
