/*
 * Base for presenters that keep a view (the screen) and a model, and gather RxJava Disposables in
 * one CompositeDisposable. attach runs the load hooks in a fixed order, and detach disposes every
 * request gathered. Both are package-private, so only classes in this package drive them.
 */
package com.landanex.lib.base;

import android.app.Activity;

import com.landanex.box.core.BaseActivity;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Presenter of a screen: holds its view and view model and the requests it started. PresenterHolder
 * (activities) and LoadManager (fragments) run the first-load hooks once it is attached and dispose
 * the requests when the screen goes away.
 */
public abstract class BasePresenter<V extends BaseView, M> {
    private final V view;
    private final M model;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BasePresenter(V view, M model) {
        this.view = view;
        this.model = model;
    }

    /**
     * The activity that shows this presenter's screen (a fragment's host activity for fragments).
     */
    public BaseActivity<?> getView() {
        // Casts the activity to BaseActivity; null when there is no view or no activity.
        return (BaseActivity<?>) getActivity();
    }

    public Activity getActivity() {
        return view == null ? null : view.getActivity();
    }

    public M getModel() {
        return model;
    }

    /**
     * Returns the same object as getModel, under a second name.
     */
    public M getViewModel() {
        return model;
    }

    public void addDisposable(Disposable disposable) {
        // A request added here lives until detach; after detach the composite still accepts new
        // ones.
        disposables.add(disposable);
    }

    public void init() {
    }

    public void start() {
    }

    public void onFirstLoad() {
    }

    public void onRefresh() {
    }

    public void loadData(boolean isRefresh) {
    }

    /** Runs the first-load hooks; a presenter overrides the one it needs. */
    void attach() {
        // The order is fixed: init, start, onFirstLoad, then onRefresh. A hook that needs
        // another's work must be the later one.
        init();
        start();
        onFirstLoad();
        onRefresh();
    }

    /** Cancels every request still running, so no result reaches a closed screen. */
    void detach() {
        // clear rather than dispose: it disposes what was added but lets the same presenter gather
        // requests again after a later attach.
        disposables.clear();
    }

    /** Next page to request, for presenters that page a list (DayWallpaperPresenter). */
    public int page = 1;

    /** Next page to request, under the name DayAvatarPresenter uses. */
    public int pageNum = 1;
}
