/*
 * Callback invoked when a refresh layout starts a pull-to-refresh.
 */
package app.refresh;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import androidx.annotation.NonNull;

public interface OnRefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshEvent);
}
