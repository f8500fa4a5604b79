/*
 * Holds typed references to the two text views of the app info dialog layout, the app name and the
 * info button, which use the app's own text view types. Static inflate and bind methods route
 * through the data-binding library with its default component, and the library builds the concrete
 * binding for the layout id.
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

public abstract class AppInfoDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.app.flowlauncher.TextViewMedium appInfoBtn;
  @NonNull
  public final com.app.flowlauncher.TextViewBold appNameText;

  /**
   * The subclass passes the two views it found; both references are final.
   */
  protected AppInfoDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.app.flowlauncher.TextViewMedium appInfoBtn,
      com.app.flowlauncher.TextViewBold appNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appInfoBtn = appInfoBtn;
    this.appNameText = appNameText;
  }

  @NonNull
  public static AppInfoDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout without a parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppInfoDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<AppInfoDialogFragmentBinding>inflateInternal(inflater, R.layout.app_info_dialog_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AppInfoDialogFragmentBinding bind(@NonNull View view) {
    // Builds the binding for a view already inflated from app_info_dialog_fragment.
    return (AppInfoDialogFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.app_info_dialog_fragment);
  }
}
