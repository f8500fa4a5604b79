/*
 * Gives typed access to the widget details dialog layout, which has four text views and one image
 * preview. Its static methods inflate the layout or attach to an existing root through the default
 * binding component. A subclass looks up the views and passes them in; this type keeps them as
 * final fields, so they cannot be reassigned.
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

public abstract class WidgetDetailsDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView addBtn;
  @NonNull
  public final android.widget.TextView appName;
  @NonNull
  public final android.widget.TextView cancelBtn;
  @NonNull
  public final android.widget.TextView widgetName;
  @NonNull
  public final android.widget.ImageView widgetPreview;

  /**
   * The parameters are ordered by field name: addBtn, appName, cancelBtn, widgetName, then
   * widgetPreview. Callers must supply the views in that order.
   */
  protected WidgetDetailsDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView addBtn,
      android.widget.TextView appName,
      android.widget.TextView cancelBtn,
      android.widget.TextView widgetName,
      android.widget.ImageView widgetPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.appName = appName;
    this.cancelBtn = cancelBtn;
    this.widgetName = widgetName;
    this.widgetPreview = widgetPreview;
  }

  @NonNull
  public static WidgetDetailsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false, so the returned root stands alone until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDetailsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default binding component is passed through, so any component-provided adapters apply to
    // this layout.
    return ViewDataBinding.<WidgetDetailsDialogLayoutBinding>inflateInternal(inflater, R.layout.widget_details_dialog_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works only on the root view of the widget details dialog layout; the result is cast to this
   * type.
   */
  public static WidgetDetailsDialogLayoutBinding bind(@NonNull View view) {
    return (WidgetDetailsDialogLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.widget_details_dialog_layout);
  }
}
