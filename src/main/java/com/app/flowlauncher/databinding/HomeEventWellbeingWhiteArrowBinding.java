package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;

public abstract class HomeEventWellbeingWhiteArrowBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView widgetIcon;

  @NonNull
  public final com.app.flowlauncher.TextViewMedium widgetText;

  @NonNull
  public final com.app.flowlauncher.TextViewBold widgetTitle;

  protected HomeEventWellbeingWhiteArrowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView widgetIcon,
      com.app.flowlauncher.TextViewMedium widgetText,
      com.app.flowlauncher.TextViewBold widgetTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.widgetIcon = widgetIcon;
    this.widgetText = widgetText;
    this.widgetTitle = widgetTitle;
  }

  @NonNull
  public static HomeEventWellbeingWhiteArrowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeEventWellbeingWhiteArrowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeEventWellbeingWhiteArrowBinding>inflateInternal(inflater, R.layout.home_event_wellbeing_white_arrow, root, attachToRoot, component);
  }

  @NonNull
  public static HomeEventWellbeingWhiteArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeEventWellbeingWhiteArrowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeEventWellbeingWhiteArrowBinding>inflateInternal(inflater, R.layout.home_event_wellbeing_white_arrow, null, false, component);
  }

  public static HomeEventWellbeingWhiteArrowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeEventWellbeingWhiteArrowBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeEventWellbeingWhiteArrowBinding)bind(component, view, R.layout.home_event_wellbeing_white_arrow);
  }
}
