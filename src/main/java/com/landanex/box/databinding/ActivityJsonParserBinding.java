/*
 * Gives typed access to the activity_json_parser layout. inflate builds it from that resource, and
 * bind looks up five children by id, then hands them with the FrameLayout root to the constructor.
 * The constructor keeps the view found as textView1 in tvClear and the one found as textView2 in
 * btnParser. It also keeps the edit text and the JsonRecyclerView. A child that is absent stops
 * bind with a NullPointerException naming its id.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landanex.box.R;
import com.landanex.lib.jsonviewer.JsonRecyclerView;
import com.landanex.lib.widgets.SimpleToolbar;

public final class ActivityJsonParserBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Filled from the textView1 argument, which bind finds under R.id.textView1.
     */
    @NonNull
    public final AppCompatTextView tvClear;

    @NonNull
    public final EditText editText;

    @NonNull
    public final JsonRecyclerView jsonRecyclerView;

    /**
     * Filled from the textView2 argument, found under R.id.textView2, which is the last id bind
     * checks.
     */
    @NonNull
    public final AppCompatTextView btnParser;

    /**
     * The argument order follows the lookup order in bind, not the field order: textView1 comes
     * first, textView2 comes last, and the toolbar sits between the recycler view and it.
     */
    public ActivityJsonParserBinding(@NonNull FrameLayout rootView , @NonNull AppCompatTextView textView1 , @NonNull EditText editText , @NonNull JsonRecyclerView jsonRecyclerView , @NonNull SimpleToolbar toolbar , @NonNull AppCompatTextView textView2) {
        this.rootView = rootView;
        this.tvClear = textView1;
        this.editText = editText;
        this.jsonRecyclerView = jsonRecyclerView;
        this.btnParser = textView2;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityJsonParserBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityJsonParserBinding.inflate(inflater, null, false);
    }

    /**
     * The root is never attached by the inflater. addView does it only when attachToParent is
     * true, which needs a non-null parent.
     */
    @NonNull
    public static ActivityJsonParserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_json_parser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityJsonParserBinding.bind(root);
    }

    /**
     * Lookup order is textView1, editText, jsonRecyclerView, toolbar, textView2. For example, if
     * editText is absent, the error names it and the last three are never searched for.
     */
    @NonNull
    public static ActivityJsonParserBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId:
        {
            id = R.id.textView1;
            AppCompatTextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.editText;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.jsonRecyclerView;
            JsonRecyclerView jsonRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (jsonRecyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            SimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.textView2;
            AppCompatTextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            // Reached only after all five lookups found a view. The cast fails if the root is not
            // a FrameLayout.
            return new ActivityJsonParserBinding((FrameLayout) rootView, textView1, editText, jsonRecyclerView,
                    toolbar, textView2);
        }
        // id holds the id of the failed lookup, and getResourceName turns it into the name shown
        // in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
