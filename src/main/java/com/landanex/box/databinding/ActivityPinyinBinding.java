/*
 * Gives typed access to the activity_pinyin layout: three action texts, an input field, a
 * container and a title. The inflate overloads produce a view tree and pass it to bind. bind looks
 * up each required child in a fixed order and throws a NullPointerException for the first one that
 * is missing. When all lookups succeed, the found views go to the constructor by position and are
 * kept in final fields.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landanex.box.R;
import com.landanex.lib.widgets.SimpleToolbar;

public final class ActivityPinyinBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * btnClear, btnCopy1 and btnCopy2 take the views with the ids textView1, textView2 and
   * textView3, in that order. Swapping those ids in the layout swaps the buttons.
   */
  @NonNull
  public final AppCompatTextView btnClear;

  @NonNull
  public final AppCompatTextView btnCopy1;

  @NonNull
  public final AppCompatTextView btnCopy2;

  /**
   * inputEdit is typed as a plain EditText, so any EditText subclass in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The three text view arguments map to btnClear, btnCopy1 and btnCopy2 by position.
   */
  public ActivityPinyinBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView textView1,
      @NonNull AppCompatTextView textView2, @NonNull AppCompatTextView textView3,
      @NonNull EditText inputEdit, @NonNull LinearLayout container,
      @NonNull SimpleToolbar simpleToolbar, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.btnClear = textView1;
    this.btnCopy1 = textView2;
    this.btnCopy2 = textView3;
    this.inputEdit = inputEdit;
    this.container = container;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinyinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinyinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout parameters before the
    // optional addView. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_pinyin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinyinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these checks decides which id is reported. For example, if both textView2 and
      // titleText are absent, the exception names textView2.
      id = R.id.textView1;
      AppCompatTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      AppCompatTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      AppCompatTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.inputEdit;
      EditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The toolbar must be present for bind to succeed; its absence throws even though all other
      // views were found.
      id = R.id.toolbar;
      SimpleToolbar simpleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (simpleToolbar == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout, or this cast throws ClassCastException.
      return new ActivityPinyinBinding((FrameLayout) rootView, textView1, textView2, textView3,
          inputEdit, container, simpleToolbar, titleText);
    }
    // getResourceName converts the id left by the failed lookup into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
