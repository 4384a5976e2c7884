/*
 * Builds the shape-image screen's binding. inflate creates the activity_shape_image view tree, and
 * bind resolves twenty-two required children by id before calling the constructor. The binding
 * keeps the FrameLayout root, nine buttons, nine shape image views, the toolbar and the seek bar
 * as public fields. If any lookup fails, bind throws a NullPointerException naming the first
 * missing id in lookup order, so no binding is ever built from an incomplete tree.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.landanex.box.R;
import com.github.siyamed.shapeimageview.BubbleImageView;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.github.siyamed.shapeimageview.DiamondImageView;
import com.github.siyamed.shapeimageview.HeartImageView;
import com.github.siyamed.shapeimageview.HexagonImageView;
import com.github.siyamed.shapeimageview.OctogonImageView;
import com.github.siyamed.shapeimageview.PentagonImageView;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.github.siyamed.shapeimageview.StarImageView;
import com.landanex.lib.widgets.SimpleToolbar;
import com.xuexiang.xui.widget.picker.XSeekBar;

public final class ActivityShapeImageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The nine button fields are filled from shapeButton1 through shapeButton9 in declaration order.
   * shapeButton1 goes to btnBubbleImageView and shapeButton9 to btnStarImageView. A button's field
   * name therefore comes from its position in this mapping, not from anything in the layout id.
   */
  @NonNull
  public final MaterialButton btnBubbleImageView;

  @NonNull
  public final MaterialButton btnCircularImageView;

  @NonNull
  public final MaterialButton btnDiamondImageView;

  @NonNull
  public final MaterialButton btnHeartImageView;

  @NonNull
  public final MaterialButton btnHexagonImageView;

  @NonNull
  public final MaterialButton btnOctogonImageView;

  @NonNull
  public final MaterialButton btnPentagonImageView;

  @NonNull
  public final MaterialButton btnRoundedImageView;

  @NonNull
  public final MaterialButton btnStarImageView;

  /**
   * Each shape image field receives the view whose layout id has the same name, for example
   * bubbleImage from R.id.bubbleImage.
   */
  @NonNull
  public final BubbleImageView bubbleImage;

  @NonNull
  public final CircularImageView circularImage;

  @NonNull
  public final DiamondImageView diamondImage;

  @NonNull
  public final HeartImageView heartImage;

  @NonNull
  public final HexagonImageView hexagonImage;

  @NonNull
  public final OctogonImageView octogonImage;

  @NonNull
  public final PentagonImageView pentagonImage;

  @NonNull
  public final RoundedImageView roundedImage;

  @NonNull
  public final SimpleToolbar toolbar;

  @NonNull
  public final StarImageView starImage;

  /**
   * The seek bar is looked up last in bind, so it is only checked after every other required view
   * has been found.
   */
  @NonNull
  public final XSeekBar seekBar;

  /**
   * This constructor has nine MaterialButton parameters of the same type in a row. Swapping two
   * arguments still compiles but wires a button to the wrong field. The argument order in bind
   * must stay in step with this list.
   */
  public ActivityShapeImageBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton shapeButton1, @NonNull MaterialButton shapeButton2,
      @NonNull MaterialButton shapeButton3, @NonNull MaterialButton shapeButton4,
      @NonNull MaterialButton shapeButton5, @NonNull MaterialButton shapeButton6,
      @NonNull MaterialButton shapeButton7, @NonNull MaterialButton shapeButton8,
      @NonNull MaterialButton shapeButton9, @NonNull BubbleImageView bubbleImage,
      @NonNull CircularImageView circularImage, @NonNull DiamondImageView diamondImage,
      @NonNull HeartImageView heartImage, @NonNull HexagonImageView hexagonImage,
      @NonNull LinearLayout linearLayout, @NonNull OctogonImageView octogonImage,
      @NonNull PentagonImageView pentagonImage, @NonNull RoundedImageView roundedImage,
      @NonNull SimpleToolbar toolbar, @NonNull StarImageView starImage,
      @NonNull AppCompatTextView tvCaption, @NonNull XSeekBar seekBar) {
    this.rootView = rootView;
    this.btnBubbleImageView = shapeButton1;
    this.btnCircularImageView = shapeButton2;
    this.btnDiamondImageView = shapeButton3;
    this.btnHeartImageView = shapeButton4;
    this.btnHexagonImageView = shapeButton5;
    this.btnOctogonImageView = shapeButton6;
    this.btnPentagonImageView = shapeButton7;
    this.btnRoundedImageView = shapeButton8;
    this.btnStarImageView = shapeButton9;
    this.bubbleImage = bubbleImage;
    this.circularImage = circularImage;
    this.diamondImage = diamondImage;
    this.heartImage = heartImage;
    this.hexagonImage = hexagonImage;
    this.octogonImage = octogonImage;
    this.pentagonImage = pentagonImage;
    this.roundedImage = roundedImage;
    this.toolbar = toolbar;
    this.starImage = starImage;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShapeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShapeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, then added to parent only when attachToParent is
    // true. In that case parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_shape_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShapeImageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookup order sets which id is reported when several are absent. The buttons come first, so
      // a layout missing both shapeButton3 and seekBar reports shapeButton3.
      id = R.id.shapeButton1;
      MaterialButton shapeButton1 = ViewBindings.findChildViewById(rootView, id);
      if (shapeButton1 == null) {
        break missingId;
      }

      id = R.id.shapeButton2;
      MaterialButton shapeButton2 = ViewBindings.findChildViewById(rootView, id);
      if (shapeButton2 == null) {
        break missingId;
      }

      id = R.id.shapeButton3;
      MaterialButton shapeButton3 = ViewBindings.findChildViewById(rootView, id);
      if (shapeButton3 == null) {
        break missingId;
      }

      id = R.id.shapeButton4;
      MaterialButton shapeButton4 = ViewBindings.findChildViewById(rootView, id);
      if (shapeButton4 == null) {
        break missingId;
      }

      id = R.id.shapeButton5;
      MaterialButton shapeButton5 = ViewBindings.findChildViewById(rootView, id);
      if (shapeButton5 == null) {
        break missingId;
      }

      id = R.id.shapeButton6;
      MaterialButton shapeButton6 = ViewBindings.findChildViewById(rootView, id);
      if (shapeButton6 == null) {
        break missingId;
      }

      id = R.id.shapeButton7;
      MaterialButton shapeButton7 = ViewBindings.findChildViewById(rootView, id);
      if (shapeButton7 == null) {
        break missingId;
      }

      id = R.id.shapeButton8;
      MaterialButton shapeButton8 = ViewBindings.findChildViewById(rootView, id);
      if (shapeButton8 == null) {
        break missingId;
      }

      id = R.id.shapeButton9;
      MaterialButton shapeButton9 = ViewBindings.findChildViewById(rootView, id);
      if (shapeButton9 == null) {
        break missingId;
      }

      id = R.id.bubbleImage;
      BubbleImageView bubbleImage = ViewBindings.findChildViewById(rootView, id);
      if (bubbleImage == null) {
        break missingId;
      }

      id = R.id.circularImage;
      CircularImageView circularImage = ViewBindings.findChildViewById(rootView, id);
      if (circularImage == null) {
        break missingId;
      }

      id = R.id.diamondImage;
      DiamondImageView diamondImage = ViewBindings.findChildViewById(rootView, id);
      if (diamondImage == null) {
        break missingId;
      }

      id = R.id.heartImage;
      HeartImageView heartImage = ViewBindings.findChildViewById(rootView, id);
      if (heartImage == null) {
        break missingId;
      }

      id = R.id.hexagonImage;
      HexagonImageView hexagonImage = ViewBindings.findChildViewById(rootView, id);
      if (hexagonImage == null) {
        break missingId;
      }

      // linearLayout and tv_caption must exist for binding to succeed, even though the binding has
      // no field of either type.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.octogonImage;
      OctogonImageView octogonImage = ViewBindings.findChildViewById(rootView, id);
      if (octogonImage == null) {
        break missingId;
      }

      id = R.id.pentagonImage;
      PentagonImageView pentagonImage = ViewBindings.findChildViewById(rootView, id);
      if (pentagonImage == null) {
        break missingId;
      }

      id = R.id.roundedImage;
      RoundedImageView roundedImage = ViewBindings.findChildViewById(rootView, id);
      if (roundedImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.starImage;
      StarImageView starImage = ViewBindings.findChildViewById(rootView, id);
      if (starImage == null) {
        break missingId;
      }

      id = R.id.tv_caption;
      AppCompatTextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.seekBar;
      XSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly, including linearLayout between
      // hexagonImage and octogonImage. The cast requires the layout's root element to be a
      // FrameLayout.
      return new ActivityShapeImageBinding((FrameLayout) rootView, shapeButton1, shapeButton2,
          shapeButton3, shapeButton4, shapeButton5, shapeButton6, shapeButton7, shapeButton8,
          shapeButton9, bubbleImage, circularImage, diamondImage, heartImage, hexagonImage,
          linearLayout, octogonImage, pentagonImage, roundedImage, toolbar, starImage, tvCaption,
          seekBar);
    }
    // id still holds the resource id of the lookup that broke out of the block. getResourceName
    // converts it into a readable "package:id/name" form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
