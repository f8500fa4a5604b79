/*
 * Declares typed access to every view of the activity_customization settings layout: three
 * RecyclerViews, five SwitchCompat toggles, text and image views for icon packs, wallpapers and
 * hidden apps, and two nested bindings for included layouts. Inflating and binding go through
 * ViewDataBinding with the default binding component, and the concrete subclass returned by the
 * library fills the fields. The nested header binding is a data binding that the subclass keeps in
 * step with this one. The habit tracker entry is bound separately from its included view.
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

public abstract class ActivityCustomizationBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView chooseIconShapeRecycler;
  @NonNull
  public final androidx.appcompat.widget.SwitchCompat doubleTapSwitch;
  /**
   * Built in the subclass by calling HabitTrackerEntryLayoutBinding.bind on the included view when
   * it is found, and set to null when it is not, so the annotation holds only while the layout
   * includes that view.
   */
  @NonNull
  public final com.app.flowlauncher.databinding.HabitTrackerEntryLayoutBinding habitTrackerEntry;
  /**
   * Nested data binding: the subclass forwards invalidation, pending-binding checks, lifecycle
   * owner and binding execution to it.
   */
  @NonNull
  public final com.app.flowlauncher.databinding.HeaderTextLayoutBinding headerLayout;
  @NonNull
  public final android.widget.TextView hiddenAppsTv;
  @NonNull
  public final androidx.appcompat.widget.SwitchCompat hideAppIconSwitch;
  @NonNull
  public final android.widget.TextView hideAppsDec;
  /**
   * One of three RecyclerViews on this screen, alongside chooseIconShapeRecycler and
   * homeNavIconRecycler; their adapters are set outside this class.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView homeCalWidgetRecyclerView;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView homeNavIconRecycler;
  @NonNull
  public final android.widget.TextView iconPackDesc;
  @NonNull
  public final android.widget.ImageView iconPackIv;
  @NonNull
  public final android.widget.TextView iconPackTv;
  @NonNull
  public final androidx.appcompat.widget.SwitchCompat swipeDownSwitch;
  @NonNull
  public final androidx.appcompat.widget.SwitchCompat tenFavSwitch;
  @NonNull
  public final android.widget.ImageView wallIv;
  @NonNull
  public final android.widget.TextView wallpaperDesc;
  @NonNull
  public final android.widget.TextView wallpapersTv;
  @NonNull
  public final androidx.appcompat.widget.SwitchCompat workAppsSwitch;

  /**
   * Parameters follow the alphabetical order of the fields, so the subclass must pass its array
   * slots in exactly this order or the casts will put views in the wrong fields.
   */
  protected ActivityCustomizationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView chooseIconShapeRecycler,
      androidx.appcompat.widget.SwitchCompat doubleTapSwitch,
      com.app.flowlauncher.databinding.HabitTrackerEntryLayoutBinding habitTrackerEntry,
      com.app.flowlauncher.databinding.HeaderTextLayoutBinding headerLayout,
      android.widget.TextView hiddenAppsTv,
      androidx.appcompat.widget.SwitchCompat hideAppIconSwitch,
      android.widget.TextView hideAppsDec,
      androidx.recyclerview.widget.RecyclerView homeCalWidgetRecyclerView,
      androidx.recyclerview.widget.RecyclerView homeNavIconRecycler,
      android.widget.TextView iconPackDesc,
      android.widget.ImageView iconPackIv,
      android.widget.TextView iconPackTv,
      androidx.appcompat.widget.SwitchCompat swipeDownSwitch,
      androidx.appcompat.widget.SwitchCompat tenFavSwitch,
      android.widget.ImageView wallIv,
      android.widget.TextView wallpaperDesc,
      android.widget.TextView wallpapersTv,
      androidx.appcompat.widget.SwitchCompat workAppsSwitch) {
    // _localFieldCount is 1 in the subclass, where it covers the nested headerLayout binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseIconShapeRecycler = chooseIconShapeRecycler;
    this.doubleTapSwitch = doubleTapSwitch;
    this.habitTrackerEntry = habitTrackerEntry;
    this.headerLayout = headerLayout;
    this.hiddenAppsTv = hiddenAppsTv;
    this.hideAppIconSwitch = hideAppIconSwitch;
    this.hideAppsDec = hideAppsDec;
    this.homeCalWidgetRecyclerView = homeCalWidgetRecyclerView;
    this.homeNavIconRecycler = homeNavIconRecycler;
    this.iconPackDesc = iconPackDesc;
    this.iconPackIv = iconPackIv;
    this.iconPackTv = iconPackTv;
    this.swipeDownSwitch = swipeDownSwitch;
    this.tenFavSwitch = tenFavSwitch;
    this.wallIv = wallIv;
    this.wallpaperDesc = wallpaperDesc;
    this.wallpapersTv = wallpapersTv;
    this.workAppsSwitch = workAppsSwitch;
  }

  @NonNull
  public static ActivityCustomizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, root must be the parent to add the inflated view to;
    // inflateInternal does the attaching.
    return ViewDataBinding.<ActivityCustomizationBinding>inflateInternal(inflater, R.layout.activity_customization, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCustomizationBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from activity_customization, since the layout ID
    // picks the implementation.
    return (ActivityCustomizationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_customization);
  }
}
