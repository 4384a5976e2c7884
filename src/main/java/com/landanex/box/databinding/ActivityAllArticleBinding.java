/*
 * Binds a FrameLayout-rooted layout whose list, status view and toolbar must all be present.
 * inflate builds the tree and calls bind, which checks the three children in order and throws with
 * the missing id on the first absent one. Only the root and the RecyclerView are kept as fields.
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

import com.classic.common.MultipleStatusView;
import com.landanex.lib.widgets.SimpleToolbar;

public final class ActivityAllArticleBinding implements ViewBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FrameLayout rootView;

    /**
     * Only the root and the RecyclerView are stored; the status view and toolbar must exist for
     * bind to succeed but are reached only through the view tree.
     */
    public ActivityAllArticleBinding(@NonNull FrameLayout frameLayout, @NonNull RecyclerView recyclerView2, @NonNull MultipleStatusView multipleStatusView, @NonNull SimpleToolbar simpleToolbar) {
        this.rootView = frameLayout;
        this.recyclerView = recyclerView2;
    }

    @NonNull
    public static ActivityAllArticleBinding bind(@NonNull View view) {
        // i names the child being looked up, so a failed check reports the right id.
        int i = 2131363060;
        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, 2131363060);
        if (recyclerView2 != null) {
            i = 2131363134;
            MultipleStatusView multipleStatusView = (MultipleStatusView) ViewBindings.findChildViewById(view, 2131363134);
            if (multipleStatusView != null) {
                i = 2131363370;
                SimpleToolbar simpleToolbar = (SimpleToolbar) ViewBindings.findChildViewById(view, 2131363370);
                if (simpleToolbar != null) {
                    // The root is cast to FrameLayout, so the layout's outer view must be of that
                    // type or bind throws ClassCastException.
                    return new ActivityAllArticleBinding((FrameLayout) view, recyclerView2, multipleStatusView, simpleToolbar);
                }
            }
        }
        // Example: if the list and status view are found but the toolbar is not, i still holds the
        // toolbar's id here.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityAllArticleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityAllArticleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated without attaching, so bind sees the layout's own root; the optional parent only
        // shapes its layout params.
        View inflate = layoutInflater.inflate(2131558450, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
