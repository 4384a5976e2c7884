/*
 * Creates and holds a binding for a view whose FrameLayout root contains one AppCompatTextView,
 * tabTitle. The inflate overloads build the tree from a layout resource and pass it to bind. bind
 * finds the text view by id and throws a NullPointerException with its resource name if it is
 * absent.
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

public final class FindTabItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatTextView tabTitle;

    public FindTabItemBinding( @NonNull FrameLayout rootView, @NonNull AppCompatTextView tabTitle ) {
        this.rootView = rootView;
        this.tabTitle = tabTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a
     * container.
     */
    @NonNull
    public static FindTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FindTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still lets the inflater take layout params from
        // parent, and the returned view stays the item's own root. That root is what bind must
        // receive.
        View root = inflater.inflate(2131558626, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FindTabItemBinding bind( @NonNull View rootView ) {
        // id holds the looked-up view id so a missing one can be reported
        int id;
        missingId: {
            id = 2131363427;
            AppCompatTextView tabTitle = ViewBindings.findChildViewById(rootView, id);
            if (tabTitle == null) {
                break missingId;
            }

            // The inflated layout's top view must be a FrameLayout for this cast.
            return new FindTabItemBinding((FrameLayout) rootView, tabTitle);
        }
        // Reports the absent title view by resource name instead of its numeric id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
