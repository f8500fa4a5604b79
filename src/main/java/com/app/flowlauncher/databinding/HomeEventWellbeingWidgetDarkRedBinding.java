package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;

public abstract class HomeEventWellbeingWidgetDarkRedBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView widgetIcon;

  @NonNull
  public final com.app.flowlauncher.TextViewMedium widgetText;

  @NonNull
  public final com.app.flowlauncher.TextViewBold widgetTitle;

  protected HomeEventWellbeingWidgetDarkRedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView widgetIcon,
      com.app.flowlauncher.TextViewMedium widgetText,
      com.app.flowlauncher.TextViewBold widgetTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.widgetIcon = widgetIcon;
    this.widgetText = widgetText;
    this.widgetTitle = widgetTitle;
  }

  @NonNull
  public static HomeEventWellbeingWidgetDarkRedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeEventWellbeingWidgetDarkRedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeEventWellbeingWidgetDarkRedBinding>inflateInternal(inflater, R.layout.home_event_wellbeing_widget_dark_red, root, attachToRoot, component);
  }

  @NonNull
  public static HomeEventWellbeingWidgetDarkRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeEventWellbeingWidgetDarkRedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeEventWellbeingWidgetDarkRedBinding>inflateInternal(inflater, R.layout.home_event_wellbeing_widget_dark_red, null, false, component);
  }

  public static HomeEventWellbeingWidgetDarkRedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeEventWellbeingWidgetDarkRedBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeEventWellbeingWidgetDarkRedBinding)bind(component, view, R.layout.home_event_wellbeing_widget_dark_red);
  }
}
