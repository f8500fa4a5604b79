package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;

public abstract class IconPackListingDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView descriptionText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView iconPacksRecycler;

  @NonNull
  public final android.widget.TextView titleText;

  protected IconPackListingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView descriptionText,
      androidx.recyclerview.widget.RecyclerView iconPacksRecycler,
      android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.iconPacksRecycler = iconPacksRecycler;
    this.titleText = titleText;
  }

  @NonNull
  public static IconPackListingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconPackListingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IconPackListingDialogBinding>inflateInternal(inflater, R.layout.icon_pack_listing_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static IconPackListingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconPackListingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IconPackListingDialogBinding>inflateInternal(inflater, R.layout.icon_pack_listing_dialog, null, false, component);
  }

  public static IconPackListingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IconPackListingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (IconPackListingDialogBinding)bind(component, view, R.layout.icon_pack_listing_dialog);
  }
}
