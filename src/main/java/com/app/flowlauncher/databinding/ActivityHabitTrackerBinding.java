/*
 * Holds typed references to the views of the habit tracker layout so callers need not look them up
 * again. Both inflate overloads build the view tree and pass it to bind. bind looks up the one
 * required button and either wraps the root with it or throws an exception naming the id it could
 * not find.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.flowlauncher.R;

public final class ActivityHabitTrackerBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button getStartedBtn;
  private ActivityHabitTrackerBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button getStartedBtn) {
    this.rootView = rootView;
    this.getStartedBtn = getStartedBtn;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHabitTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHabitTrackerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated unattached and added to the parent afterwards, so the same
    // bind path runs whether or not a parent is used.
    View root = inflater.inflate(R.layout.activity_habit_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHabitTrackerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      android.widget.Button getStartedBtn = rootView.findViewById(id = R.id.get_started_btn);
      if (getStartedBtn == null) break missingId;
      return new ActivityHabitTrackerBinding((android.widget.LinearLayout) rootView, getStartedBtn);
    }
    // id still holds the last id assigned before the break, so the resource name in the message
    // belongs to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
