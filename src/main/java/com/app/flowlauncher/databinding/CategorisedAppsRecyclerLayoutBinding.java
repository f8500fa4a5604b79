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
  public static CategorisedAppsRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategorisedAppsRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategorisedAppsRecyclerLayoutBinding>inflateInternal(inflater, R.layout.categorised_apps_recycler_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CategorisedAppsRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategorisedAppsRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CategorisedAppsRecyclerLayoutBinding>inflateInternal(inflater, R.layout.categorised_apps_recycler_layout, null, false, component);
  }

  public static CategorisedAppsRecyclerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategorisedAppsRecyclerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CategorisedAppsRecyclerLayoutBinding)bind(component, view, R.layout.categorised_apps_recycler_layout);
  }
}
