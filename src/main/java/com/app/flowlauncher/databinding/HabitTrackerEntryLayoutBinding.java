/*
 * Wraps the habit tracker entry layout, whose FrameLayout root holds a card, a constraint layout,
 * and title and description text views, and keeps a final reference to each. Both inflate
 * overloads end in bind, which looks up each required view in turn and throws if one is absent. A
 * returned object therefore always has all four fields non-null.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.flowlauncher.R;

public final class HabitTrackerEntryLayoutBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final androidx.cardview.widget.CardView card;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
  @NonNull
  public final android.widget.TextView habitEntryDesc;
  @NonNull
  public final android.widget.TextView habitEntryTitle;
  private HabitTrackerEntryLayoutBinding(@NonNull android.widget.FrameLayout rootView, @NonNull androidx.cardview.widget.CardView card, @NonNull androidx.constraintlayout.widget.ConstraintLayout constraintLayout, @NonNull android.widget.TextView habitEntryDesc, @NonNull android.widget.TextView habitEntryTitle) {
    this.rootView = rootView;
    this.card = card;
    this.constraintLayout = constraintLayout;
    this.habitEntryDesc = habitEntryDesc;
    this.habitEntryTitle = habitEntryTitle;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HabitTrackerEntryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HabitTrackerEntryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from it
    // while leaving the root detached. The root is added by hand below only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.habit_tracker_entry_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HabitTrackerEntryLayoutBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup so the error path knows which id failed.
    int id;
    // Each null check breaks out of this block, so reaching the end of the block means a view was
    // not found.
    missingId: {
      androidx.cardview.widget.CardView card = rootView.findViewById(id = R.id.card);
      if (card == null) break missingId;
      androidx.constraintlayout.widget.ConstraintLayout constraintLayout = rootView.findViewById(id = R.id.constraint_layout);
      if (constraintLayout == null) break missingId;
      android.widget.TextView habitEntryDesc = rootView.findViewById(id = R.id.habit_entry_desc);
      if (habitEntryDesc == null) break missingId;
      android.widget.TextView habitEntryTitle = rootView.findViewById(id = R.id.habit_entry_title);
      if (habitEntryTitle == null) break missingId;
      // Reached only when all four lookups succeed. The root must be a FrameLayout or this cast
      // throws.
      return new HabitTrackerEntryLayoutBinding((android.widget.FrameLayout) rootView, card, constraintLayout, habitEntryDesc, habitEntryTitle);
    }
    // Turns the numeric id of the first missing view into its resource name; for example, a failed
    // card lookup reports the name for R.id.card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
