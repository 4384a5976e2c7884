/*
 * Holds typed references to the views of the activity_qrcode layout, so callers use fields instead
 * of repeated lookups. Callers either inflate the layout through one of the inflate overloads,
 * both of which end in bind, or pass an already inflated root to bind directly. bind finds each of
 * 37 child views by its integer id and stops at the first one that is absent. Otherwise it passes
 * them by position to the constructor, which copies each into a final field. The root itself
 * becomes rootLayout, which getRoot returns, and since no field is ever reassigned a binding
 * always reflects the view tree it was built from.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landanex.box.R;
import com.landanex.lib.widgets.ClearEditText;
import com.landanex.lib.widgets.SimpleToolbar;
import com.xuexiang.xui.widget.picker.XSeekBar;

/**
 * A view binding class for the layout 'activity_qrcode'.
 */
public final class ActivityQrcodeBinding implements ViewBinding {
  /**
   * Root of the bound tree, taken from the rootView given to bind through a cast to
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Receives the constructor's textView1, the view bind finds under id 2131361943; field and
   * parameter names differ, so the mapping rests only on argument position.
   */
  @NonNull
  public final AppCompatTextView btn;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatTextView btnSave2;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Filled from the eighth constructor argument, which bind looks up under id 2131362183;
   * editText2 comes from the next id, 2131362184.
   */
  @NonNull
  public final ClearEditText editText;

  @NonNull
  public final ClearEditText editText2;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivClearLogo;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final AppCompatImageView imageView4;

  @NonNull
  public final AppCompatImageView imageView6;

  @NonNull
  public final AppCompatImageView imageView7;

  /**
   * Receives img8, the last image view bind looks up (id 2131362366), while imageView4 receives
   * the parameter named imageView1.
   */
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final XSeekBar seekBar;

  @NonNull
  public final LinearLayout linearLayout1;

  /**
   * tvMoreCole1 comes from parameter tv1, the 28th argument, whereas tvMoreCole2 and tvMoreCole3
   * come from tv2 and tv3, which sit after textView7 and textView8 in the parameter list.
   */
  @NonNull
  public final AppCompatTextView tvMoreCole1;

  @NonNull
  public final AppCompatTextView tvMoreCole2;

  @NonNull
  public final AppCompatTextView tvMoreCole3;

  /**
   * textView9 and textView10 take parameters tv4 and tv5, while tv6 and tv7 keep matching names.
   */
  @NonNull
  public final AppCompatTextView textView9;

  @NonNull
  public final AppCompatTextView textView10;

  @NonNull
  public final AppCompatTextView tv6;

  @NonNull
  public final AppCompatTextView tv7;

  @NonNull
  public final XSeekBar seekBar2;

  @NonNull
  public final XSeekBar seekBar3;

  /**
   * Filled from the 18th argument, linearLayout2, found under id 2131363029; fields are declared
   * in a different order from the parameters, so declaration order says nothing about argument
   * order.
   */
  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final SimpleToolbar toolbar;

  /**
   * textView4 to textView8 keep their parameter names but arrive at argument positions 25 to 27
   * and 29 to 30, with tv1 between them.
   */
  @NonNull
  public final AppCompatTextView textView4;

  @NonNull
  public final AppCompatTextView textView5;

  @NonNull
  public final AppCompatTextView textView6;

  @NonNull
  public final AppCompatTextView textView7;

  @NonNull
  public final AppCompatTextView textView8;

  public ActivityQrcodeBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout linearLayout,
      @NonNull AppCompatTextView textView1,
      @NonNull AppCompatTextView textView2, @NonNull AppCompatTextView textView3,
      @NonNull ConstraintLayout constraintLayout, @NonNull ClearEditText editText,
      @NonNull ClearEditText editText2, @NonNull AppCompatImageView img1,
      @NonNull AppCompatImageView img2, @NonNull AppCompatImageView img3,
      @NonNull AppCompatImageView img4, @NonNull AppCompatImageView imageView1,
      @NonNull AppCompatImageView img6, @NonNull AppCompatImageView img7,
      @NonNull AppCompatImageView img8, @NonNull LinearLayout linearLayout2,
      @NonNull RecyclerView recyclerView2,
      @NonNull RecyclerView recyclerView3, @NonNull XSeekBar seekBar,
      @NonNull RelativeLayout relativeLayout, @NonNull SimpleToolbar toolbar,
      @NonNull LinearLayout linearLayout1, @NonNull AppCompatTextView textView4,
      @NonNull AppCompatTextView textView5, @NonNull AppCompatTextView textView6,
      @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView textView7,
      @NonNull AppCompatTextView textView8,
      @NonNull AppCompatTextView tv2, @NonNull AppCompatTextView tv3, @NonNull AppCompatTextView tv4,
      @NonNull AppCompatTextView tv5, @NonNull AppCompatTextView tv6, @NonNull AppCompatTextView tv7,
      @NonNull XSeekBar seekBar2, @NonNull XSeekBar seekBar3) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.linearLayout = linearLayout;
    // The text views bind finds third, fourth and fifth become btn, btnSave and btnSave2, in that
    // order.
    this.btn = textView1;
    this.btnSave = textView2;
    this.btnSave2 = textView3;
    this.constraintLayout = constraintLayout;
    this.editText = editText;
    this.editText2 = editText2;
    // img1 to img4 map onto ivLogo, ivClearLogo, imageView2 and imageView3; bind finds them under
    // the consecutive ids 2131362312 to 2131362315.
    this.ivLogo = img1;
    this.ivClearLogo = img2;
    this.imageView2 = img3;
    this.imageView3 = img4;
    this.imageView4 = imageView1;
    this.imageView6 = img6;
    this.imageView7 = img7;
    this.imageView = img8;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.seekBar = seekBar;
    this.linearLayout1 = linearLayout1;
    this.tvMoreCole1 = tv1;
    this.tvMoreCole2 = tv2;
    this.tvMoreCole3 = tv3;
    this.textView9 = tv4;
    this.textView10 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.seekBar2 = seekBar2;
    this.seekBar3 = seekBar3;
    this.linearLayout2 = linearLayout2;
    this.relativeLayout = relativeLayout;
    this.toolbar = toolbar;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  /**
   * Returns the stored root, the same instance on every call, typed as RelativeLayout rather than
   * plain View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Form with no parent: with a null parent the inflater has no parent to build layout params
   * from, and the root is not attached anywhere.
   */
  @NonNull
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_qrcode and binds it; when attachToParent is true the root is added to parent
   * after inflation, so parent must be non-null in that case.
   */
  @NonNull
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root rather than parent;
    // parent is still used to build layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the fresh root, so a layout lacking any required id fails here with a
    // NullPointerException.
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodeBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // Labeled block: each successful lookup falls through toward the return, and any break skips
    // past it to the error code below, with id still holding the value that failed.
    missingId: {
      id = 2131361920;
      // findChildViewById searches the views inside rootView, not rootView itself, and yields null
      // when no descendant carries the id.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131361926;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131361943;
      AppCompatTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131361975;
      AppCompatTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131361976;
      AppCompatTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131362077;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = 2131362183;
      ClearEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = 2131362184;
      ClearEditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = 2131362312;
      AppCompatImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = 2131362313;
      AppCompatImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = 2131362314;
      AppCompatImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = 2131362315;
      AppCompatImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      // Lookup order decides which id is reported: if both this view and seekBar were absent, the
      // message names 2131362353, because the search stops at the first miss.
      id = 2131362353;
      AppCompatImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = 2131362321;
      AppCompatImageView img6 = ViewBindings.findChildViewById(rootView, id);
      if (img6 == null) {
        break missingId;
      }

      id = 2131362322;
      AppCompatImageView img7 = ViewBindings.findChildViewById(rootView, id);
      if (img7 == null) {
        break missingId;
      }

      id = 2131362366;
      AppCompatImageView img8 = ViewBindings.findChildViewById(rootView, id);
      if (img8 == null) {
        break missingId;
      }

      id = 2131363029;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = 2131363060;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = 2131363061;
      RecyclerView recyclerView3 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView3 == null) {
        break missingId;
      }

      id = 2131363069;
      XSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = 2131363289;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = 2131363370;
      SimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131363478;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = 2131363618;
      AppCompatTextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = 2131363620;
      AppCompatTextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = 2131363621;
      AppCompatTextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = 2131363525;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = 2131363643;
      AppCompatTextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = 2131363644;
      AppCompatTextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = 2131363566;
      AppCompatTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = 2131363572;
      AppCompatTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = 2131363573;
      AppCompatTextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = 2131363574;
      AppCompatTextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = 2131363583;
      AppCompatTextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = 2131363597;
      AppCompatTextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = 2131363772;
      XSeekBar seekBar2 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar2 == null) {
        break missingId;
      }

      id = 2131363773;
      XSeekBar seekBar3 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar3 == null) {
        break missingId;
      }

      // Every lookup succeeded. rootView must be a RelativeLayout or this cast throws
      // ClassCastException, and the arguments follow the same order the views were looked up in,
      // which is the constructor's parameter order.
      return new ActivityQrcodeBinding((RelativeLayout) rootView, recyclerView, linearLayout,
          textView1, textView2, textView3, constraintLayout, editText, editText2,
          img1, img2, img3, img4, imageView1, img6, img7, img8, linearLayout2, recyclerView2,
          recyclerView3, seekBar, relativeLayout, toolbar, linearLayout1, textView4, textView5,
          textView6, tv1, textView7, textView8, tv2, tv3, tv4, tv5, tv6, tv7, seekBar2, seekBar3);
    }
    // getResourceName turns the failed numeric id into its full resource name for the message; any
    // views found before the miss are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, is what lets the method declare a @NonNull result
    // and means no caller ever receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
