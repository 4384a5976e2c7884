/*
 * Adds no fields, constructors or methods of its own to BaseViewModel.
 */
package com.landanex.box.presenter.vm;

import com.landanex.box.core.BaseViewModel;

public class WelcomeViewModel extends BaseViewModel {
}
