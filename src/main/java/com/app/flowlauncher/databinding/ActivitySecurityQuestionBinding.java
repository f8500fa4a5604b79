/*
 * Binding for activity_security_question that exposes four views as final public fields: a
 * question TextView, an answer EditText, an error TextView and a save Button. The protected
 * constructor receives them from the subclass, which looks them up by id. The static inflate and
 * bind methods create instances through the data binding library with the default component.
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

public abstract class ActivitySecurityQuestionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText answerEt;
  @NonNull
  public final android.widget.TextView errorTv;
  @NonNull
  public final android.widget.Button saveBtn;
  @NonNull
  public final android.widget.TextView securityQuestionTv;

  /**
   * The view arguments arrive in a different order from the layout's slot order, so the subclass
   * casts each slot to match this parameter list.
   */
  protected ActivitySecurityQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText answerEt,
      android.widget.TextView errorTv,
      android.widget.Button saveBtn,
      android.widget.TextView securityQuestionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerEt = answerEt;
    this.errorTv = errorTv;
    this.saveBtn = saveBtn;
    this.securityQuestionTv = securityQuestionTv;
  }

  @NonNull
  public static ActivitySecurityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivitySecurityQuestionBinding>inflateInternal(inflater, R.layout.activity_security_question, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySecurityQuestionBinding bind(@NonNull View view) {
    // Expects a root inflated from activity_security_question, the layout id passed here, and
    // casts the library's result to this type.
    return (ActivitySecurityQuestionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_security_question);
  }
}
