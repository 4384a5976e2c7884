package app.presenter;

import com.landanex.box.presenter.vm.SetViewModel;

import base.BasePresenter;
import view.BaseView;

/**
 * Start does nothing; no data is loaded here.
 */
public class SetPresenter extends BasePresenter<BaseView, SetViewModel> {


    public SetPresenter(BaseView baseView, SetViewModel baseViewModel) {
        super(baseView, baseViewModel);
    }

    @Override
    public void start() {

    }

}
