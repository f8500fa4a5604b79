/*
 * Binding base for activity_on_boarding_homescreen. It exposes one view, the get-started control
 * typed as the app's TextViewBold, which is set once in the protected constructor. inflate and
 * bind go through ViewDataBinding with the default component, and the library returns the subclass
 * that fills the field.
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

public abstract class ActivityOnBoardingHomescreenBinding extends ViewDataBinding {
  @NonNull
  public final com.app.flowlauncher.TextViewBold getStartedBtn;

  protected ActivityOnBoardingHomescreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.app.flowlauncher.TextViewBold getStartedBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getStartedBtn = getStartedBtn;
  }

  @NonNull
  public static ActivityOnBoardingHomescreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and never attaches, so the caller decides where the view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingHomescreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityOnBoardingHomescreenBinding>inflateInternal(inflater, R.layout.activity_on_boarding_homescreen, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOnBoardingHomescreenBinding bind(@NonNull View view) {
    // The cast relies on the library building this layout's binding for view.
    return (ActivityOnBoardingHomescreenBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_on_boarding_homescreen);
  }
}
