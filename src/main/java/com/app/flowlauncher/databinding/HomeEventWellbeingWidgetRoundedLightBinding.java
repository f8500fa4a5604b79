/*
 * Gives typed access to the icon, title text and body text views of the rounded light wellbeing
 * widget layout through the data binding library. Callers get an instance from either inflate
 * overload, or from bind on a view already inflated from that layout. A concrete subclass looks
 * the three views up and passes them in, and the fields then stay fixed for the life of the
 * binding.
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

public abstract class HomeEventWellbeingWidgetRoundedLightBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView widgetIcon;
  @NonNull
  public final com.app.flowlauncher.TextViewMedium widgetText;
  @NonNull
  public final com.app.flowlauncher.TextViewBold widgetTitle;

  /**
   * Subclasses pass in the views they already found; the local field count goes to the base class
   * unchanged.
   */
  protected HomeEventWellbeingWidgetRoundedLightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView widgetIcon,
      com.app.flowlauncher.TextViewMedium widgetText,
      com.app.flowlauncher.TextViewBold widgetTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.widgetIcon = widgetIcon;
    this.widgetText = widgetText;
    this.widgetTitle = widgetTitle;
  }

  @NonNull
  public static HomeEventWellbeingWidgetRoundedLightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeEventWellbeingWidgetRoundedLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflation and binding both use the default binding component.
    return ViewDataBinding.<HomeEventWellbeingWidgetRoundedLightBinding>inflateInternal(inflater, R.layout.home_event_wellbeing_widget_rounded_light, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static HomeEventWellbeingWidgetRoundedLightBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from this layout, because the layout id is what the
    // base class uses to choose the binding class.
    return (HomeEventWellbeingWidgetRoundedLightBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_event_wellbeing_widget_rounded_light);
  }
}
