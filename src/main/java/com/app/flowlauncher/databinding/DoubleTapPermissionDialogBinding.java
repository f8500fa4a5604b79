/*
 * Gives typed access to the double-tap permission dialog layout, exposing its title, its
 * description and two buttons as final fields set once at construction. The static factories
 * inflate the layout or attach to an existing view through ViewDataBinding with the default
 * binding component. Callers receive this abstract type.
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

public abstract class DoubleTapPermissionDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button cancelBtn;
  @NonNull
  public final android.widget.TextView descriptionText;
  @NonNull
  public final android.widget.Button openSettingsBtn;
  @NonNull
  public final android.widget.TextView titleText;

  /**
   * The subclass supplies the views already resolved. _localFieldCount is how many observed fields
   * it tracks.
   */
  protected DoubleTapPermissionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button cancelBtn,
      android.widget.TextView descriptionText,
      android.widget.Button openSettingsBtn,
      android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.descriptionText = descriptionText;
    this.openSettingsBtn = openSettingsBtn;
    this.titleText = titleText;
  }

  @NonNull
  public static DoubleTapPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached inflate with no parent, so no layout params come from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoubleTapPermissionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DoubleTapPermissionDialogBinding>inflateInternal(inflater, R.layout.double_tap_permission_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DoubleTapPermissionDialogBinding bind(@NonNull View view) {
    // The cast assumes that the view was inflated from double_tap_permission_dialog.
    return (DoubleTapPermissionDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.double_tap_permission_dialog);
  }
}
