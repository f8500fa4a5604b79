package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;

public abstract class TodoItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView todoCheckIv;
  @NonNull
  public final android.widget.TextView todoText;

  /**
   * The parameters follow field-name order: the check image first, then the text.
   */
  protected TodoItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView todoCheckIv,
      android.widget.TextView todoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.todoCheckIv = todoCheckIv;
    this.todoText = todoText;
  }

  @NonNull
  public static TodoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the root, for example in a
    // list row holder.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodoItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing the list as root with attachToRoot false gives the row correct layout params without
    // adding it to the list.
    return ViewDataBinding.<TodoItemLayoutBinding>inflateInternal(inflater, R.layout.todo_item_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static TodoItemLayoutBinding bind(@NonNull View view) {
    // The layout id selects the binding type, so the cast holds only for views of this layout.
    return (TodoItemLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.todo_item_layout);
  }
}
