/*
 * Declares the typed view holder for the activity_premium layout: one public final field per view,
 * set once through the protected constructor, plus static factories that either inflate the layout
 * or attach to a view that is already inflated. Every factory goes through the data binding
 * library and passes R.layout.activity_premium, so the library can build the concrete subclass
 * that finds the views and fills the fields. Callers reach the views only through these fields,
 * and the class keeps no other state of its own.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewMedium;

/**
 * Abstract, so an instance only comes from a subclass such as ActivityPremiumBindingImpl, which
 * finds the views in the inflated tree and passes them up.
 */
public abstract class ActivityPremiumBinding extends ViewDataBinding {
  /**
   * Each field is assigned once in the constructor and then read directly by callers. The subclass
   * fills the fields by position; for example, appCategories comes from slot 18, the slot
   * registered for R.id.app_categories.
   */
  @NonNull
  public final TextViewMedium appCategories;

  @NonNull
  public final View btnGradient;

  @NonNull
  public final View btnSeparator;

  @NonNull
  public final TextViewMedium continueBtn;

  @NonNull
  public final AppCompatTextView crafted;

  @NonNull
  public final TextViewMedium customCategories;

  @NonNull
  public final TextViewMedium customFontsTv;

  @NonNull
  public final TextViewMedium customIcons;

  @NonNull
  public final AppCompatImageView diamondIv;

  @NonNull
  public final TextViewMedium doubleTapTv;

  @NonNull
  public final View featuresContainerView;

  @NonNull
  public final TextViewMedium flowPremiumTv;

  @NonNull
  public final TextViewMedium followMeText;

  @NonNull
  public final TextViewMedium fontsSizeTv;

  @NonNull
  public final TextViewMedium habitTrackerWidget;

  @NonNull
  public final TextViewMedium hiddenAppsTv;

  @NonNull
  public final TextViewMedium hideIconsTv;

  @NonNull
  public final AppCompatTextView in;

  @NonNull
  public final AppCompatTextView inIndia;

  @NonNull
  public final TextViewMedium lifetimeAccessTv;

  @NonNull
  public final ImageView loveImageView;

  @NonNull
  public final View rating1Container;

  @NonNull
  public final TextViewMedium rating1Text;

  @NonNull
  public final TextViewMedium rating1User;

  @NonNull
  public final View rating2Container;

  @NonNull
  public final TextViewMedium rating2Text;

  @NonNull
  public final TextViewMedium rating2User;

  @NonNull
  public final View rating3Container;

  @NonNull
  public final TextViewMedium rating3Text;

  @NonNull
  public final TextViewMedium rating3User;

  @NonNull
  public final TextViewMedium rearrangeCategories;

  @NonNull
  public final TextViewMedium renamingApps;

  @NonNull
  public final View separator;

  @NonNull
  public final TextViewMedium showRecentAppsTv;

  @NonNull
  public final ImageView starRating;

  @NonNull
  public final ImageView starRating2;

  @NonNull
  public final ImageView starRating3;

  @NonNull
  public final TextViewMedium upcomingCategorisedApps;

  @NonNull
  public final TextViewMedium upcomingCustomIcons;

  @NonNull
  public final TextViewMedium upcomingText;

  @NonNull
  public final TextViewMedium upcomingTextDoubleTap;

  @NonNull
  public final TextViewMedium upcomingTextFontSize;

  @NonNull
  public final TextViewMedium upcomingTextWidgets;

  @NonNull
  public final TextViewMedium wallFeaturesTv;

  @NonNull
  public final TextViewMedium whatAreOurUsersSaying;

  @NonNull
  public final TextViewMedium widgetsTv;

  @NonNull
  public final AppCompatTextView withLove;

  @NonNull
  public final TextViewMedium workAppsSupport;

  /**
   * Parameter order must match the order in which the subclass passes its cast views. Many
   * neighbouring parameters share the type TextViewMedium or View, so swapping two of them would
   * still compile and bind the wrong view. _localFieldCount is handed to the base class, which
   * sizes its table of observed fields from it.
   */
  protected ActivityPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewMedium appCategories, View btnGradient, View btnSeparator,
      TextViewMedium continueBtn, AppCompatTextView crafted, TextViewMedium customCategories,
      TextViewMedium customFontsTv, TextViewMedium customIcons, AppCompatImageView diamondIv,
      TextViewMedium doubleTapTv, View featuresContainerView, TextViewMedium flowPremiumTv,
      TextViewMedium followMeText, TextViewMedium fontsSizeTv, TextViewMedium habitTrackerWidget,
      TextViewMedium hiddenAppsTv, TextViewMedium hideIconsTv, AppCompatTextView in,
      AppCompatTextView inIndia, TextViewMedium lifetimeAccessTv, ImageView loveImageView,
      View rating1Container, TextViewMedium rating1Text, TextViewMedium rating1User,
      View rating2Container, TextViewMedium rating2Text, TextViewMedium rating2User,
      View rating3Container, TextViewMedium rating3Text, TextViewMedium rating3User,
      TextViewMedium rearrangeCategories, TextViewMedium renamingApps, View separator,
      TextViewMedium showRecentAppsTv, ImageView starRating, ImageView starRating2,
      ImageView starRating3, TextViewMedium upcomingCategorisedApps,
      TextViewMedium upcomingCustomIcons, TextViewMedium upcomingText,
      TextViewMedium upcomingTextDoubleTap, TextViewMedium upcomingTextFontSize,
      TextViewMedium upcomingTextWidgets, TextViewMedium wallFeaturesTv,
      TextViewMedium whatAreOurUsersSaying, TextViewMedium widgetsTv, AppCompatTextView withLove,
      TextViewMedium workAppsSupport) {
    // The base class keeps the root view, and getRoot() returns it later.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCategories = appCategories;
    this.btnGradient = btnGradient;
    this.btnSeparator = btnSeparator;
    this.continueBtn = continueBtn;
    this.crafted = crafted;
    this.customCategories = customCategories;
    this.customFontsTv = customFontsTv;
    this.customIcons = customIcons;
    this.diamondIv = diamondIv;
    this.doubleTapTv = doubleTapTv;
    this.featuresContainerView = featuresContainerView;
    this.flowPremiumTv = flowPremiumTv;
    this.followMeText = followMeText;
    this.fontsSizeTv = fontsSizeTv;
    this.habitTrackerWidget = habitTrackerWidget;
    this.hiddenAppsTv = hiddenAppsTv;
    this.hideIconsTv = hideIconsTv;
    this.in = in;
    this.inIndia = inIndia;
    this.lifetimeAccessTv = lifetimeAccessTv;
    this.loveImageView = loveImageView;
    this.rating1Container = rating1Container;
    this.rating1Text = rating1Text;
    this.rating1User = rating1User;
    this.rating2Container = rating2Container;
    this.rating2Text = rating2Text;
    this.rating2User = rating2User;
    this.rating3Container = rating3Container;
    this.rating3Text = rating3Text;
    this.rating3User = rating3User;
    this.rearrangeCategories = rearrangeCategories;
    this.renamingApps = renamingApps;
    this.separator = separator;
    this.showRecentAppsTv = showRecentAppsTv;
    this.starRating = starRating;
    this.starRating2 = starRating2;
    this.starRating3 = starRating3;
    this.upcomingCategorisedApps = upcomingCategorisedApps;
    this.upcomingCustomIcons = upcomingCustomIcons;
    this.upcomingText = upcomingText;
    this.upcomingTextDoubleTap = upcomingTextDoubleTap;
    this.upcomingTextFontSize = upcomingTextFontSize;
    this.upcomingTextWidgets = upcomingTextWidgets;
    this.wallFeaturesTv = wallFeaturesTv;
    this.whatAreOurUsersSaying = whatAreOurUsersSaying;
    this.widgetsTv = widgetsTv;
    this.withLove = withLove;
    this.workAppsSupport = workAppsSupport;
  }

  /**
   * Inflates with no parent and the app-wide default component by going through the deprecated
   * two-argument overload. Because there is no parent, no layout parameters are taken from one.
   */
  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot pass straight through. When attachToRoot is true the inflated tree is
   * added to root; when it is false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below. inflateInternal inflates
    // R.layout.activity_premium, binds the result and returns it typed through the type argument.
    return ViewDataBinding.<ActivityPremiumBinding>inflateInternal(inflater, R.layout.activity_premium, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, but with a null parent and attachToRoot false. The returned root stays
    // detached until the caller adds it to a window or parent.
    return ViewDataBinding.<ActivityPremiumBinding>inflateInternal(inflater, R.layout.activity_premium, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_premium instead of inflating a new one, again
   * using the default component.
   */
  public static ActivityPremiumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPremiumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping R.layout.activity_premium to this type. This method
    // does not check for itself that the view came from that layout.
    return (ActivityPremiumBinding)bind(component, view, R.layout.activity_premium);
  }
}
