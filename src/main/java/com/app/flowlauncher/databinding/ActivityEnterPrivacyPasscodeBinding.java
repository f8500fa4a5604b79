/*
 * Declares typed fields for the activity_enter_privacy_passcode layout: an error TextView, a
 * forgot-passcode TextView, a passcode EditText and an unlock Button. Inflating and binding go
 * through ViewDataBinding with the default binding component, and the library returns the concrete
 * subclass that fills these fields. Callers reach the views only through these fields.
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

public abstract class ActivityEnterPrivacyPasscodeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView errorTv;
  @NonNull
  public final android.widget.TextView forgotPasscodeTv;
  @NonNull
  public final android.widget.EditText passcodeEt;
  @NonNull
  public final android.widget.Button unlockBtn;

  /**
   * The four views arrive in field order and are stored as passed; _localFieldCount is the number
   * of observed fields for the base class.
   */
  protected ActivityEnterPrivacyPasscodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView errorTv,
      android.widget.TextView forgotPasscodeTv,
      android.widget.EditText passcodeEt,
      android.widget.Button unlockBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorTv = errorTv;
    this.forgotPasscodeTv = forgotPasscodeTv;
    this.passcodeEt = passcodeEt;
    this.unlockBtn = unlockBtn;
  }

  @NonNull
  public static ActivityEnterPrivacyPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterPrivacyPasscodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal adds the view to root itself when attachToRoot is true.
    return ViewDataBinding.<ActivityEnterPrivacyPasscodeBinding>inflateInternal(inflater, R.layout.activity_enter_privacy_passcode, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEnterPrivacyPasscodeBinding bind(@NonNull View view) {
    // The layout ID selects the implementation, so the cast succeeds only for views from
    // activity_enter_privacy_passcode.
    return (ActivityEnterPrivacyPasscodeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_enter_privacy_passcode);
  }
}
