package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;

public abstract class ActivitySelectHiddenAppsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView allAppsRecycler;

  @NonNull
  public final android.widget.Button doneBtn;

  protected ActivitySelectHiddenAppsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView allAppsRecycler,
      android.widget.Button doneBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allAppsRecycler = allAppsRecycler;
    this.doneBtn = doneBtn;
  }

  @NonNull
  public static ActivitySelectHiddenAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectHiddenAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectHiddenAppsBinding>inflateInternal(inflater, R.layout.activity_select_hidden_apps, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectHiddenAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectHiddenAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectHiddenAppsBinding>inflateInternal(inflater, R.layout.activity_select_hidden_apps, null, false, component);
  }

  public static ActivitySelectHiddenAppsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectHiddenAppsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectHiddenAppsBinding)bind(component, view, R.layout.activity_select_hidden_apps);
  }
}
