/*
 * Wraps the base64 screen's view tree: inflate creates the hierarchy and hands it to bind, which
 * requires a toolbar and a text view and throws NullPointerException naming the first id not
 * found. The resulting binding exposes the FrameLayout root plus those two children.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landanex.lib.widgets.SimpleToolbar;

public final class ActivityBase64Binding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final SimpleToolbar toolbar;

    @NonNull
    public final AppCompatTextView textView;

    public ActivityBase64Binding(@NonNull FrameLayout rootView, @NonNull SimpleToolbar toolbar,
            @NonNull AppCompatTextView tv) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.textView = tv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBase64Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBase64Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the root to parent afterwards when requested; parent must
        // be non-null in that case.
        View root = inflater.inflate(2131558455, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBase64Binding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the id of the first missing one is reported.
        int id;
        // Two lookups in order, toolbar then text; a break leaves id set to whichever failed, and
        // the tail converts it to a resource name.
        missingId: {
            id = 2131363370;
            SimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = 2131363586;
            AppCompatTextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            // The root is cast to FrameLayout, so binding a tree with another root type throws
            // ClassCastException.
            return new ActivityBase64Binding((FrameLayout) rootView, toolbar, tv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
