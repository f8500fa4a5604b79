/*
 * Exposes the three image views of the wall item layout as public final fields. It also gives
 * static factories that inflate the layout or bind to an existing root, both through the default
 * binding component. The references are set once in the constructor, so every later access reads
 * the same views.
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

public abstract class WallLayoutItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView addBtn;
  @NonNull
  public final android.widget.ImageView imageView;
  @NonNull
  public final android.widget.ImageView tickImage;

  protected WallLayoutItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView addBtn,
      android.widget.ImageView imageView,
      android.widget.ImageView tickImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.imageView = imageView;
    this.tickImage = tickImage;
  }

  @NonNull
  public static WallLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so parent layout params are not applied until
    // the caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallLayoutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Resolves the layout by its resource id. The library picks the concrete subclass for that id
    // and casts it to this type.
    return ViewDataBinding.<WallLayoutItemBinding>inflateInternal(inflater, R.layout.wall_layout_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view passed in must be the root of the wall item layout.
   */
  public static WallLayoutItemBinding bind(@NonNull View view) {
    return (WallLayoutItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wall_layout_item);
  }
}
