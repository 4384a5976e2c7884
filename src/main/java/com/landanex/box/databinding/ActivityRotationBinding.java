/*
 * Binds the rotation screen's layout to typed fields through the same inflate-then-bind path as
 * the other bindings here. bind requires seven children and throws NullPointerException naming the
 * first one missing. The constructor keeps the root plus five of those children, in final fields
 * that are set once.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landanex.lib.widgets.SimpleToolbar;

public final class ActivityRotationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView btnSelect;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final AppCompatTextView thirdText;

  /**
   * Receives the children in bind's lookup order. The names change on the way through: the lookup
   * named angle becomes btnSelect, angle_text becomes btnSave, arrows_image becomes iconView and
   * tv_number becomes thirdText.
   */
  public ActivityRotationBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView firstText, @NonNull AppCompatTextView secondText,
      @NonNull AppCompatImageView iconView, @NonNull LinearLayout contentLayout,
      @NonNull SeekBar seekBar, @NonNull SimpleToolbar toolbar,
      @NonNull AppCompatTextView thirdText) {
    this.rootView = rootView;
    this.btnSelect = firstText;
    this.btnSave = secondText;
    this.iconView = iconView;
    this.seekBar = seekBar;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned unattached so it can be bound, and it is added to the parent
    // only on request. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(2131558525, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRotationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A break carries the last assigned id out of the block, so the thrown message names the child
    // that was not found.
    missingId: {
      id = 2131361975;
      AppCompatTextView angle = ViewBindings.findChildViewById(rootView, id);
      if (angle == null) {
        break missingId;
      }

      id = 2131361977;
      AppCompatTextView angle_text = ViewBindings.findChildViewById(rootView, id);
      if (angle_text == null) {
        break missingId;
      }

      id = 2131362343;
      AppCompatImageView arrows_image = ViewBindings.findChildViewById(rootView, id);
      if (arrows_image == null) {
        break missingId;
      }

      id = 2131363029;
      LinearLayout ll_content = ViewBindings.findChildViewById(rootView, id);
      if (ll_content == null) {
        break missingId;
      }

      id = 2131363353;
      SeekBar sb_angle = ViewBindings.findChildViewById(rootView, id);
      if (sb_angle == null) {
        break missingId;
      }

      id = 2131363370;
      SimpleToolbar simple_toolbar = ViewBindings.findChildViewById(rootView, id);
      if (simple_toolbar == null) {
        break missingId;
      }

      id = 2131363610;
      AppCompatTextView tv_number = ViewBindings.findChildViewById(rootView, id);
      if (tv_number == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all seven children are found. A different root
      // class fails here with ClassCastException.
      return new ActivityRotationBinding((FrameLayout) rootView, angle, angle_text, arrows_image,
          ll_content, sb_angle, simple_toolbar, tv_number);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
