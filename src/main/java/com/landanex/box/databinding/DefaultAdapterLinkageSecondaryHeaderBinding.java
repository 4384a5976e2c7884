/*
 * Wraps the default_adapter_linkage_secondary_header view, holding its LinearLayout root and the
 * secondary_header TextView. Both inflate overloads end in bind, which checks for secondary_header
 * and either builds the binding or throws naming the missing id.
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
 * Binding for R.layout.default_adapter_linkage_secondary_header: a group title in the item list.
 */
public final class DefaultAdapterLinkageSecondaryHeaderBinding implements ViewBinding {
  /**
   * Mutable field read by getRoot on each call, unlike the final secondaryHeader.
   */
  @NonNull
  public LinearLayout rootView;

  @NonNull
  public final TextView secondaryHeader;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public DefaultAdapterLinkageSecondaryHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView secondaryHeader) {
    this.rootView = rootView;
    this.secondaryHeader = secondaryHeader;
  }

  @NonNull
  public static DefaultAdapterLinkageSecondaryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultAdapterLinkageSecondaryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, yet inflate itself does not attach the
    // header.
    View root = inflater.inflate(R.layout.default_adapter_linkage_secondary_header, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultAdapterLinkageSecondaryHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Only a null lookup breaks out of the labeled block, leaving id = R.id.secondary_header for
    // the message.
    missingId: {
      id = R.id.secondary_header;
      TextView secondaryHeader = ViewBindings.findChildViewById(rootView, id);
      if (secondaryHeader == null) {
        break missingId;
      }

      // ClassCastException if the layout root is not a LinearLayout.
      return new DefaultAdapterLinkageSecondaryHeaderBinding((LinearLayout) rootView, secondaryHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
