/*
 * Gives typed access to the RecyclerView and toolbar of the activity_image_type layout. inflate
 * builds the tree from that resource and hands the root to bind. bind looks up both children by id
 * and returns a binding, or throws a NullPointerException naming the first one absent. The root
 * must be a FrameLayout.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landanex.box.R;
import com.landanex.lib.widgets.SimpleToolbar;

public final class ActivityImageTypeBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SimpleToolbar toolbar;

    public ActivityImageTypeBinding(@NonNull FrameLayout rootView , @NonNull RecyclerView recyclerView , @NonNull SimpleToolbar toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityImageTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityImageTypeBinding.inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching. When attachToParent is true, the root is added afterward with
     * addView, which needs a non-null parent.
     */
    @NonNull
    public static ActivityImageTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_image_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityImageTypeBinding.bind(root);
    }

    /**
     * recyclerView is checked before toolbar, so if both are missing, only recyclerView is named
     * in the exception.
     */
    @NonNull
    public static ActivityImageTypeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId:
        {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            SimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Runs after both lookups succeed. The cast throws ClassCastException if the root is
            // not a FrameLayout.
            return new ActivityImageTypeBinding((FrameLayout) rootView, recyclerView, toolbar);
        }
        // id still holds whichever of the two ids was being looked up when the block was left.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
