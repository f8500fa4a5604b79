/*
 * Gives typed access to the views of the app widget layout: a drag handle, a resize handle, a
 * group for the resize controls, the widget container and a name text. inflate loads the layout
 * and passes the result to bind. bind looks up every required view by id and either returns a
 * binding or throws a NullPointerException that names the first id it could not find. There is no
 * data binding here and no state beyond the final view references.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.flowlauncher.R;

/**
 * The views are looked up once in bind; the binding never refreshes them.
 */
public final class AppWidgetLayoutBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.ImageView dragHandle;
  @NonNull
  public final androidx.constraintlayout.widget.Group resizeGroup;
  @NonNull
  public final android.widget.ImageView resizeHandle;
  @NonNull
  public final android.widget.FrameLayout widgetContainer;
  @NonNull
  public final android.widget.TextView widgetNameTv;
  private AppWidgetLayoutBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.ImageView dragHandle, @NonNull androidx.constraintlayout.widget.Group resizeGroup, @NonNull android.widget.ImageView resizeHandle, @NonNull android.widget.FrameLayout widgetContainer, @NonNull android.widget.TextView widgetNameTv) {
    this.rootView = rootView;
    this.dragHandle = dragHandle;
    this.resizeGroup = resizeGroup;
    this.resizeHandle = resizeHandle;
    this.widgetContainer = widgetContainer;
    this.widgetNameTv = widgetNameTv;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds the returned root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so attaching is done only on the next line;
    // if attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.app_widget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if any required view is missing from the inflated layout.
    return bind(root);
  }

  @NonNull
  public static AppWidgetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path below with id still holding
    // the id that failed.
    missingId: {
      // The id is assigned before each lookup, so a break leaves the id of the first missing view;
      // for example, a missing resize handle stops the search there and reports resize_handle.
      android.widget.ImageView dragHandle = rootView.findViewById(id = R.id.drag_handle);
      if (dragHandle == null) break missingId;
      androidx.constraintlayout.widget.Group resizeGroup = rootView.findViewById(id = R.id.resize_group);
      if (resizeGroup == null) break missingId;
      android.widget.ImageView resizeHandle = rootView.findViewById(id = R.id.resize_handle);
      if (resizeHandle == null) break missingId;
      android.widget.FrameLayout widgetContainer = rootView.findViewById(id = R.id.widget_container);
      if (widgetContainer == null) break missingId;
      android.widget.TextView widgetNameTv = rootView.findViewById(id = R.id.widget_name_tv);
      if (widgetNameTv == null) break missingId;
      // The cast fails if the layout's root is not a ConstraintLayout.
      return new AppWidgetLayoutBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, dragHandle, resizeGroup, resizeHandle, widgetContainer, widgetNameTv);
    }
    // Turns the missing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
