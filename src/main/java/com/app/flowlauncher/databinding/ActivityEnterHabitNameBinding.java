/*
 * Gives typed access to the activity_enter_habit_name layout: a LinearLayout root holding a name
 * EditText and a next Button. Both inflate overloads end in bind, which finds each child by ID
 * once. It returns a filled object or throws with the first missing view's resource name.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.flowlauncher.R;

public final class ActivityEnterHabitNameBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.EditText habitNameEt;
  @NonNull
  public final android.widget.Button nextBtn;
  private ActivityEnterHabitNameBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.EditText habitNameEt, @NonNull android.widget.Button nextBtn) {
    this.rootView = rootView;
    this.habitNameEt = habitNameEt;
    this.nextBtn = nextBtn;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterHabitNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterHabitNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here so the returned root is always the inflated view; the later
    // addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_enter_habit_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterHabitNameBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned inside each lookup, so when the labeled block is left early it holds the ID
    // that failed, e.g. next_btn if habit_name_et was found but the button was not.
    missingId: {
      android.widget.EditText habitNameEt = rootView.findViewById(id = R.id.habit_name_et);
      if (habitNameEt == null) break missingId;
      android.widget.Button nextBtn = rootView.findViewById(id = R.id.next_btn);
      if (nextBtn == null) break missingId;
      // Requires the top view of the layout to be a LinearLayout for this cast to succeed.
      return new ActivityEnterHabitNameBinding((android.widget.LinearLayout) rootView, habitNameEt, nextBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
