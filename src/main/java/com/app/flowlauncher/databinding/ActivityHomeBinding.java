/*
 * Binding base for the home layout. It holds a frame, a ViewPager2, an image view and a
 * ConstraintLayout container as final fields set by the protected constructor. inflate and bind
 * both resolve against activity_home through ViewDataBinding with the default binding component,
 * and the subclass the library returns fills these fields.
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

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout frameLayout;
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 homeViewPager;
  @NonNull
  public final android.widget.ImageView imView;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout frameLayout,
      androidx.viewpager2.widget.ViewPager2 homeViewPager,
      android.widget.ImageView imView,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.homeViewPager = homeViewPager;
    this.imView = imView;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and attach set to false, so the returned tree
    // stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    // Casts the library's result, which is built for the activity_home layout id passed here.
    return (ActivityHomeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_home);
  }
}
