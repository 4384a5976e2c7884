/*
 * Binds the views of a layout with a text input, four text-view buttons, a player area and a
 * SimpleToolbar to typed fields. inflate creates the tree and passes the root to bind, which looks
 * up ten child IDs in order and either constructs the binding or throws naming the first missing
 * ID. The constructor keeps the root and eight of the children. The binding has no other state.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landanex.lib.widgets.SimpleToolbar;

public final class ActivityWordsAudioBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Found by bind under ID 2131361955.
   */
  @NonNull
  public final AppCompatTextView clearButton;

  @NonNull
  public final AppCompatTextView downloadButton;

  @NonNull
  public final AppCompatTextView playButton;

  @NonNull
  public final AppCompatTextView submitButton;

  /**
   * Found under ID 2131362183, the same ID that two other bindings here look up as their own input
   * field.
   */
  @NonNull
  public final EditText inputEdit;

  /**
   * Found under ID 2131363013.
   */
  @NonNull
  public final LinearLayout playerLayout;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatTextView linkText;

  /**
   * Four consecutive arguments share the AppCompatTextView type, so a swap between them would
   * compile; the call in bind must keep the same order.
   */
  public ActivityWordsAudioBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView clearButton, @NonNull AppCompatTextView downloadButton,
      @NonNull AppCompatTextView playButton, @NonNull AppCompatTextView submitButton,
      @NonNull EditText inputEdit, @NonNull LinearLayout playerLayout,
      @NonNull SimpleToolbar toolbar, @NonNull AppCompatTextView countText,
      @NonNull AppCompatTextView linkText, @NonNull AppCompatImageView backImage) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.downloadButton = downloadButton;
    this.playButton = playButton;
    this.submitButton = submitButton;
    this.inputEdit = inputEdit;
    this.playerLayout = playerLayout;
    this.countText = countText;
    this.linkText = linkText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordsAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordsAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params during inflation, and false keeps the inflater from attaching,
    // leaving that to the addView below.
    View root = inflater.inflate(2131558551, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordsAudioBinding bind(@NonNull View rootView) {
    // Holds the most recent lookup ID, which is the missing one when control reaches the throw.
    int id;
    // Any null lookup breaks out of this labeled block to the error path, and the lookups that
    // follow it are skipped.
    missingId: {
      id = 2131361955;
      AppCompatTextView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = 2131361960;
      AppCompatTextView downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = 2131361972;
      AppCompatTextView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = 2131361982;
      AppCompatTextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = 2131362183;
      // The type is inferred from this declaration, so a view under this ID that is not an
      // EditText fails with a cast error, not a null.
      EditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = 2131363013;
      LinearLayout playerLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerLayout == null) {
        break missingId;
      }

      id = 2131363370;
      SimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131363564;
      AppCompatTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = 2131363606;
      AppCompatTextView linkText = ViewBindings.findChildViewById(rootView, id);
      if (linkText == null) {
        break missingId;
      }

      id = 2131363729;
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout, otherwise the cast throws ClassCastException.
      return new ActivityWordsAudioBinding((FrameLayout) rootView, clearButton, downloadButton,
          playButton, submitButton, inputEdit, playerLayout, toolbar, countText, linkText, backImage);
    }
    // Converts the integer ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
