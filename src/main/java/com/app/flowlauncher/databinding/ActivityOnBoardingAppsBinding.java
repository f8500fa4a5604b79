/*
 * Binding base for the activity_on_boarding_apps layout, declaring no view fields. Its inflate
 * overloads and bind all go through ViewDataBinding using that layout and the default binding
 * component.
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

public abstract class ActivityOnBoardingAppsBinding extends ViewDataBinding {

  protected ActivityOnBoardingAppsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityOnBoardingAppsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the attach flag is passed as false and placing the view is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityOnBoardingAppsBinding>inflateInternal(inflater, R.layout.activity_on_boarding_apps, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOnBoardingAppsBinding bind(@NonNull View view) {
    // Returns the library's binding for view under this layout id, cast to this type.
    return (ActivityOnBoardingAppsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_on_boarding_apps);
  }
}
