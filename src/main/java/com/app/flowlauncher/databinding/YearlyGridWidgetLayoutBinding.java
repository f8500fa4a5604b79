/*
 * Holds direct references to the views of the yearly grid widget layout, so callers read fields
 * instead of searching the tree each time. Both inflate overloads build the view tree and hand it
 * to bind. bind looks up each required child by id and either builds the binding or throws, naming
 * the first id it could not find. The root ConstraintLayout is kept twice: once as rootView, which
 * getRoot returns, and once as the public widgetParent field.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.flowlauncher.R;

public final class YearlyGridWidgetLayoutBinding implements ViewBinding {
  /**
   * Same object as widgetParent, since bind passes the one cast root view for both.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.ImageView dragHandle;
  @NonNull
  public final android.widget.TextView habitName;
  @NonNull
  public final android.widget.ImageView iconBg;
  @NonNull
  public final android.widget.ImageView iconIv;
  @NonNull
  public final androidx.constraintlayout.widget.Group resizeGroup;
  @NonNull
  public final android.widget.ImageView resizeHandle;
  @NonNull
  public final android.view.View widgetBackground;
  @NonNull
  public final android.widget.TextView widgetNameTv;
  /**
   * The root view itself rather than a child, so it is the same object that getRoot returns.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout widgetParent;
  @NonNull
  public final android.widget.GridView yearlyGrid;
  private YearlyGridWidgetLayoutBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.ImageView dragHandle, @NonNull android.widget.TextView habitName, @NonNull android.widget.ImageView iconBg, @NonNull android.widget.ImageView iconIv, @NonNull androidx.constraintlayout.widget.Group resizeGroup, @NonNull android.widget.ImageView resizeHandle, @NonNull android.view.View widgetBackground, @NonNull android.widget.TextView widgetNameTv, @NonNull androidx.constraintlayout.widget.ConstraintLayout widgetParent, @NonNull android.widget.GridView yearlyGrid) {
    this.rootView = rootView;
    this.dragHandle = dragHandle;
    this.habitName = habitName;
    this.iconBg = iconBg;
    this.iconIv = iconIv;
    this.resizeGroup = resizeGroup;
    this.resizeHandle = resizeHandle;
    this.widgetBackground = widgetBackground;
    this.widgetNameTv = widgetNameTv;
    this.widgetParent = widgetParent;
    this.yearlyGrid = yearlyGrid;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YearlyGridWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YearlyGridWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach false even when the caller asks to attach, so the parent still supplies
    // layout params and the add happens below by hand. Passing attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.yearly_grid_widget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws from bind if any required child id is absent from the inflated tree.
    return bind(root);
  }

  @NonNull
  public static YearlyGridWidgetLayoutBinding bind(@NonNull View rootView) {
    // Each lookup assigns id before calling findViewById, so after a break it holds the id of the
    // view that was not found.
    int id;
    // A null from any lookup breaks out to the error path below. The block never falls through its
    // end, because its last statement returns.
    missingId: {
      android.widget.ImageView dragHandle = rootView.findViewById(id = R.id.drag_handle);
      if (dragHandle == null) break missingId;
      android.widget.TextView habitName = rootView.findViewById(id = R.id.habit_name);
      if (habitName == null) break missingId;
      android.widget.ImageView iconBg = rootView.findViewById(id = R.id.icon_bg);
      if (iconBg == null) break missingId;
      android.widget.ImageView iconIv = rootView.findViewById(id = R.id.icon_iv);
      if (iconIv == null) break missingId;
      androidx.constraintlayout.widget.Group resizeGroup = rootView.findViewById(id = R.id.resize_group);
      if (resizeGroup == null) break missingId;
      android.widget.ImageView resizeHandle = rootView.findViewById(id = R.id.resize_handle);
      if (resizeHandle == null) break missingId;
      android.view.View widgetBackground = rootView.findViewById(id = R.id.widget_background);
      if (widgetBackground == null) break missingId;
      android.widget.TextView widgetNameTv = rootView.findViewById(id = R.id.widget_name_tv);
      if (widgetNameTv == null) break missingId;
      android.widget.GridView yearlyGrid = rootView.findViewById(id = R.id.yearly_grid);
      if (yearlyGrid == null) break missingId;
      // rootView is cast to ConstraintLayout for both the root and widgetParent. A root of another
      // type throws ClassCastException here, after every child was found.
      return new YearlyGridWidgetLayoutBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, dragHandle, habitName, iconBg, iconIv, resizeGroup, resizeHandle, widgetBackground, widgetNameTv, (androidx.constraintlayout.widget.ConstraintLayout) rootView, yearlyGrid);
    }
    // Turns the numeric id into its full resource name for the message, in the form
    // com.app.flowlauncher:id/yearly_grid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
