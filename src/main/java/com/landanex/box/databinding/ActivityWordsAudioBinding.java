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

/**
 * Binding for the words audio screen; ten child views must exist, eight are exposed.
 */
public final class ActivityWordsAudioBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView wordText;

  @NonNull
  public final AppCompatTextView phoneticText;

  @NonNull
  public final AppCompatTextView translationText;

  @NonNull
  public final AppCompatTextView exampleText;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final LinearLayout playerLayout;

  @NonNull
  public final AppCompatTextView meaningText;

  @NonNull
  public final AppCompatTextView speakButton;

  /**
   * toolbar and backImage are required by bind but not kept as fields.
   */
  public ActivityWordsAudioBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView wordText, @NonNull AppCompatTextView phoneticText,
      @NonNull AppCompatTextView translationText, @NonNull AppCompatTextView exampleText,
      @NonNull EditText inputEdit, @NonNull LinearLayout playerLayout,
      @NonNull SimpleToolbar toolbar, @NonNull AppCompatTextView meaningText,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatImageView backImage) {
    this.rootView = rootView;
    this.wordText = wordText;
    this.phoneticText = phoneticText;
    this.translationText = translationText;
    this.exampleText = exampleText;
    this.inputEdit = inputEdit;
    this.playerLayout = playerLayout;
    this.meaningText = meaningText;
    // The view passed as titleText is exposed under the name speakButton.
    this.speakButton = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordsAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordsAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that attachToParent alone controls whether it joins parent.
    View root = inflater.inflate(2131558551, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordsAudioBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup control leaves the block with id set to that view's id.
    missingId: {
      id = 2131361955;
      AppCompatTextView tvExample = ViewBindings.findChildViewById(rootView, id);
      if (tvExample == null) {
        break missingId;
      }

      id = 2131361960;
      AppCompatTextView tvMeaning = ViewBindings.findChildViewById(rootView, id);
      if (tvMeaning == null) {
        break missingId;
      }

      id = 2131361972;
      AppCompatTextView tvTranslation = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslation == null) {
        break missingId;
      }

      id = 2131361982;
      AppCompatTextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      id = 2131362183;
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
      AppCompatTextView tvSpeak = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeak == null) {
        break missingId;
      }

      id = 2131363606;
      AppCompatTextView tvtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvtitle == null) {
        break missingId;
      }

      id = 2131363729;
      AppCompatImageView toolback = ViewBindings.findChildViewById(rootView, id);
      if (toolback == null) {
        break missingId;
      }

      // Arguments map by position: tvExample becomes wordText, tvMeaning phoneticText,
      // tvTranslation translationText, tvWord exampleText, tvSpeak meaningText and tvtitle
      // speakButton.
      return new ActivityWordsAudioBinding((FrameLayout) rootView, tvExample, tvMeaning,
          tvTranslation, tvWord, inputEdit, playerLayout, toolbar, tvSpeak, tvtitle, toolback);
    }
    // getResourceName can itself throw if id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
