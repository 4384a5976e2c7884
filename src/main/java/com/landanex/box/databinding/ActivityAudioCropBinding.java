/*
 * Holds typed references into the audio-crop screen's view tree, built either by an inflate
 * overload or by bind on an existing root. Both inflate overloads end in bind, which looks up
 * fourteen child views by id and throws if any is absent, so a binding exists only once every
 * required child was found. The constructor receives all fourteen children but keeps only the
 * root, the image view and the linear controls layout as fields. getRoot returns the same
 * FrameLayout object that bind was given.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landanex.box.widgets.audiocrop.MarkerView;
import com.landanex.box.widgets.audiocrop.WaveformView;
import com.landanex.lib.widgets.SimpleToolbar;

/**
 * Implementing ViewBinding lets generic code obtain the top view through getRoot without knowing
 * this class.
 */
public final class ActivityAudioCropBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final LinearLayout controlsLayout;

    /**
     * Arguments arrive in bind's lookup order; only rootView, imageView and cropLinearLayout are
     * assigned to fields.
     */
    public ActivityAudioCropBinding(@NonNull FrameLayout rootView, @NonNull WaveformView waveformView,
            @NonNull AppCompatImageView imageView, @NonNull RelativeLayout cropLayout,
            @NonNull MarkerView endmarker, @NonNull MarkerView startmarker,
            @NonNull LinearLayout cropLinearLayout, @NonNull SimpleToolbar toolbar,
            @NonNull AppCompatTextView firstText, @NonNull AppCompatTextView secondText,
            @NonNull AppCompatImageView middleIcon, @NonNull AppCompatTextView thirdText,
            @NonNull AppCompatTextView fourthText, @NonNull AppCompatTextView fifthText,
            @NonNull AppCompatTextView sixthText) {
        this.rootView = rootView;
        this.imageView = imageView;
        // controlsLayout holds the view that bind looked up as cropLinearLayout, under a different
        // name.
        this.controlsLayout = cropLinearLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAudioCropBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to derive layout params from, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAudioCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the layout's own root rather than
        // the parent; attaching is done afterwards by addView, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(2131558454, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths pass through bind, so a layout lacking a required child fails here
        // with bind's NullPointerException.
        return bind(root);
    }

    /**
     * Also usable on a tree inflated elsewhere, but rootView must be a FrameLayout because the
     * final step casts it.
     */
    @NonNull
    public static ActivityAudioCropBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the id of the first missing one is reported.
        int id;
        // The labeled block works as a jump: each successful lookup falls through toward the
        // return inside, while a null lookup breaks out with id still set to the id just tried;
        // for example, a missing toolbar leaves id at the toolbar's id for the message below.
        missingId: {
            id = 2131361899;
            // findChildViewById searches the children of rootView and their descendants, returning
            // null when none carries the id.
            WaveformView waveformView = ViewBindings.findChildViewById(rootView, id);
            if (waveformView == null) {
                break missingId;
            }

            id = 2131362307;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = 2131363031;
            RelativeLayout cropLayout = ViewBindings.findChildViewById(rootView, id);
            if (cropLayout == null) {
                break missingId;
            }

            id = 2131363070;
            MarkerView endmarker = ViewBindings.findChildViewById(rootView, id);
            if (endmarker == null) {
                break missingId;
            }

            id = 2131363071;
            MarkerView startmarker = ViewBindings.findChildViewById(rootView, id);
            if (startmarker == null) {
                break missingId;
            }

            id = 2131363312;
            LinearLayout cropLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (cropLinearLayout == null) {
                break missingId;
            }

            id = 2131363370;
            SimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = 2131363701;
            AppCompatTextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = 2131363702;
            AppCompatTextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = 2131363703;
            AppCompatImageView middleIcon = ViewBindings.findChildViewById(rootView, id);
            if (middleIcon == null) {
                break missingId;
            }

            id = 2131363704;
            AppCompatTextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            id = 2131363705;
            AppCompatTextView fourthText = ViewBindings.findChildViewById(rootView, id);
            if (fourthText == null) {
                break missingId;
            }

            id = 2131363706;
            AppCompatTextView fifthText = ViewBindings.findChildViewById(rootView, id);
            if (fifthText == null) {
                break missingId;
            }

            id = 2131363707;
            AppCompatTextView sixthText = ViewBindings.findChildViewById(rootView, id);
            if (sixthText == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups succeed; the cast throws ClassCastException
            // if rootView is not a FrameLayout.
            return new ActivityAudioCropBinding((FrameLayout) rootView, waveformView, imageView, cropLayout,
                    endmarker, startmarker, cropLinearLayout, toolbar, firstText, secondText, middleIcon,
                    thirdText, fourthText, fifthText, sixthText);
        }
        // Reached only through a break; getResourceName gives the id's package:type/entry name for
        // the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
