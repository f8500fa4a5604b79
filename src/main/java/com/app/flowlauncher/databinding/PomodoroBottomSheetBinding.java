/*
 * Gives typed access to the eight views of the pomodoro bottom sheet layout, which are a title, a
 * description, a radio group holding the duration15, duration25, duration45 and duration60
 * buttons, and a start button. It does this through the data binding library. Instances come from
 * either inflate overload or from bind on a view inflated from that layout, and a subclass
 * supplies every view. The fields are final, so they cannot be reassigned after construction.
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

public abstract class PomodoroBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RadioButton duration15;
  @NonNull
  public final android.widget.RadioButton duration25;
  @NonNull
  public final android.widget.RadioButton duration45;
  @NonNull
  public final android.widget.RadioButton duration60;
  @NonNull
  public final android.widget.RadioGroup durationGroup;
  @NonNull
  public final android.widget.TextView pomodoroDesc;
  @NonNull
  public final android.widget.TextView pomodoroTitle;
  @NonNull
  public final android.widget.Button startBtn;

  /**
   * A subclass passes all eight located views in this fixed order; the field count goes to the
   * base class.
   */
  protected PomodoroBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RadioButton duration15,
      android.widget.RadioButton duration25,
      android.widget.RadioButton duration45,
      android.widget.RadioButton duration60,
      android.widget.RadioGroup durationGroup,
      android.widget.TextView pomodoroDesc,
      android.widget.TextView pomodoroTitle,
      android.widget.Button startBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.duration15 = duration15;
    this.duration25 = duration25;
    this.duration45 = duration45;
    this.duration60 = duration60;
    this.durationGroup = durationGroup;
    this.pomodoroDesc = pomodoroDesc;
    this.pomodoroTitle = pomodoroTitle;
    this.startBtn = startBtn;
  }

  @NonNull
  public static PomodoroBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PomodoroBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default binding component is used for both inflation and binding.
    return ViewDataBinding.<PomodoroBottomSheetBinding>inflateInternal(inflater, R.layout.pomodoro_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PomodoroBottomSheetBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from this layout, because the layout id selects the
    // binding class.
    return (PomodoroBottomSheetBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pomodoro_bottom_sheet);
  }
}
