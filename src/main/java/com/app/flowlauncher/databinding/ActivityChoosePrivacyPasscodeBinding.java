/*
 * Declares typed fields for the activity_choose_privacy_passcode layout: an error TextView, a next
 * Button and a passcode EditText. Inflating and binding go through ViewDataBinding with the
 * default binding component, and the library returns a concrete subclass that fills these fields
 * from the layout.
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

public abstract class ActivityChoosePrivacyPasscodeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView errorTv;
  @NonNull
  public final android.widget.Button nextBtn;
  @NonNull
  public final android.widget.EditText passcodeEt;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the three views are
   * stored exactly as passed.
   */
  protected ActivityChoosePrivacyPasscodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView errorTv,
      android.widget.Button nextBtn,
      android.widget.EditText passcodeEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorTv = errorTv;
    this.nextBtn = nextBtn;
    this.passcodeEt = passcodeEt;
  }

  @NonNull
  public static ActivityChoosePrivacyPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoosePrivacyPasscodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Unlike a plain inflate followed by addView, inflateInternal handles attaching to root
    // itself.
    return ViewDataBinding.<ActivityChoosePrivacyPasscodeBinding>inflateInternal(inflater, R.layout.activity_choose_privacy_passcode, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChoosePrivacyPasscodeBinding bind(@NonNull View view) {
    // The layout ID is how the library picks the matching implementation, so the cast holds only
    // for views inflated from this layout.
    return (ActivityChoosePrivacyPasscodeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_choose_privacy_passcode);
  }
}
