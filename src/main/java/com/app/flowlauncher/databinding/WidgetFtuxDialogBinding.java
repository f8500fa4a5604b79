/*
 * Wraps the widget ftux dialog layout, which exposes no id'd views, so callers reach its content
 * only through the root. The static methods inflate the layout or bind to an existing root via the
 * default binding component.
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

public abstract class WidgetFtuxDialogBinding extends ViewDataBinding {

  /**
   * Takes no view references, only the component, the root and a local field count.
   */
  protected WidgetFtuxDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static WidgetFtuxDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout params from a container are not
    // applied yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFtuxDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The library selects the concrete binding for this layout id, and the result is cast to this
    // type.
    return ViewDataBinding.<WidgetFtuxDialogBinding>inflateInternal(inflater, R.layout.widget_ftux_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root view of the widget ftux dialog layout.
   */
  public static WidgetFtuxDialogBinding bind(@NonNull View view) {
    return (WidgetFtuxDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.widget_ftux_dialog);
  }
}
