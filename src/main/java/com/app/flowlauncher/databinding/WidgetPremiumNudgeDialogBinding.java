/*
 * Holds the single continue button of the widget premium nudge dialog layout. Its static methods
 * inflate that layout or attach to an inflated root through the default binding component.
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

public abstract class WidgetPremiumNudgeDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView continueBtn;

  /**
   * Stores the one view passed in; the subclass finds it by id.
   */
  protected WidgetPremiumNudgeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView continueBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueBtn = continueBtn;
  }

  @NonNull
  public static WidgetPremiumNudgeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false, so the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPremiumNudgeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout is chosen by resource id, and the library returns the matching concrete binding.
    return ViewDataBinding.<WidgetPremiumNudgeDialogBinding>inflateInternal(inflater, R.layout.widget_premium_nudge_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Only valid for the root view of the widget premium nudge dialog layout.
   */
  public static WidgetPremiumNudgeDialogBinding bind(@NonNull View view) {
    return (WidgetPremiumNudgeDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.widget_premium_nudge_dialog);
  }
}
