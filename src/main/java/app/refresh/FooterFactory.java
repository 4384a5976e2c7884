/*
 * Builds the load-more footer view a refresh layout needs, given the context and that layout.
 */
package app.refresh;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Context;

import androidx.annotation.NonNull;

public interface FooterFactory {
    @NonNull
    RefreshFooter createFooter(@NonNull Context context, @NonNull RefreshLayout refreshEvent);
}
