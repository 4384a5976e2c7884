/*
 * Resolves an item view whose FrameLayout root holds two AppCompatImageView and three
 * AppCompatTextView children. bind finds them by id in a fixed order and throws a
 * NullPointerException naming the first absent one. The constructor then stores the second lookup
 * as mImageView, the fourth as titleText and the fifth as contentText, all final.
 */
package com.landanex.box.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FindItemRecomendVideoBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView mImageView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView contentText;

    /**
     * The mapping is positional and shifts names: thumbnail becomes mImageView, the argument named
     * subtitleText becomes titleText, and authorText becomes contentText. Reordering the lookups
     * in bind would put views into the wrong fields.
     */
    public FindItemRecomendVideoBinding( @NonNull FrameLayout rootView, @NonNull AppCompatImageView icon, @NonNull AppCompatImageView thumbnail, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView authorText ) {
        this.rootView = rootView;
        this.mImageView = thumbnail;
        this.titleText = subtitleText;
        this.contentText = authorText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FindItemRecomendVideoBinding bind( @NonNull View rootView ) {
        // id holds the last looked-up view id so a missing one can be reported
        int id;
        // A failed lookup breaks out here, so the remaining lookups are skipped and the throw
        // reports the id that failed.
        missingId: {
            id = 2131362341;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = 2131363058;
            AppCompatImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) {
                break missingId;
            }

            id = 2131363508;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131363540;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // The fifth lookup, held locally as authorText, is the view exposed as contentText.
            id = 2131363602;
            AppCompatTextView authorText = ViewBindings.findChildViewById(rootView, id);
            if (authorText == null) {
                break missingId;
            }

            // Reached only when all five children exist. The cast needs rootView to be a
            // FrameLayout.
            return new FindItemRecomendVideoBinding((FrameLayout) rootView, icon, thumbnail, titleText, subtitleText, authorText);
        }
        // Builds the message from the failing child's resource name rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
