/*
 * Gives typed access to the views of the calendar widget layout: date and weekday texts, a
 * meetings RecyclerView, an empty-state text, a drag handle and a name text. inflate loads the
 * layout and then calls bind. bind finds each required view by id and either builds the binding or
 * throws a NullPointerException that names the first missing id. The root ConstraintLayout is
 * exposed twice, as the getRoot value and as rootLayout.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.flowlauncher.R;

public final class CalenderWidgetLayoutBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.TextView dateText;
  @NonNull
  public final android.widget.ImageView dragHandle;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView meetingsRecycler;
  @NonNull
  public final android.widget.TextView noItemsText;
  /**
   * This is the same object as the root view, not a separate child.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  public final android.widget.TextView weekdayText;
  @NonNull
  public final android.widget.TextView widgetNameTv;
  /**
   * Only bind calls this constructor, and it passes the root for both rootView and rootLayout.
   */
  private CalenderWidgetLayoutBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.TextView dateText, @NonNull android.widget.ImageView dragHandle, @NonNull androidx.recyclerview.widget.RecyclerView meetingsRecycler, @NonNull android.widget.TextView noItemsText, @NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout, @NonNull android.widget.TextView weekdayText, @NonNull android.widget.TextView widgetNameTv) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.dragHandle = dragHandle;
    this.meetingsRecycler = meetingsRecycler;
    this.noItemsText = noItemsText;
    this.rootLayout = rootLayout;
    this.weekdayText = weekdayText;
    this.widgetNameTv = widgetNameTv;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    // Returns the root that bind received, the same instance as rootLayout.
    return rootView;
  }

  @NonNull
  public static CalenderWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The overload for callers that attach the root themselves; it uses no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalenderWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here; the next lines do that only when asked, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.calender_widget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any required view.
    return bind(root);
  }

  @NonNull
  public static CalenderWidgetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break to the error path, leaving in id the id that
    // failed.
    missingId: {
      // The id is assigned before each lookup, so after a break it names the first missing view;
      // if date_text exists but drag_handle does not, the message reports drag_handle.
      android.widget.TextView dateText = rootView.findViewById(id = R.id.date_text);
      if (dateText == null) break missingId;
      android.widget.ImageView dragHandle = rootView.findViewById(id = R.id.drag_handle);
      if (dragHandle == null) break missingId;
      androidx.recyclerview.widget.RecyclerView meetingsRecycler = rootView.findViewById(id = R.id.meetings_recycler);
      if (meetingsRecycler == null) break missingId;
      android.widget.TextView noItemsText = rootView.findViewById(id = R.id.no_items_text);
      if (noItemsText == null) break missingId;
      android.widget.TextView weekdayText = rootView.findViewById(id = R.id.weekday_text);
      if (weekdayText == null) break missingId;
      android.widget.TextView widgetNameTv = rootView.findViewById(id = R.id.widget_name_tv);
      if (widgetNameTv == null) break missingId;
      // No lookup is needed for rootLayout because it is the root itself; both casts fail if the
      // root is not a ConstraintLayout.
      return new CalenderWidgetLayoutBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, dateText, dragHandle, meetingsRecycler, noItemsText, (androidx.constraintlayout.widget.ConstraintLayout) rootView, weekdayText, widgetNameTv);
    }
    // Turns the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
