/*
 * Wraps the default_adapter_linkage_primary row, giving typed access to its LinearLayout root and
 * the tv_group TextView. inflate builds the row and bind confirms tv_group exists below the root
 * before constructing the binding.
 */
package com.landanex.box.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.landanex.box.R;

/**
 * Binding for R.layout.default_adapter_linkage_primary: one group name of the linkage list.
 */
public final class DefaultAdapterLinkagePrimaryBinding implements ViewBinding {
  /**
   * Not final, unlike tvGroup, so getRoot returns whatever view this field holds at call time.
   */
  @NonNull
  public LinearLayout rootView;

  @NonNull
  public final TextView tvGroup;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public DefaultAdapterLinkagePrimaryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGroup) {
    this.rootView = rootView;
    this.tvGroup = tvGroup;
  }

  @NonNull
  public static DefaultAdapterLinkagePrimaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultAdapterLinkagePrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the row root itself; parent, if given, only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.default_adapter_linkage_primary, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultAdapterLinkagePrimaryBinding bind(@NonNull View rootView) {
    int id;
    // The return inside the block is the success path; falling past it means tv_group was not
    // found.
    missingId: {
      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      // Throws ClassCastException if the row's root is not a LinearLayout.
      return new DefaultAdapterLinkagePrimaryBinding((LinearLayout) rootView, tvGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
