/*
 * Gives typed access to support_dialog: a send-email Button, a body TextView and a title TextView.
 * The static inflate overloads and bind produce instances through the default binding component.
 * The concrete subclass passes the three located views to the protected constructor.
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

public abstract class SupportDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button sendEmailBtn;
  @NonNull
  public final android.widget.TextView supportText;
  @NonNull
  public final android.widget.TextView supportTitle;

  /**
   * The parameters are ordered by field name, so the subclass passes its mapped views in that
   * order, not by slot number.
   */
  protected SupportDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button sendEmailBtn,
      android.widget.TextView supportText,
      android.widget.TextView supportTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendEmailBtn = sendEmailBtn;
    this.supportText = supportText;
    this.supportTitle = supportTitle;
  }

  @NonNull
  public static SupportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches the root, for example as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives correct layout params without adding the
    // view.
    return ViewDataBinding.<SupportDialogBinding>inflateInternal(inflater, R.layout.support_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SupportDialogBinding bind(@NonNull View view) {
    // The layout id selects the binding type, so the cast holds only for views of this layout.
    return (SupportDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.support_dialog);
  }
}
