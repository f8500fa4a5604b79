/*
 * Holds the add-widget button and the habit widgets list under a LinearLayout root, with no data
 * binding. inflate builds the layout detached, optionally adds the root to the parent, and passes
 * it to bind. bind fetches the two views by id in order and returns a binding only when both are
 * found; otherwise it throws a NullPointerException with the missing id's resource name.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.flowlauncher.R;

public final class FragmentHabitTrackerWidgetsBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button addWidgetBtn;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView habitWidgetsRecycler;
  private FragmentHabitTrackerWidgetsBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button addWidgetBtn, @NonNull androidx.recyclerview.widget.RecyclerView habitWidgetsRecycler) {
    this.rootView = rootView;
    this.addWidgetBtn = addWidgetBtn;
    this.habitWidgetsRecycler = habitWidgetsRecycler;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHabitTrackerWidgetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHabitTrackerWidgetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which bind
    // requires.
    View root = inflater.inflate(R.layout.fragment_habit_tracker_widgets, parent, false);
    if (attachToParent) {
      // This call needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHabitTrackerWidgetsBinding bind(@NonNull View rootView) {
    // Each lookup assigns id before searching, so after a miss it still holds the id that failed.
    int id;
    missingId: {
      android.widget.Button addWidgetBtn = rootView.findViewById(id = R.id.add_widget_btn);
      if (addWidgetBtn == null) break missingId;
      androidx.recyclerview.widget.RecyclerView habitWidgetsRecycler = rootView.findViewById(id = R.id.habit_widgets_recycler);
      if (habitWidgetsRecycler == null) break missingId;
      // The cast requires the root to be a LinearLayout.
      return new FragmentHabitTrackerWidgetsBinding((android.widget.LinearLayout) rootView, addWidgetBtn, habitWidgetsRecycler);
    }
    // If add_widget_btn is missing, the second lookup never runs and the message names
    // add_widget_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
