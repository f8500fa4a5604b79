/*
 * Binding base for activity_on_boarding_feeds with no view fields, so callers get only the root
 * through the ViewDataBinding API. Each factory method resolves the layout through the library
 * with the default binding component.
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

public abstract class ActivityOnBoardingFeedsBinding extends ViewDataBinding {

  protected ActivityOnBoardingFeedsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityOnBoardingFeedsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null root and false, so the inflated tree is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingFeedsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityOnBoardingFeedsBinding>inflateInternal(inflater, R.layout.activity_on_boarding_feeds, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOnBoardingFeedsBinding bind(@NonNull View view) {
    // The layout id tells the library which binding to make for view, and the result is cast to
    // this type.
    return (ActivityOnBoardingFeedsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_on_boarding_feeds);
  }
}
