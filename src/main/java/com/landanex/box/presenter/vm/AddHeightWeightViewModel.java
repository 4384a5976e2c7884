/*
 * An empty view model subtype that adds nothing to the BaseViewModel it extends.
 */
package com.landanex.box.presenter.vm;

import com.landanex.box.core.BaseViewModel;

public class AddHeightWeightViewModel extends BaseViewModel {
}
