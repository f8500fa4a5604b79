package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;

public abstract class AppIconLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView iconOne;

  @NonNull
  public final android.widget.ImageView iconThree;

  @NonNull
  public final android.widget.ImageView iconTwo;

  @NonNull
  public final android.widget.TextView nameText;

  protected AppIconLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView iconOne,
      android.widget.ImageView iconThree,
      android.widget.ImageView iconTwo,
      android.widget.TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconOne = iconOne;
    this.iconThree = iconThree;
    this.iconTwo = iconTwo;
    this.nameText = nameText;
  }

  @NonNull
  public static AppIconLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppIconLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppIconLayoutBinding>inflateInternal(inflater, R.layout.app_icon_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AppIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppIconLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AppIconLayoutBinding>inflateInternal(inflater, R.layout.app_icon_layout, null, false, component);
  }

  public static AppIconLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppIconLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppIconLayoutBinding)bind(component, view, R.layout.app_icon_layout);
  }
}
