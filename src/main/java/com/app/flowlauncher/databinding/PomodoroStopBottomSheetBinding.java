package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;

public abstract class PomodoroStopBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button keepGoingBtn;

  @NonNull
  public final android.widget.Button stopBtn;

  @NonNull
  public final android.widget.TextView stopDesc;

  @NonNull
  public final android.widget.TextView stopTitle;

  protected PomodoroStopBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button keepGoingBtn,
      android.widget.Button stopBtn,
      android.widget.TextView stopDesc,
      android.widget.TextView stopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keepGoingBtn = keepGoingBtn;
    this.stopBtn = stopBtn;
    this.stopDesc = stopDesc;
    this.stopTitle = stopTitle;
  }

  @NonNull
  public static PomodoroStopBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PomodoroStopBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PomodoroStopBottomSheetBinding>inflateInternal(inflater, R.layout.pomodoro_stop_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static PomodoroStopBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PomodoroStopBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PomodoroStopBottomSheetBinding>inflateInternal(inflater, R.layout.pomodoro_stop_bottom_sheet, null, false, component);
  }

  public static PomodoroStopBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PomodoroStopBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (PomodoroStopBottomSheetBinding)bind(component, view, R.layout.pomodoro_stop_bottom_sheet);
  }
}
