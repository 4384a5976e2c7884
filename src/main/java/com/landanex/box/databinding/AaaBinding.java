/*
 * Holds a LinearLayout root for view binding; getRoot returns whatever rootView holds, which is
 * null until assigned.
 */
package com.landanex.box.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AaaBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
