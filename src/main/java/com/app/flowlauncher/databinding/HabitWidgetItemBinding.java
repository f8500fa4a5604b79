/*
 * Wraps the habit widget item layout, a LinearLayout root holding a habit name text view and a
 * HabitYearGridView, and keeps final references to both. Inflation always goes through bind, which
 * looks up each view by id and throws NullPointerException naming the first one not found. The
 * returned object therefore never holds a null field.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.flowlauncher.R;

public final class HabitWidgetItemBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView habitName;
  @NonNull
  public final com.app.flowlauncher.habitTracker.HabitYearGridView yearlyGrid;
  private HabitWidgetItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView habitName, @NonNull com.app.flowlauncher.habitTracker.HabitYearGridView yearlyGrid) {
    this.rootView = rootView;
    this.habitName = habitName;
    this.yearlyGrid = yearlyGrid;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HabitWidgetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HabitWidgetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only to derive layout params; attaching happens afterwards, and only
    // when requested.
    View root = inflater.inflate(R.layout.habit_widget_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HabitWidgetItemBinding bind(@NonNull View rootView) {
    // Records the id being searched so the failure message can name it.
    int id;
    missingId: {
      android.widget.TextView habitName = rootView.findViewById(id = R.id.habit_name);
      if (habitName == null) break missingId;
      com.app.flowlauncher.habitTracker.HabitYearGridView yearlyGrid = rootView.findViewById(id = R.id.yearly_grid);
      if (yearlyGrid == null) break missingId;
      // Reached only after both lookups succeed. A root that is not a LinearLayout fails this
      // cast.
      return new HabitWidgetItemBinding((android.widget.LinearLayout) rootView, habitName, yearlyGrid);
    }
    // Turns the id of the failed lookup into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
