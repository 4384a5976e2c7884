/*
 * Ties the view to MineViewModel without loading anything, because init is empty.
 */
package app.presenter;

import com.landanex.lib.base.BasePresenter;
import com.landanex.lib.base.BaseView;

import com.landanex.box.presenter.vm.MineViewModel;

public class MinePresenter extends BasePresenter<BaseView, MineViewModel> {
    public MinePresenter(BaseView view, MineViewModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void init() {
    }
}
