/*
 * View binding for add_more_widget_layout, holding its FrameLayout root and one add-widgets
 * TextView. The inflate overloads inflate detached, optionally add the root to the parent, and
 * then funnel into bind. bind returns a binding only when the TextView is found, and otherwise
 * throws with the resource name of the missing id.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.flowlauncher.R;

public final class AddMoreWidgetLayoutBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.TextView addWidgets;
  private AddMoreWidgetLayoutBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.TextView addWidgets) {
    this.rootView = rootView;
    this.addWidgets = addWidgets;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddMoreWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller adds the root where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddMoreWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_more_widget_layout, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddMoreWidgetLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the root and its descendants, and also matches the root itself if it
      // carries the id.
      android.widget.TextView addWidgets = rootView.findViewById(id = R.id.add_widgets);
      if (addWidgets == null) break missingId;
      // The root is cast to FrameLayout, so a layout with a different root type throws
      // ClassCastException here.
      return new AddMoreWidgetLayoutBinding((android.widget.FrameLayout) rootView, addWidgets);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message carries the resource name of the id that failed, not its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
