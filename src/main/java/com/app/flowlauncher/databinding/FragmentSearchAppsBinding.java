/*
 * Declares the typed holder for the fragment_search_apps layout: three view references and one
 * nested search-bar binding, all set once by the protected constructor. The static bind and
 * inflate factories all resolve to R.layout.fragment_search_apps. Those without a component
 * argument pass DataBindingUtil's default component.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.app.flowlauncher.R;

public abstract class FragmentSearchAppsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView allAppsScreenRecycler;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LottieAnimationView searchAnimation;

  /**
   * A nested binding of the included search bar; its views are reached through it.
   */
  @NonNull
  public final AllAppsSearchBarLayoutBinding searchBarLayout;

  /**
   * Arguments arrive in field order; the subclass chooses which mapped slot supplies each one.
   */
  protected FragmentSearchAppsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView allAppsScreenRecycler, ConstraintLayout rootLayout,
      LottieAnimationView searchAnimation, AllAppsSearchBarLayoutBinding searchBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allAppsScreenRecycler = allAppsScreenRecycler;
    this.rootLayout = rootLayout;
    this.searchAnimation = searchAnimation;
    this.searchBarLayout = searchBarLayout;
  }

  @NonNull
  public static FragmentSearchAppsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchAppsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here decides which binding class the view is bound to.
    return (FragmentSearchAppsBinding)bind(component, view, R.layout.fragment_search_apps);
  }

  @NonNull
  public static FragmentSearchAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * parent supplies the layout params, and the root is added to it only when attachToParent is
   * true.
   */
  @NonNull
  public static FragmentSearchAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FragmentSearchAppsBinding)inflateInternal(inflater, R.layout.fragment_search_apps, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSearchAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with no parent and no attach.
    return (FragmentSearchAppsBinding)inflateInternal(inflater, R.layout.fragment_search_apps, null, false, component);
  }
}
