/*
 * Connects a view to its SetViewModel through the base presenter; start makes no request and loads
 * nothing.
 */
package app.presenter;

import com.landanex.box.presenter.vm.SetViewModel;

import com.landanex.lib.base.BasePresenter;
import com.landanex.lib.base.BaseView;

public class SetPresenter extends BasePresenter<BaseView, SetViewModel> {


    public SetPresenter(BaseView baseView, SetViewModel baseViewModel) {
        super(baseView, baseViewModel);
    }

    @Override
    public void start() {

    }

}
