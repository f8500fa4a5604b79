package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;

public abstract class ActivityOnBoardingFeedsBinding extends ViewDataBinding {
  protected ActivityOnBoardingFeedsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityOnBoardingFeedsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnBoardingFeedsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOnBoardingFeedsBinding>inflateInternal(inflater, R.layout.activity_on_boarding_feeds, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnBoardingFeedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnBoardingFeedsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityOnBoardingFeedsBinding>inflateInternal(inflater, R.layout.activity_on_boarding_feeds, null, false, component);
  }

  public static ActivityOnBoardingFeedsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnBoardingFeedsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOnBoardingFeedsBinding)bind(component, view, R.layout.activity_on_boarding_feeds);
  }
}
