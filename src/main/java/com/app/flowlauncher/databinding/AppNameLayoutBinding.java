/*
 * Typed view holder for app_name_layout. It has fields for an icon, a tag, and name, dot and
 * usage-time views, plus a second name, dot and usage-time set whose names start with noImage. All
 * fields are set once through the protected constructor. The static factories inflate or bind
 * R.layout.app_name_layout through the data binding library, which builds the concrete subclass.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewBold;
import com.app.flowlauncher.TextViewMedium;

public abstract class AppNameLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appIcon;

  @NonNull
  public final TextViewBold appNameTag;

  @NonNull
  public final TextViewBold appNameTextView;

  @NonNull
  public final ImageView dotIcon;

  @NonNull
  public final TextViewBold noImageAppNameTextView;

  @NonNull
  public final ImageView noImageDotIcon;

  @NonNull
  public final TextViewMedium noImageUsageTimeText;

  /**
   * This root field is a separate parameter from _root, and this class does not itself tie the two
   * together. It should not be confused with getRoot().
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextViewMedium usageTimeText;

  /**
   * Parameter order must match what the subclass passes. Three TextViewBold parameters sit side by
   * side here, and so do two ImageView ones, so a swap would compile and bind the wrong view.
   */
  protected AppNameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appIcon, TextViewBold appNameTag, TextViewBold appNameTextView,
      ImageView dotIcon, TextViewBold noImageAppNameTextView, ImageView noImageDotIcon,
      TextViewMedium noImageUsageTimeText, ConstraintLayout root, TextViewMedium usageTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcon = appIcon;
    this.appNameTag = appNameTag;
    this.appNameTextView = appNameTextView;
    this.dotIcon = dotIcon;
    this.noImageAppNameTextView = noImageAppNameTextView;
    this.noImageDotIcon = noImageDotIcon;
    this.noImageUsageTimeText = noImageUsageTimeText;
    this.root = root;
    this.usageTimeText = usageTimeText;
  }

  /**
   * Inflates detached from any parent, using the default component.
   */
  @NonNull
  public static AppNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.app_name_layout. When root is given, attachToRoot decides
    // whether the new tree is added to it or whether root only lends layout parameters.
    return ViewDataBinding.<AppNameLayoutBinding>inflateInternal(inflater, R.layout.app_name_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppNameLayoutBinding>inflateInternal(inflater, R.layout.app_name_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from app_name_layout without inflating it again, using the
   * default component.
   */
  public static AppNameLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppNameLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppNameLayoutBinding)bind(component, view, R.layout.app_name_layout);
  }
}
