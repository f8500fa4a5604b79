/*
 * Binding base for activity_on_boarding_pomodoro with no view fields, so callers use it for the
 * root and the ViewDataBinding lifecycle. All three factory methods resolve the layout through the
 * library with the default binding component.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;

public abstract class ActivityOnBoardingPomodoroBinding extends ViewDataBinding {

  protected ActivityOnBoardingPomodoroBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityOnBoardingPomodoroBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null root and false, leaving the inflated tree detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingPomodoroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityOnBoardingPomodoroBinding>inflateInternal(inflater, R.layout.activity_on_boarding_pomodoro, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOnBoardingPomodoroBinding bind(@NonNull View view) {
    // Asks the library for this layout's binding on view and casts the result to this type.
    return (ActivityOnBoardingPomodoroBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_on_boarding_pomodoro);
  }
}
