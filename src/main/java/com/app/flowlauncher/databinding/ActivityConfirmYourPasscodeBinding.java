package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;

public abstract class ActivityConfirmYourPasscodeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button confirmBtn;

  @NonNull
  public final android.widget.EditText confirmPasscodeEt;

  @NonNull
  public final android.widget.TextView errorTv;

  protected ActivityConfirmYourPasscodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button confirmBtn,
      android.widget.EditText confirmPasscodeEt,
      android.widget.TextView errorTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmBtn = confirmBtn;
    this.confirmPasscodeEt = confirmPasscodeEt;
    this.errorTv = errorTv;
  }

  @NonNull
  public static ActivityConfirmYourPasscodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmYourPasscodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmYourPasscodeBinding>inflateInternal(inflater, R.layout.activity_confirm_your_passcode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmYourPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmYourPasscodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmYourPasscodeBinding>inflateInternal(inflater, R.layout.activity_confirm_your_passcode, null, false, component);
  }

  public static ActivityConfirmYourPasscodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmYourPasscodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConfirmYourPasscodeBinding)bind(component, view, R.layout.activity_confirm_your_passcode);
  }
}
