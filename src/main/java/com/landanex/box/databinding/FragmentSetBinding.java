/*
 * Gives typed access to an avatar image and eleven text views of one layout. inflate builds the
 * layout and calls bind. bind resolves thirteen IDs in a fixed order, one of them a relative
 * layout that must be present for binding to succeed. It stops at the first absent ID and reports
 * that ID's resource name in a NullPointerException. Only a complete pass reaches the constructor,
 * which copies the found views into final fields that never change afterwards.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentSetBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final AppCompatTextView textEight;

  @NonNull
  public final AppCompatTextView textEleven;

  @NonNull
  public final AppCompatTextView textFive;

  @NonNull
  public final AppCompatTextView textFour;

  @NonNull
  public final AppCompatTextView textNine;

  @NonNull
  public final AppCompatTextView textOne;

  /**
   * Holds the view that bind found under the ID it looks up as textSeven, between textOne and
   * textSix, because the constructor stores its textSeven argument here.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView textSix;

  @NonNull
  public final AppCompatTextView textTen;

  @NonNull
  public final AppCompatTextView textThree;

  @NonNull
  public final AppCompatTextView textTwo;

  public FragmentSetBinding(@NonNull FrameLayout rootView, @NonNull CircleImageView avatar,
      @NonNull AppCompatTextView textEight, @NonNull RelativeLayout editInfo,
      @NonNull AppCompatTextView textEleven, @NonNull AppCompatTextView textFive,
      @NonNull AppCompatTextView textFour, @NonNull AppCompatTextView textNine,
      @NonNull AppCompatTextView textOne, @NonNull AppCompatTextView textSeven,
      @NonNull AppCompatTextView textSix, @NonNull AppCompatTextView textTen,
      @NonNull AppCompatTextView textThree, @NonNull AppCompatTextView textTwo) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.textEight = textEight;
    this.textEleven = textEleven;
    this.textFive = textFive;
    this.textFour = textFour;
    this.textNine = textNine;
    this.textOne = textOne;
    this.tvTitle = textSeven;
    this.textSix = textSix;
    this.textTen = textTen;
    this.textThree = textThree;
    this.textTwo = textTwo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and the attach step below does it instead, so attachToParent
    // true requires a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(2131558642, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = 2131362310;
      // Lookups run in this order, not in ID order, so when several views are missing the message
      // names the earliest one in this sequence.
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = 2131363155;
      AppCompatTextView textEight = ViewBindings.findChildViewById(rootView, id);
      if (textEight == null) {
        break missingId;
      }

      id = 2131363187;
      // findChildViewById is generic, so its result is cast to RelativeLayout on assignment; a
      // view of another class under this ID throws ClassCastException instead of taking the
      // missing-view path.
      RelativeLayout editInfo = ViewBindings.findChildViewById(rootView, id);
      if (editInfo == null) {
        break missingId;
      }

      id = 2131363513;
      AppCompatTextView textEleven = ViewBindings.findChildViewById(rootView, id);
      if (textEleven == null) {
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

      id = 2131363592;
      AppCompatTextView textNine = ViewBindings.findChildViewById(rootView, id);
      if (textNine == null) {
        break missingId;
      }

      id = 2131363593;
      AppCompatTextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = 2131363602;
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
      AppCompatTextView textTen = ViewBindings.findChildViewById(rootView, id);
      if (textTen == null) {
        break missingId;
      }

      id = 2131363611;
      AppCompatTextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = 2131363615;
      AppCompatTextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      // All text views share one type, so the argument order must match the constructor's
      // parameter order exactly; a swapped pair would still compile but would put views in the
      // wrong fields.
      return new FragmentSetBinding((FrameLayout) rootView, avatar, textEight, editInfo, textEleven,
          textFive, textFour, textNine, textOne, textSeven, textSix, textTen, textThree, textTwo);
    }
    // id holds the first ID whose lookup returned null, and getResourceName converts it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
