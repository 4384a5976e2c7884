/*
 * Binds a view tree rooted at a LinearLayout to typed references for an image view, a
 * RecyclerView, a RadioGroup and a text view. Both inflate overloads inflate one fixed layout
 * resource and pass its root to bind. bind looks up eight required children by id in a fixed order
 * and builds the binding only when all eight are found. Otherwise it throws a NullPointerException
 * naming the first id it could not find.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landanex.lib.widgets.SimpleToolbar;

public final class ActivityVideoCompressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * Only bind calls this, after every lookup has returned non-null, so each argument is non-null
   * here. The parameter imageView is stored in the field ivAdd.
   */
  public ActivityVideoCompressBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull RecyclerView recyclerView,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioLow, @NonNull RadioButton radioMid,
      @NonNull RadioButton radioHide, @NonNull SimpleToolbar toolbar,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.ivAdd = imageView;
    this.recyclerView = recyclerView;
    this.radioGroup = radioGroup;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCompressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCompressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params for the root without
    // adding it. Attaching is a separate step below. That step needs a non-null parent whenever
    // attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(2131558538, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs. If a required child is missing, bind throws, but the
    // root stays in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCompressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step stores its id before searching, so after a break, id holds exactly the lookup that
    // failed. For example, if the image view and RecyclerView are found but the RadioGroup is not,
    // id still holds the RadioGroup's id when the throw below runs.
    missingId: {
      id = 2131362307;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131363060;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363253;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = 2131363256;
      RadioButton radioLow = ViewBindings.findChildViewById(rootView, id);
      if (radioLow == null) {
        break missingId;
      }

      id = 2131363257;
      RadioButton radioMid = ViewBindings.findChildViewById(rootView, id);
      if (radioMid == null) {
        break missingId;
      }

      id = 2131363258;
      RadioButton radioHide = ViewBindings.findChildViewById(rootView, id);
      if (radioHide == null) {
        break missingId;
      }

      id = 2131363370;
      SimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131363582;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityVideoCompressBinding((LinearLayout) rootView, imageView, recyclerView,
          radioGroup, radioLow, radioMid, radioHide, toolbar, textView);
    }
    // getResourceName gives a name in the form package:type/entry for the message. It throws
    // Resources.NotFoundException instead if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
