/*
 * Binds the activity_record_audio layout to its title bar, title input, cover image and cover
 * button, tip and time texts, wave view, record button and play view. bind checks the nine ids one
 * by one beneath the root. It constructs the binding, casting the root to FrameLayout, only when
 * all nine are present, and otherwise throws with the name of the first missing id. inflate only
 * expands the layout and delegates to bind.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.landanex.box.R;
import com.landanex.box.record.view.widget.RecordAudioButton;
import com.landanex.box.record.view.widget.VoiceImageView;
import com.landanex.box.widgets.WaveView;
import com.landanex.lib.widgets.SimpleToolbar;

/**
 * Binding for R.layout.activity_record_audio; every view is required and fixed at construction.
 */
public final class ActivityRecordAudioBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SimpleToolbar titleBar;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView btnCover;

  @NonNull
  public final TextView tvTip;

  /**
   * Typed as WaveView, so the view found under R.id.waveView must be that class or a subclass for
   * the typed assignment in bind to succeed.
   */
  @NonNull
  public final WaveView waveView;

  @NonNull
  public final RecordAudioButton recordButton;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final VoiceImageView ivPlay;

  public ActivityRecordAudioBinding(@NonNull FrameLayout rootView, @NonNull SimpleToolbar titleBar, @NonNull EditText etTitle, @NonNull ImageView ivCover, @NonNull TextView btnCover, @NonNull TextView tvTip, @NonNull WaveView waveView, @NonNull RecordAudioButton recordButton, @NonNull TextView tvTime, @NonNull VoiceImageView ivPlay) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.etTitle = etTitle;
    this.ivCover = ivCover;
    this.btnCover = btnCover;
    this.tvTip = tvTip;
    this.waveView = waveView;
    this.recordButton = recordButton;
    this.tvTime = tvTime;
    this.ivPlay = ivPlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: layout params from a container are not applied, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_record_audio, parent, false);
    // Attachment is done by hand so that the root returned by inflate, not the parent, reaches
    // bind. A null parent with attachToParent true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordAudioBinding bind(@NonNull View rootView) {
    // The first lookup that returns null leaves its id here for the error message.
    int id;
    // Worked case: a layout without ivCover breaks out after the third lookup with id equal to
    // R.id.ivCover, leaving btnCover through ivPlay unsearched.
    missingId: {
      id = R.id.titleBar;
      SimpleToolbar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.btnCover;
      TextView btnCover = ViewBindings.findChildViewById(rootView, id);
      if (btnCover == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.waveView;
      WaveView waveView = ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      id = R.id.recordButton;
      RecordAudioButton recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      VoiceImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      // Every lookup above has succeeded by this point, so all nine constructor arguments are
      // non-null, as the annotations declare.
      return new ActivityRecordAudioBinding((FrameLayout) rootView, titleBar, etTitle, ivCover, btnCover, tvTip, waveView, recordButton, tvTime, ivPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's NonNull result true on every path that
    // returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
