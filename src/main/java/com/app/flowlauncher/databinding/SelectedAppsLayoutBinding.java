/*
 * Gives a typed binding for selected_apps_layout that exposes no child views, only what
 * ViewDataBinding provides for the root. The inflate overloads and bind return instances made
 * through the default binding component.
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

public abstract class SelectedAppsLayoutBinding extends ViewDataBinding {

  /**
   * No view parameters are taken, because no child view is exposed as a field.
   */
  protected SelectedAppsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SelectedAppsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment; the caller must add the root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedAppsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root supplies layout params; attachToRoot decides whether the view is also added
    // to it.
    return ViewDataBinding.<SelectedAppsLayoutBinding>inflateInternal(inflater, R.layout.selected_apps_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SelectedAppsLayoutBinding bind(@NonNull View view) {
    // The layout id picks the binding type for this view, and the cast depends on it matching.
    return (SelectedAppsLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.selected_apps_layout);
  }
}
