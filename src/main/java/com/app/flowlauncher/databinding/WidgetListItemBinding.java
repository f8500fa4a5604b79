/*
 * Exposes the icon, name and description views of the widget list item layout as final fields. Its
 * static factories inflate the layout or attach to an existing root through the default binding
 * component. The fields are fixed at construction, so a reused item keeps the same view
 * references.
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

public abstract class WidgetListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView widgetDesc;
  @NonNull
  public final android.widget.ImageView widgetIcon;
  @NonNull
  public final android.widget.TextView widgetName;

  /**
   * The views are passed alphabetically: widgetDesc, widgetIcon, widgetName.
   */
  protected WidgetListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView widgetDesc,
      android.widget.ImageView widgetIcon,
      android.widget.TextView widgetName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.widgetDesc = widgetDesc;
    this.widgetIcon = widgetIcon;
    this.widgetName = widgetName;
  }

  @NonNull
  public static WidgetListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; in a list, prefer the overload with the parent and attachToRoot
    // false so item layout params resolve.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<WidgetListItemBinding>inflateInternal(inflater, R.layout.widget_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of the widget list item layout.
   */
  public static WidgetListItemBinding bind(@NonNull View view) {
    return (WidgetListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.widget_list_item);
  }
}
