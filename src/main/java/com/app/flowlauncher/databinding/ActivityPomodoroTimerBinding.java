package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;

public abstract class ActivityPomodoroTimerBinding extends ViewDataBinding {
  protected ActivityPomodoroTimerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityPomodoroTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPomodoroTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPomodoroTimerBinding>inflateInternal(inflater, R.layout.activity_pomodoro_timer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPomodoroTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPomodoroTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPomodoroTimerBinding>inflateInternal(inflater, R.layout.activity_pomodoro_timer, null, false, component);
  }

  public static ActivityPomodoroTimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPomodoroTimerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPomodoroTimerBinding)bind(component, view, R.layout.activity_pomodoro_timer);
  }
}
