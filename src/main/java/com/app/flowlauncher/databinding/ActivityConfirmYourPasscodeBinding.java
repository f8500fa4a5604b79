/*
 * Declares typed fields for the activity_confirm_your_passcode layout: a confirm Button, a
 * passcode EditText and an error TextView. Inflating and binding go through ViewDataBinding with
 * the default binding component, and the library returns a concrete subclass that fills these
 * fields from the layout.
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

public abstract class ActivityConfirmYourPasscodeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button confirmBtn;
  @NonNull
  public final android.widget.EditText confirmPasscodeEt;
  @NonNull
  public final android.widget.TextView errorTv;

  /**
   * Parameters follow the field order; _localFieldCount sets how many observable fields the base
   * class watches.
   */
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
  public static ActivityConfirmYourPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmYourPasscodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal attaches to root when attachToRoot is true, so no separate addView is
    // needed.
    return ViewDataBinding.<ActivityConfirmYourPasscodeBinding>inflateInternal(inflater, R.layout.activity_confirm_your_passcode, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityConfirmYourPasscodeBinding bind(@NonNull View view) {
    // The layout ID decides which implementation the library returns; the cast holds only for
    // views inflated from this layout.
    return (ActivityConfirmYourPasscodeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_confirm_your_passcode);
  }
}
