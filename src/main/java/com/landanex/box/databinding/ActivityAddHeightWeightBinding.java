/*
 * Binds a layout holding two rulers, two text views and a toolbar to typed fields. inflate creates
 * the tree from a layout resource and passes its root to bind. bind checks six children in a fixed
 * order and throws as soon as one is missing, naming its id. getRoot exposes the outer
 * RelativeLayout.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landanex.lib.widgets.SimpleToolbar;
import com.xuexiang.xui.widget.picker.RulerView;

public final class ActivityAddHeightWeightBinding implements ViewBinding {
    @NonNull
    public final RulerView lineRulerWeight;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final RulerView rulerHeight;
    @NonNull
    public final AppCompatTextView tvUnitWeight;
    @NonNull
    public final RulerView heightRuler;
    @NonNull
    public final RulerView weightRuler;
    @NonNull
    public final AppCompatTextView btnSave;

    /**
     * Each RulerView argument fills two fields: rulerView goes to rulerHeight and heightRuler,
     * rulerView2 to lineRulerWeight and weightRuler, so either name reaches the same widget. Among
     * the text views, the first becomes tvUnitWeight and the third becomes btnSave.
     */
    public ActivityAddHeightWeightBinding(@NonNull RelativeLayout relativeLayout, @NonNull AppCompatTextView textView, @NonNull RulerView rulerView, @NonNull SimpleToolbar simpleToolbar, @NonNull AppCompatTextView textView2, @NonNull AppCompatTextView textView3, @NonNull RulerView rulerView2) {
        this.rootView = relativeLayout;
        this.tvUnitWeight = textView;
        this.rulerHeight = rulerView;
        this.lineRulerWeight = rulerView2;
        this.heightRuler = rulerView;
        this.weightRuler = rulerView2;
        this.btnSave = textView3;
    }

    @NonNull
    public static ActivityAddHeightWeightBinding bind(@NonNull View view) {
        // i tracks the id being looked up, so the failure message names the first child found
        // missing.
        int i = 2131361975;
        AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131361975);
        if (textView != null) {
            i = 2131362260;
            RulerView rulerView = (RulerView) ViewBindings.findChildViewById(view, 2131362260);
            if (rulerView != null) {
                i = 2131363370;
                SimpleToolbar simpleToolbar = (SimpleToolbar) ViewBindings.findChildViewById(view, 2131363370);
                if (simpleToolbar != null) {
                    i = 2131363509;
                    AppCompatTextView textView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363509);
                    if (textView2 != null) {
                        i = 2131363510;
                        AppCompatTextView textView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363510);
                        if (textView3 != null) {
                            i = 2131363761;
                            RulerView rulerView2 = (RulerView) ViewBindings.findChildViewById(view, 2131363761);
                            if (rulerView2 != null) {
                                // Argument order must match the constructor; swapping textView and
                                // textView3 would swap tvUnitWeight and btnSave.
                                return new ActivityAddHeightWeightBinding((RelativeLayout) view, textView, rulerView, simpleToolbar, textView2, textView3, rulerView2);
                            }
                        }
                    }
                }
            }
        }
        // Example: if every lookup before the last succeeds and the second ruler is absent, i
        // holds that ruler's id, and the exception names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityAddHeightWeightBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityAddHeightWeightBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent, when given, only provides layout params; attachToRoot is false so the
        // inflated root itself reaches bind.
        View inflate = layoutInflater.inflate(2131558449, viewGroup, false);
        // Attaching requires a non-null viewGroup, since addView is called on it without a check.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
