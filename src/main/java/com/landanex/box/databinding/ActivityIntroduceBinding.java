/*
 * Binds the activity_introduce layout. inflate builds it and passes the root to bind. bind looks
 * up recyclerView and then toolbar, and returns a binding that holds the FrameLayout root and the
 * RecyclerView in final fields. A missing child ends bind with a NullPointerException carrying
 * that id's resource name.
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

public final class ActivityIntroduceBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Stores the root and the recycler view exactly as given. No lookups happen here.
     */
    public ActivityIntroduceBinding(@NonNull FrameLayout rootView , @NonNull RecyclerView recyclerView , @NonNull SimpleToolbar toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityIntroduceBinding.inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the root. addView does so only when attachToParent is true,
     * which requires a non-null parent.
     */
    @NonNull
    public static ActivityIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_introduce, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityIntroduceBinding.bind(root);
    }

    /**
     * Both lookups must succeed. The binding exposes only the recycler view, yet a layout without
     * R.id.toolbar still makes bind throw.
     */
    @NonNull
    public static ActivityIntroduceBinding bind(@NonNull View rootView) {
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

            // Reached only when both children were found. The cast fails if the root is not a
            // FrameLayout.
            return new ActivityIntroduceBinding((FrameLayout) rootView, recyclerView, toolbar);
        }
        // id is the id of the lookup that returned null, and getResourceName supplies its name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
