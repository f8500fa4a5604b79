/*
 * Exposes the close button, title text and RecyclerView of the widgets listing dialog layout as
 * final fields. Its static factories inflate that layout or bind to an existing root via the
 * default binding component. This type only holds the references; filling the list and handling
 * clicks happen outside it.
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

public abstract class WidgetsListingDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView closeBtn;
  @NonNull
  public final android.widget.TextView titleText;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView widgetsRecycler;

  /**
   * The views are ordered by field name: closeBtn, titleText, widgetsRecycler.
   */
  protected WidgetsListingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView closeBtn,
      android.widget.TextView titleText,
      androidx.recyclerview.widget.RecyclerView widgetsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.titleText = titleText;
    this.widgetsRecycler = widgetsRecycler;
  }

  @NonNull
  public static WidgetsListingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so container layout params apply only once the caller
    // attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetsListingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default binding component is forwarded, and the library picks the concrete class for
    // this layout id.
    return ViewDataBinding.<WidgetsListingDialogBinding>inflateInternal(inflater, R.layout.widgets_listing_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view passed in must be the root of the widgets listing dialog layout.
   */
  public static WidgetsListingDialogBinding bind(@NonNull View view) {
    return (WidgetsListingDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.widgets_listing_dialog);
  }
}
