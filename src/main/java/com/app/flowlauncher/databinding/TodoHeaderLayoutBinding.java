package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;

public abstract class TodoHeaderLayoutBinding extends ViewDataBinding {

  /**
   * No view arguments are needed, because no child is exposed as a field.
   */
  protected TodoHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TodoHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodoHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent, if given, only supplies layout params unless attachToRoot is true.
    return ViewDataBinding.<TodoHeaderLayoutBinding>inflateInternal(inflater, R.layout.todo_header_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static TodoHeaderLayoutBinding bind(@NonNull View view) {
    // The layout id tells the lookup which binding type to create, and the cast relies on that.
    return (TodoHeaderLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.todo_header_layout);
  }
}
