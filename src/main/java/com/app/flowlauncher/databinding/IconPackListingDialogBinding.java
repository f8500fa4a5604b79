/*
 * Gives typed access to the title text, description text and recycler view of the icon pack
 * listing dialog layout through the data binding library. Instances come from inflating that
 * layout with either inflate overload, or from bind on a view inflated from it; a subclass
 * supplies the three views.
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

public abstract class IconPackListingDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView descriptionText;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView iconPacksRecycler;
  @NonNull
  public final android.widget.TextView titleText;

  /**
   * Takes the views a subclass has already located; the field count goes to the base class
   * unchanged.
   */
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
  public static IconPackListingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconPackListingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component for both inflation and binding.
    return ViewDataBinding.<IconPackListingDialogBinding>inflateInternal(inflater, R.layout.icon_pack_listing_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static IconPackListingDialogBinding bind(@NonNull View view) {
    // The cast is valid only for a view inflated from this layout, since the layout id decides
    // which binding class is built.
    return (IconPackListingDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.icon_pack_listing_dialog);
  }
}
