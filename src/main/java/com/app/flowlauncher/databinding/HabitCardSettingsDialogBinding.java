/*
 * Holds direct references to the delete button and the theme options container of the habit card
 * settings dialog layout. The inflate overloads and bind all create it through the data-binding
 * library, using R.layout.habit_card_settings_dialog and the default binding component. The object
 * returned is the concrete subclass chosen by the library, and that subclass fills both final
 * fields.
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

public abstract class HabitCardSettingsDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView deleteHabitBtn;
  @NonNull
  public final android.widget.LinearLayout themeOptions;

  /**
   * Both fields are final and set only here, from views the subclass has already found in the
   * inflated hierarchy.
   */
  protected HabitCardSettingsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView deleteHabitBtn,
      android.widget.LinearLayout themeOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteHabitBtn = deleteHabitBtn;
    this.themeOptions = themeOptions;
  }

  @NonNull
  public static HabitCardSettingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null root with false returns a detached view whose layout params do not come from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HabitCardSettingsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<HabitCardSettingsDialogBinding>inflateInternal(inflater, R.layout.habit_card_settings_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static HabitCardSettingsDialogBinding bind(@NonNull View view) {
    return (HabitCardSettingsDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.habit_card_settings_dialog);
  }
}
