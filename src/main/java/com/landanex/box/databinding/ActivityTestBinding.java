/*
 * Binds the activity_test layout, a LinearLayout root holding a constraint container, title and
 * content texts, an image, two text inputs, five tappable texts named btn1 to btn5 and a save
 * button. bind looks up all twelve child ids in sequence. It stops at the first absent id and
 * throws with its resource name; otherwise it builds the binding with the root cast to
 * LinearLayout. Both inflate overloads end in bind, so a returned binding always has every field
 * set.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.landanex.box.R;

/**
 * Binding for R.layout.activity_test; every view is required and fixed at construction.
 */
public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the container found under R.id.saveView. Its declared type is ConstraintLayout, so a
   * view of another class under that id fails at lookup.
   */
  @NonNull
  public final ConstraintLayout saveView;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final EditText etContent;

  /**
   * btn1 through btn5 are AppCompatTextView, not Button, so these fields give only TextView
   * behaviour without a cast.
   */
  @NonNull
  public final AppCompatTextView btn1;

  @NonNull
  public final AppCompatTextView btn2;

  @NonNull
  public final AppCompatTextView btn3;

  @NonNull
  public final AppCompatTextView btn4;

  @NonNull
  public final AppCompatTextView btn5;

  /**
   * The only field typed as Button, so the view under R.id.btnSave must be a Button or a subclass.
   */
  @NonNull
  public final Button btnSave;

  public ActivityTestBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout saveView, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvContent, @NonNull AppCompatImageView ivImage, @NonNull EditText etTitle, @NonNull EditText etContent, @NonNull AppCompatTextView btn1, @NonNull AppCompatTextView btn2, @NonNull AppCompatTextView btn3, @NonNull AppCompatTextView btn4, @NonNull AppCompatTextView btn5, @NonNull Button btnSave) {
    this.rootView = rootView;
    this.saveView = saveView;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.ivImage = ivImage;
    this.etTitle = etTitle;
    this.etContent = etContent;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btnSave = btnSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the inflated LinearLayout root that bind
    // casts. The parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // The first lookup that returns null leaves its id here for the error message.
    int id;
    // Example: if btn3 is missing, id holds R.id.btn3 at the break, and the lookups for btn4, btn5
    // and btnSave never run. The message then names btn3.
    missingId: {
      id = R.id.saveView;
      ConstraintLayout saveView = ViewBindings.findChildViewById(rootView, id);
      if (saveView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.btn1;
      AppCompatTextView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      AppCompatTextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      AppCompatTextView btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn4;
      AppCompatTextView btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn5;
      AppCompatTextView btn5 = ViewBindings.findChildViewById(rootView, id);
      if (btn5 == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // All twelve lookups passed. The cast to LinearLayout throws ClassCastException if the
      // layout's top view is of another type.
      return new ActivityTestBinding((LinearLayout) rootView, saveView, tvTitle, tvContent, ivImage, etTitle, etContent, btn1, btn2, btn3, btn4, btn5, btnSave);
    }
    // getResourceName resolves the integer id back to its package:type/name, which is appended to
    // a fixed prefix for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
