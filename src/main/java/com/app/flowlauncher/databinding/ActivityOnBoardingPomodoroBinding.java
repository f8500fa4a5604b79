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
  public static ActivityOnBoardingPomodoroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnBoardingPomodoroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOnBoardingPomodoroBinding>inflateInternal(inflater, R.layout.activity_on_boarding_pomodoro, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnBoardingPomodoroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnBoardingPomodoroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityOnBoardingPomodoroBinding>inflateInternal(inflater, R.layout.activity_on_boarding_pomodoro, null, false, component);
  }

  public static ActivityOnBoardingPomodoroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnBoardingPomodoroBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOnBoardingPomodoroBinding)bind(component, view, R.layout.activity_on_boarding_pomodoro);
  }
}
