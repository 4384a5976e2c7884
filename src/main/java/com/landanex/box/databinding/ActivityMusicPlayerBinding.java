/*
 * Binds a FrameLayout-rooted player layout to typed references for a check box, several image
 * views, a RotationImageView, a SeekBar, a divider and text views. inflate turns the layout
 * resource into a view tree and passes its root to bind. bind resolves fifteen required children
 * in a fixed order. Only after all of them are found does it call the constructor, which keeps the
 * subset held in the fields above. The first child that cannot be found aborts the lookup with an
 * exception naming its resource id.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landanex.box.widgets.RotationImageView;

public final class ActivityMusicPlayerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final AppCompatImageView firstImageView;

  @NonNull
  public final AppCompatImageView secondImageView;

  @NonNull
  public final AppCompatImageView thirdImageView;

  @NonNull
  public final AppCompatImageView fourthImageView;

  @NonNull
  public final RotationImageView rotationImageView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView firstTextView;

  @NonNull
  public final AppCompatTextView secondTextView;

  @NonNull
  public final AppCompatTextView thirdTextView;

  /**
   * Receives the views already resolved by bind, so every argument has passed its null check. The
   * order of the arguments must match the order bind passes them in.
   */
  public ActivityMusicPlayerBinding(@NonNull FrameLayout rootView, @NonNull View bottomStart,
      @NonNull View bottomEnd, @NonNull CheckBox checkBox, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatImageView firstImageView, @NonNull AppCompatImageView secondImageView,
      @NonNull AppCompatImageView thirdImageView, @NonNull AppCompatImageView fourthImageView,
      @NonNull RotationImageView rotationImageView, @NonNull SeekBar seekBar, @NonNull View divider,
      @NonNull AppCompatTextView firstTextView, @NonNull AppCompatTextView secondTextView,
      @NonNull AppCompatTextView thirdTextView, @NonNull AppCompatTextView statusTextView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.thirdImageView = thirdImageView;
    this.fourthImageView = fourthImageView;
    this.rotationImageView = rotationImageView;
    this.seekBar = seekBar;
    this.divider = divider;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the result is the layout's own root, which bind searches and
    // casts. The layout params still come from parent when one is given.
    View root = inflater.inflate(2131558509, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicPlayerBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Each lookup that returns null breaks out of the labeled block with id still set to that
    // lookup's id. The code after the block relies on this to report the failure; reaching the
    // return means all fifteen lookups succeeded.
    missingId: {
      id = 2131361921;
      // bottomStart and bottomEnd are typed only as View, so a view of any class under these ids
      // satisfies the check.
      View bottomStart = ViewBindings.findChildViewById(rootView, id);
      if (bottomStart == null) {
        break missingId;
      }

      id = 2131361922;
      View bottomEnd = ViewBindings.findChildViewById(rootView, id);
      if (bottomEnd == null) {
        break missingId;
      }

      id = 2131362023;
      // findChildViewById is generic, so a view of another class under this id fails with
      // ClassCastException at this assignment and never reaches the missing-id path.
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = 2131362294;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362312;
      AppCompatImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = 2131362320;
      AppCompatImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = 2131362337;
      AppCompatImageView thirdImageView = ViewBindings.findChildViewById(rootView, id);
      if (thirdImageView == null) {
        break missingId;
      }

      id = 2131362342;
      AppCompatImageView fourthImageView = ViewBindings.findChildViewById(rootView, id);
      if (fourthImageView == null) {
        break missingId;
      }

      id = 2131363054;
      RotationImageView rotationImageView = ViewBindings.findChildViewById(rootView, id);
      if (rotationImageView == null) {
        break missingId;
      }

      id = 2131363354;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = 2131363413;
      // Like the bottom views, the divider only has to be some View; only its absence is checked.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131363516;
      AppCompatTextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131363544;
      AppCompatTextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = 2131363575;
      AppCompatTextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = 2131363693;
      AppCompatTextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new ActivityMusicPlayerBinding((FrameLayout) rootView, bottomStart, bottomEnd,
          checkBox, imageView, firstImageView, secondImageView, thirdImageView, fourthImageView,
          rotationImageView, seekBar, divider, firstTextView, secondTextView, thirdTextView,
          statusTextView);
    }
    // Example: if everything up to the SeekBar is found but the divider is not, id is 2131363413
    // here, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
