/*
 * Wraps a CardView as the binding root; getRoot returns whatever was last assigned to the public
 * rootView field.
 */
package com.landanex.box.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class FindItmeEnglishBinding implements ViewBinding {
    @NonNull
    public CardView rootView;

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }
}
