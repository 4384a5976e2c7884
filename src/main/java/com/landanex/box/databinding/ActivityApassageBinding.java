/*
 * Binds a layout built around a card, a background image, three typeface text views and a toolbar.
 * inflate builds the tree from a layout resource and passes its root to bind. bind checks ten
 * children in a fixed order, casting each to its expected type, and throws naming the first id it
 * cannot find. The constructor keeps six of those children as fields, and getRoot returns the
 * outer LinearLayout.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landanex.box.widgets.font.TypefaceTextView;
import com.landanex.lib.widgets.SimpleToolbar;

public final class ActivityApassageBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat saveView;
    @NonNull
    public final TypefaceTextView textView1;
    @NonNull
    public final AppCompatImageView ivBg;
    @NonNull
    public final TypefaceTextView textView3;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TypefaceTextView textView2;
    @NonNull
    public final SimpleToolbar toolbar;

    /**
     * The typeface text views are kept by position: the first goes in textView1, the second in
     * textView2, the third in textView3. The image view becomes ivBg and the LinearLayoutCompat
     * becomes saveView. The card, inner LinearLayout and two plain views are checked by bind but
     * not stored.
     */
    public ActivityApassageBinding(@NonNull LinearLayout linearLayout, @NonNull CardView cardView, @NonNull AppCompatImageView appCompatImageView, @NonNull LinearLayout linearLayout2, @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull View view, @NonNull View view2, @NonNull SimpleToolbar simpleToolbar, @NonNull TypefaceTextView typefaceTextView, @NonNull TypefaceTextView typefaceTextView2, @NonNull TypefaceTextView typefaceTextView3) {
        this.rootView = linearLayout;
        this.ivBg = appCompatImageView;
        this.saveView = linearLayoutCompat;
        this.toolbar = simpleToolbar;
        this.textView1 = typefaceTextView;
        this.textView2 = typefaceTextView2;
        this.textView3 = typefaceTextView3;
    }

    @NonNull
    public static ActivityApassageBinding bind(@NonNull View view) {
        // i is updated before every lookup, so the exception always names the child whose check
        // failed.
        int i = 2131362018;
        CardView cardView = (CardView) ViewBindings.findChildViewById(view, 2131362018);
        if (cardView != null) {
            i = 2131362312;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362312);
            if (appCompatImageView != null) {
                i = 2131363013;
                // This inner LinearLayout is a child found by id, distinct from the root
                // LinearLayout that view itself is cast to when the binding is built.
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131363013);
                if (linearLayout != null) {
                    i = 2131363325;
                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131363325);
                    if (linearLayoutCompat != null) {
                        i = 2131363361;
                        // Kept as a plain View with no cast, so any widget type with this id
                        // passes the check; only its presence is required.
                        View findChildViewById = ViewBindings.findChildViewById(view, 2131363361);
                        if (findChildViewById != null) {
                            i = 2131363362;
                            View findChildViewById2 = ViewBindings.findChildViewById(view, 2131363362);
                            if (findChildViewById2 != null) {
                                i = 2131363370;
                                SimpleToolbar simpleToolbar = (SimpleToolbar) ViewBindings.findChildViewById(view, 2131363370);
                                if (simpleToolbar != null) {
                                    i = 2131363540;
                                    TypefaceTextView typefaceTextView = (TypefaceTextView) ViewBindings.findChildViewById(view, 2131363540);
                                    if (typefaceTextView != null) {
                                        i = 2131363545;
                                        TypefaceTextView typefaceTextView2 = (TypefaceTextView) ViewBindings.findChildViewById(view, 2131363545);
                                        if (typefaceTextView2 != null) {
                                            i = 2131363602;
                                            TypefaceTextView typefaceTextView3 = (TypefaceTextView) ViewBindings.findChildViewById(view, 2131363602);
                                            if (typefaceTextView3 != null) {
                                                // The root is cast to LinearLayout, and the argument
                                                // order decides which typeface text view becomes
                                                // textView1, textView2 and textView3.
                                                return new ActivityApassageBinding((LinearLayout) view, cardView, appCompatImageView, linearLayout, linearLayoutCompat, findChildViewById, findChildViewById2, simpleToolbar, typefaceTextView, typefaceTextView2, typefaceTextView3);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the first nine lookups succeed and the last typeface text view is missing, i
        // holds that tenth id and getResourceName turns it into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityApassageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityApassageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the inflated root itself, not the parent, is handed to bind;
        // the parent only provides layout params.
        View inflate = layoutInflater.inflate(2131558451, viewGroup, false);
        // z true requires a non-null viewGroup, since addView is called on it directly.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
