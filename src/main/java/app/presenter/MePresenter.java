/*
 * Presenter for the "me" page that only connects the view to MeViewModel; init does nothing and no
 * data is loaded here.
 */
package app.presenter;

import com.landanex.box.presenter.vm.MeViewModel;

import com.landanex.lib.base.BasePresenter;
import com.landanex.lib.base.BaseView;

/**
 * <p>文件描述：我的页面控制器<p>
 */
public class MePresenter extends BasePresenter<BaseView, MeViewModel> {

    public MePresenter(BaseView mvpView, MeViewModel presenterModel) {
        super(mvpView, presenterModel);
    }

    @Override
    public void init() {

    }
}
