/*
 * Holds direct references to the thirteen views of the date-time widget layout under a
 * ConstraintLayout root, with no data binding or observation. inflate always inflates detached,
 * adds the root to the parent itself only when asked, and then passes it to bind, so both
 * factories end in the same lookup. bind resolves each view by id in a fixed order inside a
 * labelled block. The first miss breaks out with the failing id still held, and that id becomes
 * the resource name in a NullPointerException. A binding is therefore returned only when all
 * thirteen views are present.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.flowlauncher.R;

public final class DateTimeWidgetLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose override narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.TextView dateText;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout dateTimeCard;
  @NonNull
  public final android.widget.ImageView dragHandle;
  @NonNull
  public final android.widget.TextView noItemsText;
  @NonNull
  public final android.widget.TextView timeText;
  @NonNull
  public final android.widget.ImageView todoAddBtn;
  /**
   * A ConstraintLayout Barrier positions itself from the edges of the views it references and
   * draws nothing itself.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Barrier todoBarrier;
  /**
   * A ConstraintLayout Group applies its visibility to every view it references.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group todoFtuxGroup;
  @NonNull
  public final android.widget.TextView todoFtuxText;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView todoListRecycler;
  @NonNull
  public final android.widget.TextView weekdayText;
  @NonNull
  public final android.widget.TextView widgetNameTv;
  @NonNull
  public final android.widget.TextView yearText;
  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private DateTimeWidgetLayoutBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.TextView dateText, @NonNull androidx.constraintlayout.widget.ConstraintLayout dateTimeCard, @NonNull android.widget.ImageView dragHandle, @NonNull android.widget.TextView noItemsText, @NonNull android.widget.TextView timeText, @NonNull android.widget.ImageView todoAddBtn, @NonNull androidx.constraintlayout.widget.Barrier todoBarrier, @NonNull androidx.constraintlayout.widget.Group todoFtuxGroup, @NonNull android.widget.TextView todoFtuxText, @NonNull androidx.recyclerview.widget.RecyclerView todoListRecycler, @NonNull android.widget.TextView weekdayText, @NonNull android.widget.TextView widgetNameTv, @NonNull android.widget.TextView yearText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.dateTimeCard = dateTimeCard;
    this.dragHandle = dragHandle;
    this.noItemsText = noItemsText;
    this.timeText = timeText;
    this.todoAddBtn = todoAddBtn;
    this.todoBarrier = todoBarrier;
    this.todoFtuxGroup = todoFtuxGroup;
    this.todoFtuxText = todoFtuxText;
    this.todoListRecycler = todoListRecycler;
    this.weekdayText = weekdayText;
    this.widgetNameTv = widgetNameTv;
    this.yearText = yearText;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateTimeWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateTimeWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root, which is
    // the view bind needs. Passing parent still lets the inflater build layout params from it.
    View root = inflater.inflate(R.layout.date_time_widget_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateTimeWidgetLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Each findViewById assigns it first, so after a break
    // it names the view that was missing.
    int id;
    // A labelled block: break leaves it at the first missing view and skips the return.
    missingId: {
      // findViewById searches the root and its descendants only.
      android.widget.TextView dateText = rootView.findViewById(id = R.id.date_text);
      if (dateText == null) break missingId;
      androidx.constraintlayout.widget.ConstraintLayout dateTimeCard = rootView.findViewById(id = R.id.date_time_card);
      if (dateTimeCard == null) break missingId;
      android.widget.ImageView dragHandle = rootView.findViewById(id = R.id.drag_handle);
      if (dragHandle == null) break missingId;
      android.widget.TextView noItemsText = rootView.findViewById(id = R.id.no_items_text);
      if (noItemsText == null) break missingId;
      android.widget.TextView timeText = rootView.findViewById(id = R.id.time_text);
      if (timeText == null) break missingId;
      android.widget.ImageView todoAddBtn = rootView.findViewById(id = R.id.todo_add_btn);
      if (todoAddBtn == null) break missingId;
      androidx.constraintlayout.widget.Barrier todoBarrier = rootView.findViewById(id = R.id.todo_barrier);
      if (todoBarrier == null) break missingId;
      androidx.constraintlayout.widget.Group todoFtuxGroup = rootView.findViewById(id = R.id.todo_ftux_group);
      if (todoFtuxGroup == null) break missingId;
      android.widget.TextView todoFtuxText = rootView.findViewById(id = R.id.todo_ftux_text);
      if (todoFtuxText == null) break missingId;
      androidx.recyclerview.widget.RecyclerView todoListRecycler = rootView.findViewById(id = R.id.todo_list_recycler);
      if (todoListRecycler == null) break missingId;
      android.widget.TextView weekdayText = rootView.findViewById(id = R.id.weekday_text);
      if (weekdayText == null) break missingId;
      android.widget.TextView widgetNameTv = rootView.findViewById(id = R.id.widget_name_tv);
      if (widgetNameTv == null) break missingId;
      android.widget.TextView yearText = rootView.findViewById(id = R.id.year_text);
      if (yearText == null) break missingId;
      // The cast requires the root itself to be a ConstraintLayout. Any other root type throws
      // ClassCastException instead of the NullPointerException below.
      return new DateTimeWidgetLayoutBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, dateText, dateTimeCard, dragHandle, noItemsText, timeText, todoAddBtn, todoBarrier, todoFtuxGroup, todoFtuxText, todoListRecycler, weekdayText, widgetNameTv, yearText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
