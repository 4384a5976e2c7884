/*
 * Wraps a LinearLayoutCompat as the binding root; getRoot returns whatever was last assigned to
 * the public, non-final rootView field.
 */
package com.landanex.box.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class FindItmeAirticle2Binding implements ViewBinding {
    @NonNull
    public LinearLayoutCompat rootView;

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
