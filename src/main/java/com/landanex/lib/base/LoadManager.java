/*
 * Wraps one PresenterHolder; bind detaches the holder before attaching the new loader, and unbind
 * only detaches.
 */
package com.landanex.lib.base;

/**
 * Ties a fragment's loader (its presenter) to the fragment's view: bound when the view is shown,
 * unbound when it is destroyed.
 */
public class LoadManager {
    private final PresenterHolder holder = new PresenterHolder();

    /**
     * Returns itself, so building does nothing.
     */
    public LoadManager build() {
        return this;
    }

    public void bind(BasePresenter<?, ?> loader) {
        holder.detach();
        holder.attach(loader);
    }

    public void unbind() {
        holder.detach();
    }
}
