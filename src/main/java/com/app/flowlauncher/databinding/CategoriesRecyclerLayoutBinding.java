/*
 * Holds the single RecyclerView reference from the category recycler layout and offers static
 * inflate and bind entry points. Each entry point hands the layout id to the data-binding library
 * with its default component, and the library builds the concrete binding.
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

public abstract class CategoriesRecyclerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView categoryRecyclerView;

  /**
   * The subclass passes in the RecyclerView it found; the int counts observable fields.
   */
  protected CategoriesRecyclerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView categoryRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryRecyclerView = categoryRecyclerView;
  }

  @NonNull
  public static CategoriesRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoriesRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The library inflates the layout and builds the binding for this layout id.
    return ViewDataBinding.<CategoriesRecyclerLayoutBinding>inflateInternal(inflater, R.layout.categories_recycler_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CategoriesRecyclerLayoutBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from categories_recycler_layout.
    return (CategoriesRecyclerLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.categories_recycler_layout);
  }
}
