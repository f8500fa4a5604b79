package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;

public abstract class CategorisedAllAppsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.app.flowlauncher.databinding.PomodoroCallMessagesLayoutBinding appDrawerPomodoroCallMessagesLayout;

  @NonNull
  public final com.futuremind.recyclerviewfastscroll.FastScroller fastScroller;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final android.view.View scrollerLine;

  protected CategorisedAllAppsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.app.flowlauncher.databinding.PomodoroCallMessagesLayoutBinding appDrawerPomodoroCallMessagesLayout,
      com.futuremind.recyclerviewfastscroll.FastScroller fastScroller,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      android.view.View scrollerLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appDrawerPomodoroCallMessagesLayout = appDrawerPomodoroCallMessagesLayout;
    this.fastScroller = fastScroller;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.scrollerLine = scrollerLine;
  }

  @NonNull
  public static CategorisedAllAppsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategorisedAllAppsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategorisedAllAppsLayoutBinding>inflateInternal(inflater, R.layout.categorised_all_apps_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CategorisedAllAppsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategorisedAllAppsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CategorisedAllAppsLayoutBinding>inflateInternal(inflater, R.layout.categorised_all_apps_layout, null, false, component);
  }

  public static CategorisedAllAppsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategorisedAllAppsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CategorisedAllAppsLayoutBinding)bind(component, view, R.layout.categorised_all_apps_layout);
  }
}
