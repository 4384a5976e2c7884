/*
 * Holds typed references to the views of the activity_xing_zuo layout: the FrameLayout root, four
 * RatingBar widgets, five text views, a LinearLayoutCompat and a RecyclerView. The inflate
 * overloads build the tree from that layout resource and hand its root to bind. bind finds each
 * child by id and then calls the constructor. If any child is absent, bind throws instead of
 * returning a partly filled binding.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landanex.box.R;
import com.landanex.box.widgets.RatingBar;
import com.landanex.lib.widgets.SimpleToolbar;

public final class ActivityXingZuoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RatingBar ratingBarOne;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final RatingBar ratingBarTwo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RatingBar ratingBarThree;

  @NonNull
  public final AppCompatTextView textViewOne;

  @NonNull
  public final AppCompatTextView textViewTwo;

  @NonNull
  public final AppCompatTextView textViewThree;

  @NonNull
  public final AppCompatTextView textViewFour;

  @NonNull
  public final AppCompatTextView textViewFive;

  @NonNull
  public final RatingBar ratingBarFour;

  /**
   * Stores the given views without checking them; bind is the path that first confirms each one
   * was actually found.
   */
  public ActivityXingZuoBinding(@NonNull FrameLayout rootView, @NonNull RatingBar RatingBarOne,
      @NonNull LinearLayoutCompat linearLayout, @NonNull RatingBar ratingBarTwo,
      @NonNull RecyclerView recyclerView, @NonNull RatingBar ratingBarThree,
      @NonNull SimpleToolbar toolbar, @NonNull AppCompatTextView textViewOne,
      @NonNull AppCompatTextView textViewTwo, @NonNull AppCompatTextView textViewThree,
      @NonNull AppCompatTextView textViewFour, @NonNull AppCompatTextView textViewFive,
      @NonNull RatingBar ratingBarFour) {
    this.rootView = rootView;
    this.ratingBarOne = RatingBarOne;
    this.linearLayout = linearLayout;
    this.ratingBarTwo = ratingBarTwo;
    this.recyclerView = recyclerView;
    this.ratingBarThree = ratingBarThree;
    this.textViewOne = textViewOne;
    this.textViewTwo = textViewTwo;
    this.textViewThree = textViewThree;
    this.textViewFour = textViewFour;
    this.textViewFive = textViewFive;
    this.ratingBarFour = ratingBarFour;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXingZuoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXingZuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build suitable layout params, while attachToRoot false
    // makes it return the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_xing_zuo, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a child is missing the exception leaves the root already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityXingZuoBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    // The return inside this labeled block is the only success exit, so the code after it runs
    // only after a break, with id still holding the id that failed.
    missingId: {
      id = R.id.RatingBar_one;
      // findChildViewById returns null when no view with this id exists below rootView; its
      // generic result is cast to RatingBar here, so a view of another class with this id throws
      // ClassCastException.
      RatingBar RatingBarOne = ViewBindings.findChildViewById(rootView, id);
      if (RatingBarOne == null) {
        break missingId;
      }

      // Example: if RatingBar_one is found but linear_layout is not, the break leaves id =
      // R.id.linear_layout and the exception names that entry.
      id = R.id.linear_layout;
      LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.RatingBar_two;
      RatingBar ratingBarTwo = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarTwo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.RatingBar_three;
      RatingBar ratingBarThree = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarThree == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.textViewOne;
      AppCompatTextView textViewOne = ViewBindings.findChildViewById(rootView, id);
      if (textViewOne == null) {
        break missingId;
      }

      id = R.id.textViewTwo;
      AppCompatTextView textViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (textViewTwo == null) {
        break missingId;
      }

      id = R.id.textViewThree;
      AppCompatTextView textViewThree = ViewBindings.findChildViewById(rootView, id);
      if (textViewThree == null) {
        break missingId;
      }

      id = R.id.textViewFour;
      AppCompatTextView textViewFour = ViewBindings.findChildViewById(rootView, id);
      if (textViewFour == null) {
        break missingId;
      }

      id = R.id.textViewFive;
      AppCompatTextView textViewFive = ViewBindings.findChildViewById(rootView, id);
      if (textViewFive == null) {
        break missingId;
      }

      id = R.id.RatingBar_four;
      RatingBar ratingBarFour = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarFour == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout; any other root throws
      // ClassCastException even after every lookup succeeded.
      return new ActivityXingZuoBinding((FrameLayout) rootView, RatingBarOne, linearLayout,
          ratingBarTwo, recyclerView, ratingBarThree, toolbar, textViewOne, textViewTwo,
          textViewThree, textViewFour, textViewFive, ratingBarFour);
    }
    // getResourceName converts the numeric id into its package:type/entry form, ending for
    // instance in id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
