/*
 * Resolves an item view whose FrameLayout root holds one AppCompatImageView and three
 * AppCompatTextView children. bind finds them by id in a fixed order and throws a
 * NullPointerException naming the first missing id. Otherwise it hands the views to the
 * constructor, which keeps the image as mImageView, the third lookup as titleText and the fourth
 * as contentText, all final.
 */
package com.landanex.box.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FindItemRecomendArticleBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView mImageView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView contentText;

    /**
     * Arguments map by position, and field names need not match parameter names: subtitleText, the
     * last argument, is stored as contentText.
     */
    public FindItemRecomendArticleBinding( @NonNull FrameLayout rootView, @NonNull AppCompatImageView icon, @NonNull AppCompatTextView textAuthor, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText ) {
        this.rootView = rootView;
        this.mImageView = icon;
        this.titleText = titleText;
        this.contentText = subtitleText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FindItemRecomendArticleBinding bind( @NonNull View rootView ) {
        // id holds the last looked-up view id so a missing one can be reported
        int id;
        // Any failed lookup breaks out here, so later lookups are skipped and control goes
        // straight to the throw with id set to the missing child.
        missingId: {
            id = 2131363058;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = 2131363508;
            AppCompatTextView textAuthor = ViewBindings.findChildViewById(rootView, id);
            if (textAuthor == null) {
                break missingId;
            }

            id = 2131363540;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131363602;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed. The cast requires rootView to be a
            // FrameLayout, otherwise ClassCastException is thrown.
            return new FindItemRecomendArticleBinding((FrameLayout) rootView, icon, textAuthor, titleText, subtitleText);
        }
        // The message carries the resource name of the first missing child rather than its numeric
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
