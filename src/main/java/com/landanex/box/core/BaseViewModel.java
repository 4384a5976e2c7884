/*
 * Holds page state for data-bound views: stateLayout gives the whole-page state, and three
 * ObservableBooleans give the loading, empty and refresh flags. handleLoadResult and handleError
 * change stateLayout only until the first non-empty load; after that they change just the flags
 * and toasts.
 */
package com.landanex.box.core;

import app.util.ToastUtil;
import app.util.NetworkUtils2;

import android.app.Activity;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.landanex.lib.base.RBaseViewModel;

public class BaseViewModel extends RBaseViewModel {
    public Activity activity;
    public ObservableBoolean loading = new ObservableBoolean(false);
    public ObservableBoolean showEmpty = new ObservableBoolean(false);
    public ObservableBoolean refreshing = new ObservableBoolean(false);
    public boolean isFirstLoad = true;
    /**
     * Starts at 1. The handlers set 0 after a non-empty first load, 2 for an empty one, 3 for a
     * failure while connected and 4 with no network.
     */
    public ObservableInt stateLayout = new ObservableInt(1);

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return this.activity;
    }

    public void handleNetworkError(Throwable throwable) {
        if (!NetworkUtils2.isNetworkConnected()) {
            getPageState().set(4);
            ToastUtil.show("网络未连接!");
            return;
        }
        getPageState().set(3);
        if (throwable != null && throwable.getMessage() != null) {
            String error = throwable.getMessage().trim();
            // Messages must match exactly after trimming: "HTTP 500" gets a toast, "HTTP 503" gets
            // none, and a null message leaves state 3 with no toast.
            if ("HTTP 404".equals(error) || "HTTP 502".equals(error) || "HTTP 500".equals(error) || "HTTP 400".equals(error)) {
                ToastUtil.show("服务器繁忙，请稍后访问！");
            } else if ("timeout".equals(error)) {
                ToastUtil.show("请求超时！");
            } else if (error.contains("Failed to connect to")) {
                ToastUtil.show("服务器繁忙，请稍后访问");
            }
        }
    }

    public void handleLoadResult(boolean isEmpty) {
        // Example: an empty first result sets 2 and keeps first-load mode. A later non-empty
        // result sets 0 and ends that mode, so any further result changes only the flags.
        if (this.isFirstLoad) {
            if (isEmpty) {
                this.stateLayout.set(2);
            } else {
                this.stateLayout.set(0);
                this.isFirstLoad = false;
            }
        }
        setLoadingStates(isEmpty, false);
    }

    public void handleError(Throwable exception, boolean isRefresh) {
        if (this.isFirstLoad) {
            if (NetworkUtils2.isNetworkConnected()) {
                this.stateLayout.set(3);
                // handleNetworkError checks connectivity again and sets 3 through getPageState,
                // which returns this same stateLayout.
                handleNetworkError(exception);
            } else {
                this.stateLayout.set(4);
                ToastUtil.show("网络未连接!");
            }
        } else {
            if (isRefresh) {
                ToastUtil.show("刷新失败，请重试");
            }
            setLoadingStates(false, false);
        }
    }

    // Each flag is toggled so observers are notified even when the final value is unchanged
    public final void setLoadingStates(boolean isEmpty, boolean isRefresh) {
        this.loading.set(true);
        this.loading.set(false);
        this.showEmpty.set(!isEmpty);
        this.showEmpty.set(isEmpty);
        this.refreshing.set(!isRefresh);
        this.refreshing.set(isRefresh);
    }

    public ObservableInt getPageState() {
        return this.stateLayout;
    }
}
