/*
 * Data binding base for activity_wallpaper. It exposes a cyclic ProgressBar, a wallpapers
 * RecyclerView and a title TextView as final fields, filled once by the protected constructor.
 * Static inflate and bind create instances through the data binding library with the default
 * component, and the concrete subclass looks the three views up.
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

public abstract class ActivityWallpaperBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar progressBarCyclic;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView wallpapersRecycler;
  @NonNull
  public final android.widget.TextView wallpapersTitle;

  /**
   * The views are passed in field order rather than slot order, so the subclass feeds slots 3, 2
   * and 1 in that sequence.
   */
  protected ActivityWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar progressBarCyclic,
      androidx.recyclerview.widget.RecyclerView wallpapersRecycler,
      android.widget.TextView wallpapersTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBarCyclic = progressBarCyclic;
    this.wallpapersRecycler = wallpapersRecycler;
    this.wallpapersTitle = wallpapersTitle;
  }

  @NonNull
  public static ActivityWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller attaches the root and supplies any layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityWallpaperBinding>inflateInternal(inflater, R.layout.activity_wallpaper, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWallpaperBinding bind(@NonNull View view) {
    // Expects a view inflated from activity_wallpaper and casts the library's result to this type.
    return (ActivityWallpaperBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_wallpaper);
  }
}
