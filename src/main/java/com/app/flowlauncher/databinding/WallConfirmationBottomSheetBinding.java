/*
 * Holds typed references to the two text views of the wall confirmation bottom sheet layout. Its
 * static methods either inflate that layout or attach to a view that is already inflated, and both
 * go through the default binding component. The concrete views come from a subclass; this type
 * only stores them.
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

public abstract class WallConfirmationBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView changeWallButton;
  @NonNull
  public final android.widget.TextView noBtn;

  /**
   * The view arguments arrive in field-name order, not layout order, and the caller must pass them
   * that way.
   */
  protected WallConfirmationBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView changeWallButton,
      android.widget.TextView noBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeWallButton = changeWallButton;
    this.noBtn = noBtn;
  }

  @NonNull
  public static WallConfirmationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToRoot false, so the root gets no parent layout params and
    // is not attached; the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallConfirmationBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<WallConfirmationBottomSheetBinding>inflateInternal(inflater, R.layout.wall_confirmation_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of the wall confirmation bottom sheet layout for the cast to hold.
   */
  public static WallConfirmationBottomSheetBinding bind(@NonNull View view) {
    return (WallConfirmationBottomSheetBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wall_confirmation_bottom_sheet);
  }
}
