/*
 * Wraps a RelativeLayout as the binding root; getRoot returns whatever was last assigned to the
 * public rootView field.
 */
package com.landanex.box.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FindItemMusicBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
