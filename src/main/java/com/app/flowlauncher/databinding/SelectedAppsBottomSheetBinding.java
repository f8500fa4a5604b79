/*
 * Gives typed access to selected_apps_bottom_sheet: a ConstraintLayout container, a count
 * TextView, a RecyclerView for the selected apps and an up/down arrow ImageView. The static
 * inflate overloads and bind all return an instance built through the default binding component.
 * The concrete subclass locates the four views and passes them in through the protected
 * constructor.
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

public abstract class SelectedAppsBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout selectedAppsBottomSheet;
  @NonNull
  public final android.widget.TextView selectedAppsCount;
  /**
   * Only the view reference is held here; the adapter and items are set by callers.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView selectedAppsRecycler;
  @NonNull
  public final android.widget.ImageView upDownArrow;

  /**
   * The parameter order follows the field names alphabetically, which is why a subclass may pass
   * its mapped views in a different order than their slots.
   */
  protected SelectedAppsBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout selectedAppsBottomSheet,
      android.widget.TextView selectedAppsCount,
      androidx.recyclerview.widget.RecyclerView selectedAppsRecycler,
      android.widget.ImageView upDownArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectedAppsBottomSheet = selectedAppsBottomSheet;
    this.selectedAppsCount = selectedAppsCount;
    this.selectedAppsRecycler = selectedAppsRecycler;
    this.upDownArrow = upDownArrow;
  }

  @NonNull
  public static SelectedAppsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedAppsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is given but attachToRoot is false, the root only borrows the parent's layout
    // params during inflation.
    return ViewDataBinding.<SelectedAppsBottomSheetBinding>inflateInternal(inflater, R.layout.selected_apps_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SelectedAppsBottomSheetBinding bind(@NonNull View view) {
    // The layout id selects the binding type for the view, and the downcast relies on that match.
    return (SelectedAppsBottomSheetBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.selected_apps_bottom_sheet);
  }
}
