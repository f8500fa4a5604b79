/*
 * Declares the data-binding shape of the hide-apps screen: a button, an empty-state text view and
 * a RecyclerView, each set once through the protected constructor. Both inflate paths and bind go
 * through ViewDataBinding with the default component and the activity_hide_apps_main layout. The
 * library returns the concrete binding that fills these fields.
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

public abstract class ActivityHideAppsMainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button addAppsBtn;
  @NonNull
  public final android.widget.TextView emptyTv;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView hiddenAppsRecycler;

  protected ActivityHideAppsMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button addAppsBtn,
      android.widget.TextView emptyTv,
      androidx.recyclerview.widget.RecyclerView hiddenAppsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAppsBtn = addAppsBtn;
    this.emptyTv = emptyTv;
    this.hiddenAppsRecycler = hiddenAppsRecycler;
  }

  @NonNull
  public static ActivityHideAppsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHideAppsMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityHideAppsMainBinding>inflateInternal(inflater, R.layout.activity_hide_apps_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHideAppsMainBinding bind(@NonNull View view) {
    // The layout id tells the library which binding to build for this view, and the result is cast
    // to this type.
    return (ActivityHideAppsMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_hide_apps_main);
  }
}
