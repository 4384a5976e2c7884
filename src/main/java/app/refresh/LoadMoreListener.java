/*
 * Callback invoked when a refresh layout asks for more data to load.
 */
package app.refresh;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import androidx.annotation.NonNull;

public interface LoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshEvent);
}
