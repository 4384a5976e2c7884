/*
 * Binds the views of one inflated layout to typed final fields so callers can reach them without
 * repeated lookups. inflate builds the view tree from a layout resource and hands it to bind. bind
 * looks up each required child by id, casts it to its widget type, and constructs the binding from
 * the root and those children. A missing child stops bind with an exception naming that id, so
 * bind never returns a binding with a null field.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.landanex.lib.widgets.SimpleToolbar;

public final class ActivityAboutBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView appLogo;
    @NonNull
    public final AppCompatImageView logoView;
    @NonNull
    public final ShapeLinearLayout container;
    @NonNull
    public final AppCompatTextView footerText;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView tvPrivacy;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView tvUserAgree;
    @NonNull
    public final SimpleToolbar toolbar;

    /**
     * The image views, container and toolbar fill their fields by type, but the four text views
     * land by position: first in tvPrivacy, second in tvUserAgree, third in footerText, fourth in
     * tvTitle. Reordering the arguments here or in bind silently swaps what each field points at.
     */
    public ActivityAboutBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2, @NonNull ShapeLinearLayout shapeLinearLayout, @NonNull SimpleToolbar simpleToolbar, @NonNull AppCompatTextView textView, @NonNull AppCompatTextView textView2, @NonNull AppCompatTextView textView3, @NonNull AppCompatTextView textView4) {
        this.rootView = constraintLayout;
        this.appLogo = appCompatImageView;
        this.logoView = appCompatImageView2;
        this.container = shapeLinearLayout;
        this.toolbar = simpleToolbar;
        this.tvPrivacy = textView;
        this.tvUserAgree = textView2;
        this.footerText = textView3;
        this.tvTitle = textView4;
    }

    @NonNull
    public static ActivityAboutBinding bind(@NonNull View view) {
        // i is set just before each lookup, so whichever check fails leaves i holding the id of
        // the first missing view.
        int i = 2131361893;
        // findChildViewById returns null when no view with that id is found under the root; a cast
        // throws ClassCastException if the view found has another widget type.
        AppCompatImageView imageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131361893);
        if (imageView2 != null) {
            i = 2131362306;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362306);
            if (appCompatImageView != null) {
                i = 2131363050;
                ShapeLinearLayout shapeLinearLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(view, 2131363050);
                if (shapeLinearLayout != null) {
                    i = 2131363370;
                    SimpleToolbar simpleToolbar = (SimpleToolbar) ViewBindings.findChildViewById(view, 2131363370);
                    if (simpleToolbar != null) {
                        i = 2131363581;
                        AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363581);
                        if (textView != null) {
                            i = 2131363602;
                            AppCompatTextView textView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363602);
                            if (textView2 != null) {
                                i = 2131363607;
                                AppCompatTextView textView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363607);
                                if (textView3 != null) {
                                    i = 2131363611;
                                    AppCompatTextView textView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363611);
                                    if (textView4 != null) {
                                        // Reached only when all eight lookups succeed; the root
                                        // itself is cast to ConstraintLayout, so the layout's
                                        // outer view must be of that type.
                                        return new ActivityAboutBinding((ConstraintLayout) view, imageView2, appCompatImageView, shapeLinearLayout, simpleToolbar, textView, textView2, textView3, textView4);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if four lookups succeed and the fifth text view is absent, i still holds that
        // fifth id, and getResourceName turns it into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false even with a parent, so the parent only supplies layout params;
        // this way bind receives the inflated root rather than the parent.
        View inflate = layoutInflater.inflate(2131558448, viewGroup, false);
        // When z is true, viewGroup must be non-null because addView is called on it directly.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
