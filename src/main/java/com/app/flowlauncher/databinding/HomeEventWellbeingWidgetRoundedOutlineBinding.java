/*
 * Gives typed access to the icon, title and text views of the rounded outline wellbeing widget
 * layout through plain view binding, with no data binding runtime. Both inflate overloads end in
 * bind, which looks each view up by id under the given root. It builds the object only when all
 * three views are found; otherwise it throws, naming the first id that was missing.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.flowlauncher.R;

public final class HomeEventWellbeingWidgetRoundedOutlineBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.ImageView widgetIcon;
  @NonNull
  public final com.app.flowlauncher.TextViewMedium widgetText;
  @NonNull
  public final com.app.flowlauncher.TextViewBold widgetTitle;
  private HomeEventWellbeingWidgetRoundedOutlineBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.ImageView widgetIcon, @NonNull com.app.flowlauncher.TextViewMedium widgetText, @NonNull com.app.flowlauncher.TextViewBold widgetTitle) {
    this.rootView = rootView;
    this.widgetIcon = widgetIcon;
    this.widgetText = widgetText;
    this.widgetTitle = widgetTitle;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeEventWellbeingWidgetRoundedOutlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeEventWellbeingWidgetRoundedOutlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false so the root still gets layout params from the parent, then
    // attaches it by hand below.
    View root = inflater.inflate(R.layout.home_event_wellbeing_widget_rounded_outline, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeEventWellbeingWidgetRoundedOutlineBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names the view that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path; reaching the return
    // means all three views were found.
    missingId: {
      android.widget.ImageView widgetIcon = rootView.findViewById(id = R.id.widget_icon);
      if (widgetIcon == null) break missingId;
      com.app.flowlauncher.TextViewMedium widgetText = rootView.findViewById(id = R.id.widget_text);
      if (widgetText == null) break missingId;
      com.app.flowlauncher.TextViewBold widgetTitle = rootView.findViewById(id = R.id.widget_title);
      if (widgetTitle == null) break missingId;
      // The root itself must be a FrameLayout, or this cast throws ClassCastException.
      return new HomeEventWellbeingWidgetRoundedOutlineBinding((android.widget.FrameLayout) rootView, widgetIcon, widgetText, widgetTitle);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
