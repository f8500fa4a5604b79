/*
 * Gives typed access to selected_apps_text_layout, whose one exposed view is a Material Chip. The
 * inflate overloads and bind create instances through the default binding component, and the
 * subclass hands the chip to the protected constructor.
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

public abstract class SelectedAppsTextLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.chip.Chip selectedAppChip;

  /**
   * The chip arrives already located. The local field count sets how many observed fields the base
   * class tracks.
   */
  protected SelectedAppsTextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.chip.Chip selectedAppChip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectedAppChip = selectedAppChip;
  }

  @NonNull
  public static SelectedAppsTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedAppsTextLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent, when given, only supplies layout params unless attachToRoot is true.
    return ViewDataBinding.<SelectedAppsTextLayoutBinding>inflateInternal(inflater, R.layout.selected_apps_text_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SelectedAppsTextLayoutBinding bind(@NonNull View view) {
    // Looks up the binding for an existing view; the layout id must match for the cast to hold.
    return (SelectedAppsTextLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.selected_apps_text_layout);
  }
}
