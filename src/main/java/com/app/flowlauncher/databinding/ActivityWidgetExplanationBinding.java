/*
 * View binding for activity_widget_explanation with one required view, the choose-habit Button.
 * inflate never attaches during inflation, adds the root to the parent only when asked, and passes
 * it to bind. bind either wraps the LinearLayout root and the button or throws
 * NullPointerException naming the missing id.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.flowlauncher.R;

public final class ActivityWidgetExplanationBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button chooseHabitBtn;
  private ActivityWidgetExplanationBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button chooseHabitBtn) {
    this.rootView = rootView;
    this.chooseHabitBtn = chooseHabitBtn;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetExplanationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.activity_widget_explanation, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetExplanationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The assignment inside the call records which id was searched, for use on the error path.
      android.widget.Button chooseHabitBtn = rootView.findViewById(id = R.id.choose_habit_btn);
      if (chooseHabitBtn == null) break missingId;
      return new ActivityWidgetExplanationBinding((android.widget.LinearLayout) rootView, chooseHabitBtn);
    }
    // Reached only when the lookup returned null; the resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
