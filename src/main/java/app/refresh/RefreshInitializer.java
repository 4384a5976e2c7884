/*
 * Hook that receives a context and a refresh layout so it can configure that layout.
 */
package app.refresh;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Context;

import androidx.annotation.NonNull;

public interface RefreshInitializer {
    void initialize(@NonNull Context context, @NonNull RefreshLayout refreshEvent);
}
