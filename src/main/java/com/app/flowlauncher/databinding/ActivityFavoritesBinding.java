/*
 * Declares typed fields for the activity_favorites layout: a title, hint and tick icon, a
 * RecyclerView with a FastScroller from the recyclerviewfastscroll library, and a nested binding
 * for an included bottom sheet. Inflating and binding go through ViewDataBinding with the default
 * binding component, and the library returns the concrete subclass that fills the fields. The
 * bottom sheet is a data binding whose state the subclass forwards, so invalidating or checking
 * this binding covers it as well.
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

public abstract class ActivityFavoritesBinding extends ViewDataBinding {
  @NonNull
  public final com.futuremind.recyclerviewfastscroll.FastScroller fastScroller;
  @NonNull
  public final android.widget.TextView favoritesHint;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView favoritesRecycler;
  @NonNull
  public final android.widget.TextView favoritesTitle;
  /**
   * Nested data binding for the included selected_apps_bottom_sheet layout; the subclass registers
   * it as its one observed field.
   */
  @NonNull
  public final com.app.flowlauncher.databinding.SelectedAppsBottomSheetBinding selectedAppsBottomSheetLayout;
  @NonNull
  public final android.widget.ImageView tickIcon;

  /**
   * Parameters follow the alphabetical order of the fields, and the subclass must pass its array
   * slots in that order.
   */
  protected ActivityFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.futuremind.recyclerviewfastscroll.FastScroller fastScroller,
      android.widget.TextView favoritesHint,
      androidx.recyclerview.widget.RecyclerView favoritesRecycler,
      android.widget.TextView favoritesTitle,
      com.app.flowlauncher.databinding.SelectedAppsBottomSheetBinding selectedAppsBottomSheetLayout,
      android.widget.ImageView tickIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fastScroller = fastScroller;
    this.favoritesHint = favoritesHint;
    this.favoritesRecycler = favoritesRecycler;
    this.favoritesTitle = favoritesTitle;
    this.selectedAppsBottomSheetLayout = selectedAppsBottomSheetLayout;
    this.tickIcon = tickIcon;
  }

  @NonNull
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing attachToRoot true makes inflateInternal add the view to root.
    return ViewDataBinding.<ActivityFavoritesBinding>inflateInternal(inflater, R.layout.activity_favorites, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFavoritesBinding bind(@NonNull View view) {
    // The cast relies on the layout ID selecting this layout's implementation.
    return (ActivityFavoritesBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_favorites);
  }
}
