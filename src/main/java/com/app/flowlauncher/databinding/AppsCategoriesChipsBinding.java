/*
 * Holds the single Chip reference from the category chips layout and offers static ways to inflate
 * or bind it. Both inflate overloads end in the library's inflateInternal with the default
 * component, and bind passes the layout id so the library builds the matching concrete binding.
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

public abstract class AppsCategoriesChipsBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.chip.Chip categoryChip;

  /**
   * The subclass passes in the Chip it found; the int counts observable fields.
   */
  protected AppsCategoriesChipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.chip.Chip categoryChip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryChip = categoryChip;
  }

  @NonNull
  public static AppsCategoriesChipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppsCategoriesChipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<AppsCategoriesChipsBinding>inflateInternal(inflater, R.layout.apps_categories_chips, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AppsCategoriesChipsBinding bind(@NonNull View view) {
    // Binds a view that was inflated from apps_categories_chips.
    return (AppsCategoriesChipsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.apps_categories_chips);
  }
}
