/*
 * Binds the activity_joke layout, whose root is a LinearLayoutCompat rather than a FrameLayout.
 * inflate builds the tree and passes it to bind. bind looks up recyclerView and then toolbar, and
 * keeps the root and the RecyclerView in final fields. A missing child ends bind with a
 * NullPointerException naming its id.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landanex.box.R;
import com.landanex.lib.widgets.SimpleToolbar;

/**
 * Created by bind or by the public constructor. getRoot returns the LinearLayoutCompat passed at
 * construction.
 */
public final class ActivityJokeBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final RecyclerView recyclerView;

    public ActivityJokeBinding(@NonNull LinearLayoutCompat rootView , @NonNull RecyclerView recyclerView , @NonNull SimpleToolbar toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityJokeBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityJokeBinding.inflate(inflater, null, false);
    }

    /**
     * Always inflates without attaching. When attachToParent is true, addView attaches the root,
     * so parent must be non-null then.
     */
    @NonNull
    public static ActivityJokeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_joke, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityJokeBinding.bind(root);
    }

    /**
     * Looks up recyclerView first, then toolbar. The first one absent is the one reported, and a
     * missing toolbar fails bind even though no field keeps it.
     */
    @NonNull
    public static ActivityJokeBinding bind(@NonNull View rootView) {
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

            // The cast requires the inflated root to be a LinearLayoutCompat, and throws
            // ClassCastException otherwise.
            return new ActivityJokeBinding((LinearLayoutCompat) rootView, recyclerView, toolbar);
        }
        // id holds the id whose lookup returned null, and it is resolved to a resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
