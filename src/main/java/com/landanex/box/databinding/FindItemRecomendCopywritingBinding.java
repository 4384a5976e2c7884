/*
 * Resolves an item view whose FrameLayout root holds an AppCompatImageView, a LinearLayoutCompat
 * and two AppCompatTextView children. bind finds them by id in a fixed order and throws a
 * NullPointerException naming the first id that is absent. On success the constructor keeps the
 * image view as ivBackground and the fourth lookup, textMsg, as titleText, both in final fields.
 */
package com.landanex.box.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FindItemRecomendCopywritingBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView ivBackground;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Positions matter: icon becomes ivBackground and the last argument, textMsg, becomes
     * titleText. bind must pass its lookups in this order.
     */
    public FindItemRecomendCopywritingBinding( @NonNull FrameLayout rootView, @NonNull AppCompatImageView icon, @NonNull LinearLayoutCompat textLayout, @NonNull AppCompatTextView textAuthor, @NonNull AppCompatTextView textMsg ) {
        this.rootView = rootView;
        this.ivBackground = icon;
        this.titleText = textMsg;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FindItemRecomendCopywritingBinding bind( @NonNull View rootView ) {
        // id holds the last looked-up view id so a missing one can be reported
        int id;
        // A failed lookup breaks out of this block, skipping the remaining lookups and the return.
        // id then names the missing child for the throw.
        missingId: {
            id = 2131362311;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = 2131363444;
            LinearLayoutCompat textLayout = ViewBindings.findChildViewById(rootView, id);
            if (textLayout == null) {
                break missingId;
            }

            id = 2131363618;
            AppCompatTextView textAuthor = ViewBindings.findChildViewById(rootView, id);
            if (textAuthor == null) {
                break missingId;
            }

            id = 2131363602;
            AppCompatTextView textMsg = ViewBindings.findChildViewById(rootView, id);
            if (textMsg == null) {
                break missingId;
            }

            // Runs only when all four children were found. rootView must be a FrameLayout, or the
            // cast throws ClassCastException.
            return new FindItemRecomendCopywritingBinding((FrameLayout) rootView, icon, textLayout, textAuthor, textMsg);
        }
        // Converts the failing id into its resource name so the exception text identifies the
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
