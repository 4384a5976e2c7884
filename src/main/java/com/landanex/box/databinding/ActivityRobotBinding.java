/*
 * Inflates or binds the robot chat screen's layout and returns typed references to its views. Both
 * inflate overloads build the view tree unattached, add it to the parent only when asked, and hand
 * it to bind. bind checks nine child IDs in a fixed order before building the object, and a
 * missing one throws a NullPointerException rather than returning a half-filled binding.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landanex.box.R;
import com.landanex.box.widgets.WaveView;
import com.landanex.lib.widgets.ClearEditText;
import com.landanex.lib.widgets.SimpleToolbar;

public final class ActivityRobotBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final ClearEditText inputEdit;

  @NonNull
  public final ImageView voiceImage;

  @NonNull
  public final ListView messageList;

  /**
   * Every checked view is passed in, but only the root and four children are stored as fields.
   */
  public ActivityRobotBinding(@NonNull FrameLayout rootView, @NonNull TextView tipText,
      @NonNull ClearEditText inputEdit, @NonNull Button left, @NonNull Button righ,
      @NonNull Button center, @NonNull ImageView voiceImage, @NonNull ListView messageList,
      @NonNull SimpleToolbar simpletoolbar, @NonNull WaveView waveView) {
    this.rootView = rootView;
    this.tipText = tipText;
    this.inputEdit = inputEdit;
    this.voiceImage = voiceImage;
    this.messageList = messageList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRobotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so parent only supplies layout params; the
    // addView below does the attaching, and the same tree reaches bind either way.
    View root = inflater.inflate(R.layout.activity_robot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRobotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set just before each lookup, so after an early break it still names the view that was
    // missing. Example: with tip_text found and input_edit absent, the break leaves id equal to
    // R.id.input_edit and the later lookups are skipped.
    missingId: {
      id = R.id.tip_text;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.input_edit;
      ClearEditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.left;
      Button left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.righ;
      Button righ = ViewBindings.findChildViewById(rootView, id);
      if (righ == null) {
        break missingId;
      }

      id = R.id.center;
      Button center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.voice_image;
      ImageView voiceImage = ViewBindings.findChildViewById(rootView, id);
      if (voiceImage == null) {
        break missingId;
      }

      id = R.id.message_list;
      ListView messageList = ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.simpletoolbar;
      SimpleToolbar simpletoolbar = ViewBindings.findChildViewById(rootView, id);
      if (simpletoolbar == null) {
        break missingId;
      }

      id = R.id.wave_view;
      WaveView waveView = ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      // This is reached only when all nine lookups succeed, and the cast needs the layout's root
      // to be a FrameLayout or it throws ClassCastException.
      return new ActivityRobotBinding((FrameLayout) rootView, tipText, inputEdit, left, righ,
          center, voiceImage, messageList, simpletoolbar, waveView);
    }
    // getResourceName gives the full package:type/entry form, so the message ends in something
    // like ":id/input_edit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
