/*
 * Inflates or binds the robot help screen's layout and exposes its help list. inflate builds the
 * tree unattached, optionally adds it to the parent, then calls bind. bind requires help_list and
 * then simpletoolbar, and throws a NullPointerException naming the first one that is absent.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landanex.box.R;
import com.landanex.lib.widgets.SimpleToolbar;

public final class ActivityRobotHelpBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView helpList;

  /**
   * Only the root and the help list are stored; the toolbar is checked by bind but not kept.
   */
  public ActivityRobotHelpBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView helpList, @NonNull SimpleToolbar simpletoolbar) {
    this.rootView = rootView;
    this.helpList = helpList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRobotHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRobotHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_robot_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRobotHelpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is set before each lookup, a break leaves it holding the missing view's ID. If
    // both views are absent, only help_list is reported.
    missingId: {
      id = R.id.help_list;
      RecyclerView helpList = ViewBindings.findChildViewById(rootView, id);
      if (helpList == null) {
        break missingId;
      }

      id = R.id.simpletoolbar;
      SimpleToolbar simpletoolbar = ViewBindings.findChildViewById(rootView, id);
      if (simpletoolbar == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout, or this cast throws.
      return new ActivityRobotHelpBinding((FrameLayout) rootView, helpList, simpletoolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
