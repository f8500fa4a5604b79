package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;

public abstract class TodoDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cancelBtn;
  @NonNull
  public final android.widget.TextView saveBtn;
  @NonNull
  public final android.widget.EditText todoEditText;
  @NonNull
  public final android.widget.TextView todoTitle;

  /**
   * The parameter order is alphabetical by field (cancel, save, edit text, title), which the
   * subclass must match when passing mapped views.
   */
  protected TodoDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView cancelBtn,
      android.widget.TextView saveBtn,
      android.widget.EditText todoEditText,
      android.widget.TextView todoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.saveBtn = saveBtn;
    this.todoEditText = todoEditText;
    this.todoTitle = todoTitle;
  }

  @NonNull
  public static TodoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller must add the root, for example to a dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root gives layout params; attachToRoot decides whether the view is also added to
    // it.
    return ViewDataBinding.<TodoDialogLayoutBinding>inflateInternal(inflater, R.layout.todo_dialog_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static TodoDialogLayoutBinding bind(@NonNull View view) {
    // The layout id picks the binding type, so the cast holds only for views of this layout.
    return (TodoDialogLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.todo_dialog_layout);
  }
}
