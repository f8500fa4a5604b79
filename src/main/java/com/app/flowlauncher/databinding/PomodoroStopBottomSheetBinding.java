/*
 * Gives typed access to the title, description and two buttons (keep going and stop) of the
 * pomodoro stop bottom sheet layout through the data binding library. Callers inflate the layout
 * with either inflate overload or call bind on a view inflated from it; a subclass supplies the
 * four views.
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

public abstract class PomodoroStopBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button keepGoingBtn;
  @NonNull
  public final android.widget.Button stopBtn;
  @NonNull
  public final android.widget.TextView stopDesc;
  @NonNull
  public final android.widget.TextView stopTitle;

  /**
   * A subclass passes the four views it found in this order; the field count goes to the base
   * class.
   */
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
  public static PomodoroStopBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PomodoroStopBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component for inflation and binding.
    return ViewDataBinding.<PomodoroStopBottomSheetBinding>inflateInternal(inflater, R.layout.pomodoro_stop_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PomodoroStopBottomSheetBinding bind(@NonNull View view) {
    // Valid only for a view from this layout; the layout id chooses the binding class.
    return (PomodoroStopBottomSheetBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pomodoro_stop_bottom_sheet);
  }
}
