/*
 * Plain view binding for activity_select_habit_category. inflate always inflates without
 * attaching, optionally adds the root itself, and then hands it to bind, which looks up the
 * category RecyclerView by id. bind either returns a binding holding the LinearLayout root and the
 * recycler or throws when the id is absent, so a returned binding never holds a null view.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.flowlauncher.R;

public final class ActivitySelectHabitCategoryBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView categoryRecycler;
  private ActivitySelectHabitCategoryBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView categoryRecycler) {
    this.rootView = rootView;
    this.categoryRecycler = categoryRecycler;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectHabitCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectHabitCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_select_habit_category, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectHabitCategoryBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to the shared error path, with id still
    // holding the id that was searched.
    missingId: {
      androidx.recyclerview.widget.RecyclerView categoryRecycler = rootView.findViewById(id = R.id.category_recycler);
      if (categoryRecycler == null) break missingId;
      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new ActivitySelectHabitCategoryBinding((android.widget.LinearLayout) rootView, categoryRecycler);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
