/*
 * Data binding base for activity_select_hidden_apps. It exposes a RecyclerView of all apps and a
 * done Button as final fields, set once by the protected constructor. inflate and bind route
 * through the data binding library with the default component, and the concrete subclass supplies
 * the views.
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
  public static ActivitySelectHiddenAppsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the hierarchy detached, so the caller attaches the root and supplies any layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectHiddenAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivitySelectHiddenAppsBinding>inflateInternal(inflater, R.layout.activity_select_hidden_apps, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySelectHiddenAppsBinding bind(@NonNull View view) {
    // The view must come from activity_select_hidden_apps, the layout id passed here; the
    // library's result is cast to this type.
    return (ActivitySelectHiddenAppsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_select_hidden_apps);
  }
}
