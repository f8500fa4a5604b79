/*
 * Holds typed references to the answer field, the two buttons and the two text views of the
 * answer-security dialog layout, and offers static ways to inflate or bind that layout. Every
 * entry point goes through the data-binding library with its default component, which builds the
 * concrete subclass for the layout id. The references are final and are set once, when the
 * subclass calls the protected constructor.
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

public abstract class AnswerSecurityDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText answerEt;
  @NonNull
  public final android.widget.Button cancelBtn;
  @NonNull
  public final android.widget.TextView errorTv;
  @NonNull
  public final android.widget.TextView securityQuestionTv;
  @NonNull
  public final android.widget.Button submitBtn;

  /**
   * The concrete binding passes in the views it found in the inflated tree; the int is the number
   * of observable fields it tracks.
   */
  protected AnswerSecurityDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText answerEt,
      android.widget.Button cancelBtn,
      android.widget.TextView errorTv,
      android.widget.TextView securityQuestionTv,
      android.widget.Button submitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerEt = answerEt;
    this.cancelBtn = cancelBtn;
    this.errorTv = errorTv;
    this.securityQuestionTv = securityQuestionTv;
    this.submitBtn = submitBtn;
  }

  @NonNull
  public static AnswerSecurityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller has to add the root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerSecurityDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout id tells the library which layout to inflate and which binding to build for it.
    return ViewDataBinding.<AnswerSecurityDialogBinding>inflateInternal(inflater, R.layout.answer_security_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AnswerSecurityDialogBinding bind(@NonNull View view) {
    // Binds an already inflated view by naming the layout it came from.
    return (AnswerSecurityDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.answer_security_dialog);
  }
}
