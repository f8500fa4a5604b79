/*
 * Holds the habit cards list and its empty-state text under a FrameLayout root, with no data
 * binding. Both inflate paths inflate detached, add the root to the parent when asked, and finish
 * in bind. bind looks up each view by id and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.flowlauncher.R;

public final class FragmentHabitTrackerCardsBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView habitCardsRecycler;
  @NonNull
  public final android.widget.TextView noHabitsText;
  private FragmentHabitTrackerCardsBinding(@NonNull android.widget.FrameLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView habitCardsRecycler, @NonNull android.widget.TextView noHabitsText) {
    this.rootView = rootView;
    this.habitCardsRecycler = habitCardsRecycler;
    this.noHabitsText = noHabitsText;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHabitTrackerCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is returned detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHabitTrackerCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Uses attach false so that the layout's own root comes back. The parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_habit_tracker_cards, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHabitTrackerCardsBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so that the failure message can name the missing view.
    int id;
    missingId: {
      androidx.recyclerview.widget.RecyclerView habitCardsRecycler = rootView.findViewById(id = R.id.habit_cards_recycler);
      if (habitCardsRecycler == null) break missingId;
      android.widget.TextView noHabitsText = rootView.findViewById(id = R.id.no_habits_text);
      if (noHabitsText == null) break missingId;
      // The cast requires the layout root to be a FrameLayout.
      return new FragmentHabitTrackerCardsBinding((android.widget.FrameLayout) rootView, habitCardsRecycler, noHabitsText);
    }
    // Reached only after a break. For example, if no_habits_text is absent, the message ends in
    // its package:id/no_habits_text resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
