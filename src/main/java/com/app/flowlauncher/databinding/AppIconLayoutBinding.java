/*
 * Holds typed references to three image views and a name text view from the app icon layout, and
 * gives static inflate and bind entry points. Each entry point passes the app_icon_layout id and
 * the library's default component, so the library builds the matching concrete binding. The four
 * references are final and are set only in the protected constructor.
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

public abstract class AppIconLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView iconOne;
  @NonNull
  public final android.widget.ImageView iconThree;
  @NonNull
  public final android.widget.ImageView iconTwo;
  @NonNull
  public final android.widget.TextView nameText;

  /**
   * The concrete binding supplies the views; the int is the number of observable fields it
   * watches.
   */
  protected AppIconLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView iconOne,
      android.widget.ImageView iconThree,
      android.widget.ImageView iconTwo,
      android.widget.TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconOne = iconOne;
    this.iconThree = iconThree;
    this.iconTwo = iconTwo;
    this.nameText = nameText;
  }

  @NonNull
  public static AppIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attach set to false, the returned root view is not yet in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppIconLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The library inflates the layout and builds the binding for this layout id.
    return ViewDataBinding.<AppIconLayoutBinding>inflateInternal(inflater, R.layout.app_icon_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AppIconLayoutBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from the app icon layout.
    return (AppIconLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.app_icon_layout);
  }
}
