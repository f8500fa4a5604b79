package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;

public abstract class RecentlyOpenedLayoutBinding extends ViewDataBinding {
  protected RecentlyOpenedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RecentlyOpenedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecentlyOpenedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecentlyOpenedLayoutBinding>inflateInternal(inflater, R.layout.recently_opened_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RecentlyOpenedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecentlyOpenedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RecentlyOpenedLayoutBinding>inflateInternal(inflater, R.layout.recently_opened_layout, null, false, component);
  }

  public static RecentlyOpenedLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecentlyOpenedLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecentlyOpenedLayoutBinding)bind(component, view, R.layout.recently_opened_layout);
  }
}
