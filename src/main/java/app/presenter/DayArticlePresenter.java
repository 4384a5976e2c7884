/*
 * Binds a view to its DayAirticleViewModel through the base presenter; start makes no request, so
 * this presenter loads nothing itself.
 */
package app.presenter;

import com.landanex.box.presenter.vm.DayAirticleViewModel;

import com.landanex.lib.base.BasePresenter;
import com.landanex.lib.base.BaseView;

public class DayArticlePresenter extends BasePresenter<BaseView, DayAirticleViewModel> {

    /**
     * 构造方法
     */
    public DayArticlePresenter(BaseView baseView, DayAirticleViewModel baseViewModel) {
        super(baseView, baseViewModel);
    }

    @Override
    public void start() {

    }

}
