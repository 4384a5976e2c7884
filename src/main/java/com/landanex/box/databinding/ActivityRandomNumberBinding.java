/*
 * Gives typed access to the views of the activity_random_number layout. Both inflate overloads
 * inflate that layout and hand its root to bind. bind requires eight child views by id, reports
 * the first absent one through a NullPointerException, and otherwise builds the binding with a
 * FrameLayout root. The final fields keep the names btn, recyclerView, tvResult, editText,
 * editText2 and tvCopy whatever the constructor's parameters are called.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landanex.box.R;
import com.landanex.lib.widgets.SimpleToolbar;

/**
 * A view binding class for the layout 'activity_random_number'.
 */
public final class ActivityRandomNumberBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Receives createList, the view bind looks up first (id 2131361943).
   */
  @NonNull
  public final AppCompatTextView btn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvResult;

  /**
   * editText comes from scoreMax and editText2 from scoreMin, so callers must not infer which
   * bound is which from the field names.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final AppCompatTextView tvCopy;

  /**
   * Arguments are positional, and bind passes them in lookup order; createList, recordList, score,
   * scoreMax, scoreMin and userInput land in btn, recyclerView, tvResult, editText, editText2 and
   * tvCopy.
   */
  public ActivityRandomNumberBinding(@NonNull FrameLayout rootLayout,
      @NonNull AppCompatTextView createList, @NonNull RecyclerView recordList,
      @NonNull SimpleToolbar toolbar, @NonNull AppCompatTextView textView,
      @NonNull AppCompatTextView score, @NonNull EditText scoreMax, @NonNull EditText scoreMin,
      @NonNull AppCompatTextView userInput) {
    this.rootLayout = rootLayout;
    this.btn = createList;
    this.recyclerView = recordList;
    this.tvResult = score;
    this.editText = scoreMax;
    this.editText2 = scoreMin;
    this.tvCopy = userInput;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityRandomNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRandomNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attaching to parent, when
    // requested, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_random_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRandomNumberBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // Labeled block: a break jumps straight to the error code with id still set to the lookup that
    // failed.
    missingId: {
      id = 2131361943;
      AppCompatTextView createList = ViewBindings.findChildViewById(rootView, id);
      if (createList == null) {
        break missingId;
      }

      id = 2131363285;
      RecyclerView recordList = ViewBindings.findChildViewById(rootView, id);
      if (recordList == null) {
        break missingId;
      }

      id = 2131363370;
      SimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131363618;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131363542;
      AppCompatTextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = 2131363568;
      // If scoreMax is missing, the message names 2131363568 even when scoreMin is also missing,
      // because lookups stop at the first absent view.
      EditText scoreMax = ViewBindings.findChildViewById(rootView, id);
      if (scoreMax == null) {
        break missingId;
      }

      id = 2131363570;
      EditText scoreMin = ViewBindings.findChildViewById(rootView, id);
      if (scoreMin == null) {
        break missingId;
      }

      id = 2131363681;
      AppCompatTextView userInput = ViewBindings.findChildViewById(rootView, id);
      if (userInput == null) {
        break missingId;
      }

      // rootView must be a FrameLayout or the cast throws ClassCastException.
      return new ActivityRandomNumberBinding((FrameLayout) rootView, createList, recordList,
          toolbar, textView, score, scoreMax, scoreMin, userInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
