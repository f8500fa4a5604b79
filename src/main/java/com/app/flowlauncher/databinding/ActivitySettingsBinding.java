/*
 * Typed view holder for activity_settings. Each public final field points at one part of that
 * layout, and one of them is a nested HeaderTextLayoutBinding for the header. A subclass supplies
 * everything once through the protected constructor. The static inflate and bind factories go
 * through the data binding library with R.layout.activity_settings so the library can build that
 * subclass.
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
import com.app.flowlauncher.TextViewMedium;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final View customizationBtn;

  @NonNull
  public final TextViewMedium customizationDetails;

  @NonNull
  public final TextViewMedium customizationText;

  @NonNull
  public final TextViewMedium defLauncherDetails;

  @NonNull
  public final TextViewMedium defLauncherText;

  @NonNull
  public final View defaultLauncherView;

  @NonNull
  public final TextViewMedium editFavDetails;

  @NonNull
  public final TextViewMedium editFavText;

  @NonNull
  public final View editFavoritesView;

  @NonNull
  public final TextViewMedium feedbackDetails;

  @NonNull
  public final TextViewMedium feedbackText;

  @NonNull
  public final View feedbackView;

  @NonNull
  public final TextViewMedium otherAppsDetails;

  @NonNull
  public final TextViewMedium otherAppsText;

  @NonNull
  public final View otherAppsView;

  @NonNull
  public final TextViewMedium privacyPolicyDetails;

  @NonNull
  public final TextViewMedium privacyPolicyText;

  @NonNull
  public final View privacyPolicyView;

  @NonNull
  public final TextViewMedium ratingDetails;

  @NonNull
  public final TextViewMedium ratingText;

  @NonNull
  public final View ratingView;

  /**
   * Unlike the other fields, this one holds a binding rather than a view. Its own fields reach the
   * header's views, and its getRoot() gives the header's root view.
   */
  @NonNull
  public final HeaderTextLayoutBinding settingsHeaderText;

  @NonNull
  public final TextViewMedium shareDetails;

  @NonNull
  public final TextViewMedium shareText;

  @NonNull
  public final View shareView;

  /**
   * Parameter order must match the order in which the subclass passes its values. Many neighbours
   * share the type TextViewMedium or View, so a swap would still compile and bind the wrong view.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View customizationBtn, TextViewMedium customizationDetails,
      TextViewMedium customizationText, TextViewMedium defLauncherDetails,
      TextViewMedium defLauncherText, View defaultLauncherView, TextViewMedium editFavDetails,
      TextViewMedium editFavText, View editFavoritesView, TextViewMedium feedbackDetails,
      TextViewMedium feedbackText, View feedbackView, TextViewMedium otherAppsDetails,
      TextViewMedium otherAppsText, View otherAppsView, TextViewMedium privacyPolicyDetails,
      TextViewMedium privacyPolicyText, View privacyPolicyView, TextViewMedium ratingDetails,
      TextViewMedium ratingText, View ratingView, HeaderTextLayoutBinding settingsHeaderText,
      TextViewMedium shareDetails, TextViewMedium shareText, View shareView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customizationBtn = customizationBtn;
    this.customizationDetails = customizationDetails;
    this.customizationText = customizationText;
    this.defLauncherDetails = defLauncherDetails;
    this.defLauncherText = defLauncherText;
    this.defaultLauncherView = defaultLauncherView;
    this.editFavDetails = editFavDetails;
    this.editFavText = editFavText;
    this.editFavoritesView = editFavoritesView;
    this.feedbackDetails = feedbackDetails;
    this.feedbackText = feedbackText;
    this.feedbackView = feedbackView;
    this.otherAppsDetails = otherAppsDetails;
    this.otherAppsText = otherAppsText;
    this.otherAppsView = otherAppsView;
    this.privacyPolicyDetails = privacyPolicyDetails;
    this.privacyPolicyText = privacyPolicyText;
    this.privacyPolicyView = privacyPolicyView;
    this.ratingDetails = ratingDetails;
    this.ratingText = ratingText;
    this.ratingView = ratingView;
    this.settingsHeaderText = settingsHeaderText;
    this.shareDetails = shareDetails;
    this.shareText = shareText;
    this.shareView = shareView;
  }

  /**
   * Inflates with no parent and the default component by going through the deprecated overload
   * below.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the new tree is added to root; when it is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in inflateInternal, which inflates R.layout.activity_settings and
    // returns the binding for it.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller must attach the binding's root
    // itself.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_settings; no new views are created.
   */
  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library mapping this layout id to this type.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
