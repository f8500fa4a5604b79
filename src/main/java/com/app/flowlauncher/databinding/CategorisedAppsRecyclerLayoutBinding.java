/*
 * Gives typed access to the categorised apps recycler layout, which exposes no views or variables.
 * Its static factories inflate the layout or attach to an existing view through ViewDataBinding,
 * using the default binding component.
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

public abstract class CategorisedAppsRecyclerLayoutBinding extends ViewDataBinding {

  protected CategorisedAppsRecyclerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CategorisedAppsRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back detached and without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategorisedAppsRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<CategorisedAppsRecyclerLayoutBinding>inflateInternal(inflater, R.layout.categorised_apps_recycler_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CategorisedAppsRecyclerLayoutBinding bind(@NonNull View view) {
    // The cast assumes that the view came from categorised_apps_recycler_layout.
    return (CategorisedAppsRecyclerLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.categorised_apps_recycler_layout);
  }
}
