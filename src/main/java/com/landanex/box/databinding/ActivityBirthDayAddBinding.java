/*
 * Binds the birthday entry screen: inflate produces the layout and bind checks eleven children by
 * id, from the edit text and two radio buttons through the date, holiday, name, title and zodiac
 * texts and an image view. The constructor stores several of these and also resolves three more
 * views, genderGroup, ageRadio and subtitleView, with findViewById against R ids. bind's
 * missing-view check does not cover those three.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.landanex.box.R;

import com.landanex.lib.widgets.SimpleToolbar;

public final class ActivityBirthDayAddBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatEditText editText;

    @NonNull
    public final RadioButton rbGongli;

    @NonNull
    public final RadioGroup rgHoliday;

    @NonNull
    public final SimpleToolbar toolbar;

    @NonNull
    public final AppCompatTextView tvHoliday;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatEditText nameEdit;
    @NonNull
    public final AppCompatTextView birthDateText;
    @NonNull
    public final RadioGroup genderGroup;
    @NonNull
    public final RadioButton ageRadio;
    @NonNull
    public final AppCompatTextView subtitleView;

    /**
     * Expects views in bind's lookup order; rootView must contain the genderGroup, age_radio and
     * subtitleView ids for the last three fields to be found.
     */
    public ActivityBirthDayAddBinding(@NonNull FrameLayout rootView, @NonNull AppCompatEditText editText,
            @NonNull RadioButton rbGongli, @NonNull RadioButton rbNongli, @NonNull RadioGroup rgHoliday,
            @NonNull SimpleToolbar toolbar, @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvHoliday,
            @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvZodiac,
            @NonNull AppCompatImageView imageView) {
        this.rootView = rootView;
        this.editText = editText;
        this.rbGongli = rbGongli;
        this.rgHoliday = rgHoliday;
        this.toolbar = toolbar;
        this.tvHoliday = tvHoliday;
        this.tvTitle = tvTitle;
        // nameEdit is assigned the same view as editText, so both fields refer to one object.
        this.nameEdit = editText;
        this.birthDateText = tvDate;
        // findViewById searches rootView itself and its descendants and returns null for an id not
        // present; these lookups run on every construction, including direct constructor calls.
        this.genderGroup = rootView.findViewById(R.id.genderGroup);
        this.ageRadio = rootView.findViewById(R.id.age_radio);
        this.subtitleView = rootView.findViewById(R.id.subtitleView);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBirthDayAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBirthDayAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; when attachToParent is true the root is added with addView, which
        // needs a non-null parent.
        View root = inflater.inflate(2131558457, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBirthDayAddBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the id of the first missing one is reported.
        int id;
        // Eleven lookups in a fixed order; the first null breaks out with id holding that view's
        // id, so later views are never looked up.
        missingId: {
            id = 2131362190;
            AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = 2131362317;
            RadioButton rbGongli = ViewBindings.findChildViewById(rootView, id);
            if (rbGongli == null) {
                break missingId;
            }

            id = 2131362326;
            RadioButton rbNongli = ViewBindings.findChildViewById(rootView, id);
            if (rbNongli == null) {
                break missingId;
            }

            id = 2131363253;
            RadioGroup rgHoliday = ViewBindings.findChildViewById(rootView, id);
            if (rgHoliday == null) {
                break missingId;
            }

            id = 2131363370;
            SimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = 2131363524;
            AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = 2131363545;
            AppCompatTextView tvHoliday = ViewBindings.findChildViewById(rootView, id);
            if (tvHoliday == null) {
                break missingId;
            }

            id = 2131363555;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = 2131363588;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = 2131363609;
            AppCompatTextView tvZodiac = ViewBindings.findChildViewById(rootView, id);
            if (tvZodiac == null) {
                break missingId;
            }

            id = 2131363720;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // Reached only after all eleven checks pass; the constructor then performs its three
            // extra findViewById lookups on the cast FrameLayout root.
            return new ActivityBirthDayAddBinding((FrameLayout) rootView, editText, rbGongli, rbNongli,
                    rgHoliday, toolbar, tvDate, tvHoliday, tvName, tvTitle, tvZodiac, imageView);
        }
        // getResourceName turns the failing id into its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
