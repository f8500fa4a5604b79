/*
 * Data binding base for all_apps_search_bar_layout. It exposes a close ImageView, the search
 * EditText and a plain View named yellowOutline as final fields. The concrete subclass supplies
 * them through the protected constructor, and inflate and bind obtain instances from the data
 * binding library with the default component.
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

public abstract class AllAppsSearchBarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView closeIcon;
  @NonNull
  public final android.widget.EditText searchBar;
  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final android.view.View yellowOutline;

  protected AllAppsSearchBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView closeIcon,
      android.widget.EditText searchBar,
      android.view.View yellowOutline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.searchBar = searchBar;
    this.yellowOutline = yellowOutline;
  }

  @NonNull
  public static AllAppsSearchBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent layout params; the caller attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllAppsSearchBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<AllAppsSearchBarLayoutBinding>inflateInternal(inflater, R.layout.all_apps_search_bar_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AllAppsSearchBarLayoutBinding bind(@NonNull View view) {
    // Expects a view from all_apps_search_bar_layout and casts the library's result to this type.
    return (AllAppsSearchBarLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.all_apps_search_bar_layout);
  }
}
