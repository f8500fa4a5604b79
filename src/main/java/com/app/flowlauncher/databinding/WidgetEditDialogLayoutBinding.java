/*
 * Holds the four LinearLayout rows of the widget edit dialog layout as public final fields. Its
 * static factories either inflate the layout or wrap an already inflated root, both through the
 * default binding component. Click handling or other wiring on the rows happens outside this type.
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

public abstract class WidgetEditDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout addWidgetsRow;
  @NonNull
  public final android.widget.LinearLayout customiseRow;
  @NonNull
  public final android.widget.LinearLayout removeRow;
  @NonNull
  public final android.widget.LinearLayout resizeRow;

  /**
   * The rows are passed alphabetically: addWidgetsRow, customiseRow, removeRow, resizeRow.
   */
  protected WidgetEditDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout addWidgetsRow,
      android.widget.LinearLayout customiseRow,
      android.widget.LinearLayout removeRow,
      android.widget.LinearLayout resizeRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addWidgetsRow = addWidgetsRow;
    this.customiseRow = customiseRow;
    this.removeRow = removeRow;
    this.resizeRow = resizeRow;
  }

  @NonNull
  public static WidgetEditDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent, so the caller is responsible for adding the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetEditDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<WidgetEditDialogLayoutBinding>inflateInternal(inflater, R.layout.widget_edit_dialog_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of the widget edit dialog layout, or the cast does not hold.
   */
  public static WidgetEditDialogLayoutBinding bind(@NonNull View view) {
    return (WidgetEditDialogLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.widget_edit_dialog_layout);
  }
}
