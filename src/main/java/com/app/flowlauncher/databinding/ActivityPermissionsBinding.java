/*
 * Abstract base binding for the permissions screen layout (activity_permissions). It exposes each
 * view that has an id as a public final field and offers static inflate and bind entry points. The
 * generated subclass locates the views and passes them to the protected constructor. The inflate
 * overloads without a component argument use DataBindingUtil's default component and delegate to
 * the deprecated overloads that take one, which call ViewDataBinding.inflateInternal with this
 * layout's resource id.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewMedium;

public abstract class ActivityPermissionsBinding extends ViewDataBinding {
  @NonNull
  public final TextViewMedium allowTextDefaultLauncher;

  @NonNull
  public final TextViewMedium allowTextUsage;

  @NonNull
  public final TextViewMedium calenderAllowText;

  @NonNull
  public final TextViewMedium calenderDesc;

  @NonNull
  public final TextViewMedium calenderHeading;

  @NonNull
  public final ImageView calenderTickIv;

  @NonNull
  public final TextViewMedium defaultLauncherDesc;

  @NonNull
  public final TextViewMedium defaultLauncherHeading;

  @NonNull
  public final ImageView defaultLauncherImageView;

  @NonNull
  public final ImageView fabArrow;

  @NonNull
  public final TextViewMedium hourGlassDesc;

  @NonNull
  public final ImageView hourGlassIv;

  @NonNull
  public final ImageView icCheckCircle;

  @NonNull
  public final ImageView launcherTickIv;

  /**
   * The included header layout is exposed as its own binding object rather than as a view, so its
   * views are reached through this field.
   */
  @NonNull
  public final HeaderTextLayoutBinding permissionsHeaderLayout;

  @NonNull
  public final TextViewMedium usageHeading;

  @NonNull
  public final ImageView usageTickIv;

  /**
   * Parameters follow alphabetical field order, not the order of views in the layout, so the
   * subclass must cast each slot of its bindings array into the matching position.
   * _localFieldCount is the number of observables the subclass tracks.
   */
  protected ActivityPermissionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewMedium allowTextDefaultLauncher, TextViewMedium allowTextUsage,
      TextViewMedium calenderAllowText, TextViewMedium calenderDesc, TextViewMedium calenderHeading,
      ImageView calenderTickIv, TextViewMedium defaultLauncherDesc,
      TextViewMedium defaultLauncherHeading, ImageView defaultLauncherImageView,
      ImageView fabArrow, TextViewMedium hourGlassDesc, ImageView hourGlassIv,
      ImageView icCheckCircle, ImageView launcherTickIv,
      HeaderTextLayoutBinding permissionsHeaderLayout, TextViewMedium usageHeading,
      ImageView usageTickIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allowTextDefaultLauncher = allowTextDefaultLauncher;
    this.allowTextUsage = allowTextUsage;
    this.calenderAllowText = calenderAllowText;
    this.calenderDesc = calenderDesc;
    this.calenderHeading = calenderHeading;
    this.calenderTickIv = calenderTickIv;
    this.defaultLauncherDesc = defaultLauncherDesc;
    this.defaultLauncherHeading = defaultLauncherHeading;
    this.defaultLauncherImageView = defaultLauncherImageView;
    this.fabArrow = fabArrow;
    this.hourGlassDesc = hourGlassDesc;
    this.hourGlassIv = hourGlassIv;
    this.icCheckCircle = icCheckCircle;
    this.launcherTickIv = launcherTickIv;
    this.permissionsHeaderLayout = permissionsHeaderLayout;
    this.usageHeading = usageHeading;
    this.usageTickIv = usageTickIv;
  }

  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No root is given, so the layout is inflated detached and takes no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPermissionsBinding>inflateInternal(inflater, R.layout.activity_permissions, null, false, component);
  }

  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; when attachToRoot is true, the inflated view is also added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPermissionsBinding>inflateInternal(inflater, R.layout.activity_permissions, root, attachToRoot, component);
  }

  public static ActivityPermissionsBinding bind(@NonNull View view) {
    // Binds an existing view tree of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPermissionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is to this abstract type; the object returned is the generated implementation for
    // R.layout.activity_permissions.
    return (ActivityPermissionsBinding)bind(component, view, R.layout.activity_permissions);
  }
}
