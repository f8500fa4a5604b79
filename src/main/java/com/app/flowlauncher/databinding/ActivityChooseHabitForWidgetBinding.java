/*
 * Gives typed access to the views of the activity_choose_habit_for_widget layout: a LinearLayout
 * root, a RecyclerView of habits and a TextView for the empty case. Both inflate overloads end in
 * bind, which looks up each child by ID once. The result is either a fully filled object or an
 * exception naming the first view it could not find.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.flowlauncher.R;

public final class ActivityChooseHabitForWidgetBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView habitsRecycler;
  @NonNull
  public final android.widget.TextView noHabitsText;
  private ActivityChooseHabitForWidgetBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView habitsRecycler, @NonNull android.widget.TextView noHabitsText) {
    this.rootView = rootView;
    this.habitsRecycler = habitsRecycler;
    this.noHabitsText = noHabitsText;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseHabitForWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseHabitForWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false and then adds the view by hand, so parent still supplies
    // LayoutParams and the returned root is always the inflated layout; passing attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_choose_habit_for_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseHabitForWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before the null check, so breaking out of this block
    // leaves id holding the first missing view's ID, which getResourceName turns into the
    // exception message.
    missingId: {
      androidx.recyclerview.widget.RecyclerView habitsRecycler = rootView.findViewById(id = R.id.habits_recycler);
      if (habitsRecycler == null) break missingId;
      android.widget.TextView noHabitsText = rootView.findViewById(id = R.id.no_habits_text);
      if (noHabitsText == null) break missingId;
      // The cast requires the layout's top view to be a LinearLayout.
      return new ActivityChooseHabitForWidgetBinding((android.widget.LinearLayout) rootView, habitsRecycler, noHabitsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
