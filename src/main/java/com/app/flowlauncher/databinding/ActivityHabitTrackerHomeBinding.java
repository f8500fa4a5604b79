/*
 * Wraps the habit tracker home layout and exposes its add button, two tab text views and the frame
 * that hosts habit fragments as final fields. inflate builds the tree unattached and hands it to
 * bind. bind resolves all four views in a fixed order, and a binding is created only if each one
 * is present. The root view is cast to LinearLayout, so bind expects a tree whose top view is that
 * type.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.flowlauncher.R;

public final class ActivityHabitTrackerHomeBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button addHabitBtn;
  @NonNull
  public final android.widget.TextView cardsTab;
  @NonNull
  public final android.widget.FrameLayout habitFragmentContainer;
  @NonNull
  public final android.widget.TextView widgetsTab;
  private ActivityHabitTrackerHomeBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button addHabitBtn, @NonNull android.widget.TextView cardsTab, @NonNull android.widget.FrameLayout habitFragmentContainer, @NonNull android.widget.TextView widgetsTab) {
    this.rootView = rootView;
    this.addHabitBtn = addHabitBtn;
    this.cardsTab = cardsTab;
    this.habitFragmentContainer = habitFragmentContainer;
    this.widgetsTab = widgetsTab;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHabitTrackerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form uses no parent and never attaches, which leaves placing the view to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHabitTrackerHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_habit_tracker_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHabitTrackerHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before the null check, so the first null breaks out with
    // id naming that view. For example, if cards_tab is absent, the lookup stops there and
    // widgets_tab is never searched.
    missingId: {
      android.widget.Button addHabitBtn = rootView.findViewById(id = R.id.add_habit_btn);
      if (addHabitBtn == null) break missingId;
      android.widget.TextView cardsTab = rootView.findViewById(id = R.id.cards_tab);
      if (cardsTab == null) break missingId;
      android.widget.FrameLayout habitFragmentContainer = rootView.findViewById(id = R.id.habit_fragment_container);
      if (habitFragmentContainer == null) break missingId;
      android.widget.TextView widgetsTab = rootView.findViewById(id = R.id.widgets_tab);
      if (widgetsTab == null) break missingId;
      return new ActivityHabitTrackerHomeBinding((android.widget.LinearLayout) rootView, addHabitBtn, cardsTab, habitFragmentContainer, widgetsTab);
    }
    // This line is reached only through a break, and it turns the recorded id into its resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
