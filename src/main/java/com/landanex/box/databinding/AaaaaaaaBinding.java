/*
 * Wraps a RelativeLayout as a view binding root; getRoot returns the public, non-final rootView
 * field, which is null until something assigns it.
 */
package com.landanex.box.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AaaaaaaaBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
