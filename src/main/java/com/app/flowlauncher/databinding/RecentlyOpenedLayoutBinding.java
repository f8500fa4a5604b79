/*
 * Data binding entry point for the recently opened layout; it exposes no child views, only the
 * root held by the base class. Instances come from either inflate overload or from bind on a view
 * inflated from that layout.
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

public abstract class RecentlyOpenedLayoutBinding extends ViewDataBinding {

  /**
   * With no child fields, only the component, root and field count reach the base class.
   */
  protected RecentlyOpenedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RecentlyOpenedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentlyOpenedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Goes through the default binding component.
    return ViewDataBinding.<RecentlyOpenedLayoutBinding>inflateInternal(inflater, R.layout.recently_opened_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RecentlyOpenedLayoutBinding bind(@NonNull View view) {
    // Holds only for a view inflated from this layout, since the layout id selects the binding
    // class.
    return (RecentlyOpenedLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recently_opened_layout);
  }
}
