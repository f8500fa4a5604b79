/*
 * Gives typed access to the views of selectable_app_name_layout: the app-name TextView and the
 * check ImageView are held as final fields. Both inflate overloads end in inflateInternal, and
 * bind wraps a view that already exists. Each path uses the default binding component, and the
 * concrete subclass supplies the view references through the protected constructor.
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

public abstract class SelectableAppNameLayoutBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped view tree, so it keeps pointing at the same
   * TextView for the life of the binding.
   */
  @NonNull
  public final android.widget.TextView appNameTv;
  @NonNull
  public final android.widget.ImageView checkIv;

  /**
   * Subclasses pass views that are already located. The local field count tells the base class how
   * many observable fields to track.
   */
  protected SelectableAppNameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView appNameTv,
      android.widget.ImageView checkIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appNameTv = appNameTv;
    this.checkIv = checkIv;
  }

  @NonNull
  public static SelectableAppNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectableAppNameLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the root take that parent's layout params
    // without being added to it.
    return ViewDataBinding.<SelectableAppNameLayoutBinding>inflateInternal(inflater, R.layout.selectable_app_name_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SelectableAppNameLayoutBinding bind(@NonNull View view) {
    // The layout id tells the lookup which binding type to build for this view, and the cast
    // relies on that match.
    return (SelectableAppNameLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.selectable_app_name_layout);
  }
}
