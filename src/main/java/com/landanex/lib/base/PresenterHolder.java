/*
 * Holds at most one presenter between an attach call and the matching detach, and forwards both
 * calls to it.
 */
package com.landanex.lib.base;

/**
 * Ties a presenter to an activity's lifecycle: attached after onCreate, detached in onDestroy.
 */
public class PresenterHolder {
    private BasePresenter<?, ?> presenter;

    public PresenterHolder build() {
        return this;
    }

    public void attach(BasePresenter<?, ?> presenter) {
        // Overwrites any presenter held before; a null argument only clears the field.
        this.presenter = presenter;
        if (presenter != null) {
            presenter.attach();
        }
    }

    public void detach() {
        if (presenter != null) {
            presenter.detach();
            presenter = null;
        }
    }
}
