/*
 * Binds the screenshot screen's LinearLayout-rooted layout to twelve typed fields. bind looks up
 * fifteen children one by one. Any lookup that finds nothing throws with the missing id's resource
 * name, so every kept field is non-null. The constructor then sorts the views into named fields by
 * parameter position.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeView;

public final class ActivityScreenshotBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btn2;

  @NonNull
  public final AppCompatTextView btn1;

  @NonNull
  public final AppCompatTextView btn3;

  @NonNull
  public final AppCompatTextView btn5;

  @NonNull
  public final AppCompatTextView btn4;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final AppCompatImageView ivPicture;

  @NonNull
  public final ShapeConstraintLayout saveView;

  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * Sixteen parameters: the root, then the views in the order bind passes them. Several field
   * names differ from their parameter names, so the constructor body is the only map from layout
   * view to field.
   */
  public ActivityScreenshotBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView stepThreeText,
      @NonNull AppCompatTextView stepFourText, @NonNull AppCompatTextView stepSevenText,
      @NonNull AppCompatTextView stepEightText, @NonNull AppCompatTextView stepNineText,
      @NonNull Button btnScreenshot, @NonNull ShapeView view, @NonNull ShapeView shapeView,
      @NonNull EditText firstEdit, @NonNull EditText secondEdit,
      @NonNull AppCompatImageView ivScreenshot, @NonNull LinearLayout llEffectTop,
      @NonNull ShapeConstraintLayout shapeEffect, @NonNull AppCompatTextView captionText,
      @NonNull AppCompatTextView hintText) {
    this.rootView = rootView;
    // Stored in order: btn2 is the second argument, btn1 the first; the texts map by
    // position, so the argument order in bind decides which view each field holds.
    this.btn2 = stepFourText;
    // Traced through bind, btn1 to btn5 follow lookup order despite the shuffled assignments.
    // ll_effect goes to btn1, ll_effect_top to btn2, tv_screenshot to btn3, the rom7_close view to
    // btn4 and the rom7_open view to btn5.
    this.btn1 = stepThreeText;
    this.btn3 = stepSevenText;
    this.btn5 = stepNineText;
    this.btn4 = stepEightText;
    // tvTitle takes the last argument and tvContent the second to last.
    this.tvTitle = hintText;
    this.btnSave = btnScreenshot;
    // etContent receives the esEffectBottom lookup and etTitle the etEffectTop lookup. saveView
    // takes shape_effect, and tvContent takes tv_effectTop.
    this.etContent = firstEdit;
    this.etTitle = secondEdit;
    this.ivPicture = ivScreenshot;
    this.saveView = shapeEffect;
    this.tvContent = captionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScreenshotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate overloads, the root is inflated unattached and added only when
    // attachToParent is true. That case needs a non-null parent.
    View root = inflater.inflate(2131558527, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreenshotBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before every lookup, so on a break it identifies the first child that was
    // not found.
    missingId: {
      id = 2131361944;
      AppCompatTextView ll_effect = ViewBindings.findChildViewById(rootView, id);
      if (ll_effect == null) {
        break missingId;
      }

      id = 2131361945;
      AppCompatTextView ll_effect_top = ViewBindings.findChildViewById(rootView, id);
      if (ll_effect_top == null) {
        break missingId;
      }

      id = 2131361946;
      AppCompatTextView tv_screenshot = ViewBindings.findChildViewById(rootView, id);
      if (tv_screenshot == null) {
        break missingId;
      }

      id = 2131361947;
      AppCompatTextView tv_screenshot_compat_rom7_close = ViewBindings.findChildViewById(rootView, id);
      if (tv_screenshot_compat_rom7_close == null) {
        break missingId;
      }

      id = 2131361948;
      AppCompatTextView tv_screenshot_compat_rom7_open = ViewBindings.findChildViewById(rootView, id);
      if (tv_screenshot_compat_rom7_open == null) {
        break missingId;
      }

      id = 2131361975;
      Button btn_screenshot = ViewBindings.findChildViewById(rootView, id);
      if (btn_screenshot == null) {
        break missingId;
      }

      id = 2131362050;
      ShapeView dot_lowest = ViewBindings.findChildViewById(rootView, id);
      if (dot_lowest == null) {
        break missingId;
      }

      id = 2131362051;
      ShapeView dot_top = ViewBindings.findChildViewById(rootView, id);
      if (dot_top == null) {
        break missingId;
      }

      id = 2131362182;
      EditText esEffectBottom = ViewBindings.findChildViewById(rootView, id);
      if (esEffectBottom == null) {
        break missingId;
      }

      id = 2131362189;
      EditText etEffectTop = ViewBindings.findChildViewById(rootView, id);
      if (etEffectTop == null) {
        break missingId;
      }

      id = 2131362308;
      AppCompatImageView iv_screenshot = ViewBindings.findChildViewById(rootView, id);
      if (iv_screenshot == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a LinearLayout fails with
      // ClassCastException only after the first eleven children are found, and before the last
      // three are tried.
      LinearLayout rootLayout = (LinearLayout) rootView;
      id = 2131363325;
      ShapeConstraintLayout shape_effect = ViewBindings.findChildViewById(rootView, id);
      if (shape_effect == null) {
        break missingId;
      }

      id = 2131363540;
      AppCompatTextView tv_effectTop = ViewBindings.findChildViewById(rootView, id);
      if (tv_effectTop == null) {
        break missingId;
      }

      id = 2131363602;
      AppCompatTextView tv_effectWarm = ViewBindings.findChildViewById(rootView, id);
      if (tv_effectWarm == null) {
        break missingId;
      }

      // The arguments must stay in the constructor's parameter order. Adjacent parameters share
      // types, such as the five AppCompatTextView or the two EditText, so a swap would compile and
      // quietly rebind fields.
      return new ActivityScreenshotBinding(rootLayout, ll_effect, ll_effect_top, tv_screenshot,
          tv_screenshot_compat_rom7_close, tv_screenshot_compat_rom7_open, btn_screenshot,
          dot_lowest, dot_top, esEffectBottom, etEffectTop, iv_screenshot, rootLayout, shape_effect,
          tv_effectTop, tv_effectWarm);
    }
    // getResourceName throws Resources.NotFoundException if the id has no resource name. Otherwise
    // its result becomes the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
