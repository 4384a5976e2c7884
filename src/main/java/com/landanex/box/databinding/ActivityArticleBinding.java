/*
 * Binds a FrameLayout layout made of a toolbar and five text views to typed fields. inflate
 * creates the tree and hands the root to bind. bind looks the children up in a fixed order and
 * throws at the first missing one, naming its id. getRoot returns the outer FrameLayout.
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

public final class ActivityArticleBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView authorText;
    @NonNull
    public final AppCompatTextView contentText;
    @NonNull
    public final AppCompatTextView countText;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final SimpleToolbar toolbar;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The five text views are all the same type, so only position decides their fields: first
     * titleText, then authorText, contentText, countText and dateText. The order bind looks them
     * up in must stay aligned with this parameter order.
     */
    public ActivityArticleBinding(@NonNull FrameLayout frameLayout, @NonNull SimpleToolbar simpleToolbar, @NonNull AppCompatTextView textView, @NonNull AppCompatTextView textView2, @NonNull AppCompatTextView textView3, @NonNull AppCompatTextView textView4, @NonNull AppCompatTextView textView5) {
        this.rootView = frameLayout;
        this.toolbar = simpleToolbar;
        this.titleText = textView;
        this.authorText = textView2;
        this.contentText = textView3;
        this.countText = textView4;
        this.dateText = textView5;
    }

    @NonNull
    public static ActivityArticleBinding bind(@NonNull View view) {
        // The toolbar is checked first; i carries the id in progress so the exception reports
        // whichever lookup came back null.
        int i = 2131363370;
        SimpleToolbar simpleToolbar = (SimpleToolbar) ViewBindings.findChildViewById(view, 2131363370);
        if (simpleToolbar != null) {
            i = 2131363520;
            AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363520);
            if (textView != null) {
                i = 2131363521;
                AppCompatTextView textView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363521);
                if (textView2 != null) {
                    i = 2131363540;
                    AppCompatTextView textView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363540);
                    if (textView3 != null) {
                        i = 2131363545;
                        AppCompatTextView textView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363545);
                        if (textView4 != null) {
                            i = 2131363550;
                            AppCompatTextView textView5 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363550);
                            if (textView5 != null) {
                                // Reached only when all six children exist; the root is cast to
                                // FrameLayout, so the layout's outer view must be of that type.
                                return new ActivityArticleBinding((FrameLayout) view, simpleToolbar, textView, textView2, textView3, textView4, textView5);
                            }
                        }
                    }
                }
            }
        }
        // Example: if the toolbar and the first two text views are found but the third is missing,
        // i holds the third text view's id and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityArticleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityArticleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent, if any, only supplies layout params; attaching happens below so bind
        // receives the inflated root.
        View inflate = layoutInflater.inflate(2131558452, viewGroup, false);
        // Attaching calls addView on viewGroup directly, so z true needs a non-null parent.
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
