/*
 * Binds a layout whose root is a LinearLayoutCompat holding a ConstraintLayout, a shape-styled
 * header container and nine text views. It offers only the three-argument inflate, so callers
 * always pass a parent argument and an attach flag. inflate creates the tree and calls bind. bind
 * looks up eleven IDs in order and calls the constructor only after every lookup succeeds. The
 * first missing ID stops the lookups and is reported by name in a NullPointerException.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;

public final class FragmentVipBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Holds the ConstraintLayout that bind finds first, which the constructor receives as
   * constraintLayout.
   */
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final AppCompatTextView textEight;

  @NonNull
  public final AppCompatTextView textFive;

  /**
   * Holds the view that bind found under the ID it looks up as textFour, because the constructor
   * stores its textFour argument in this field.
   */
  @NonNull
  public final AppCompatTextView tvSetting;

  @NonNull
  public final AppCompatTextView textNine;

  @NonNull
  public final AppCompatTextView textOne;

  @NonNull
  public final AppCompatTextView textSeven;

  @NonNull
  public final AppCompatTextView textSix;

  @NonNull
  public final AppCompatTextView textThree;

  @NonNull
  public final AppCompatTextView textTwo;

  public FragmentVipBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ShapeLinearLayout llHead,
      @NonNull AppCompatTextView textEight, @NonNull AppCompatTextView textFive,
      @NonNull AppCompatTextView textFour, @NonNull AppCompatTextView textNine,
      @NonNull AppCompatTextView textOne, @NonNull AppCompatTextView textSeven,
      @NonNull AppCompatTextView textSix, @NonNull AppCompatTextView textThree,
      @NonNull AppCompatTextView textTwo) {
    this.rootView = rootView;
    this.contentView = constraintLayout;
    this.textEight = textEight;
    this.textFive = textFive;
    this.tvSetting = textFour;
    this.textNine = textNine;
    this.textOne = textOne;
    this.textSeven = textSeven;
    this.textSix = textSix;
    this.textThree = textThree;
    this.textTwo = textTwo;
  }

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout parameters and never attaches, so parent may be
    // null when attachToParent is false but not when it is true.
    View root = inflater.inflate(2131558645, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = 2131362082;
      // findChildViewById is generic, so its result is cast to ConstraintLayout on assignment, and
      // a view of another class under this ID throws ClassCastException instead of breaking out.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = 2131363360;
      ShapeLinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = 2131363513;
      AppCompatTextView textEight = ViewBindings.findChildViewById(rootView, id);
      if (textEight == null) {
        break missingId;
      }

      id = 2131363553;
      AppCompatTextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = 2131363581;
      AppCompatTextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      // The lookup order, not ID order, decides which view is reported: this check sits between
      // textFour and textOne, so it is reported before them if several views are missing.
      id = 2131363687;
      AppCompatTextView textNine = ViewBindings.findChildViewById(rootView, id);
      if (textNine == null) {
        break missingId;
      }

      id = 2131363592;
      AppCompatTextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = 2131363593;
      AppCompatTextView textSeven = ViewBindings.findChildViewById(rootView, id);
      if (textSeven == null) {
        break missingId;
      }

      id = 2131363604;
      AppCompatTextView textSix = ViewBindings.findChildViewById(rootView, id);
      if (textSix == null) {
        break missingId;
      }

      id = 2131363607;
      AppCompatTextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = 2131363611;
      AppCompatTextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or the cast throws ClassCastException. The
      // arguments must follow the constructor's parameter order, because the text views share one
      // type and a swap would compile without error.
      return new FragmentVipBinding((LinearLayoutCompat) rootView, constraintLayout, llHead,
          textEight, textFive, textFour, textNine, textOne, textSeven, textSix, textThree, textTwo);
    }
    // Reached only by a break, so id names the first view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
