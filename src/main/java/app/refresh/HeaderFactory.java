/*
 * Builds the pull-to-refresh header view a refresh layout needs, given the context and that
 * layout.
 */
package app.refresh;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Context;

import androidx.annotation.NonNull;

public interface HeaderFactory {
    @NonNull
    RefreshHeader createHeader(@NonNull Context context, @NonNull RefreshLayout refreshEvent);
}
