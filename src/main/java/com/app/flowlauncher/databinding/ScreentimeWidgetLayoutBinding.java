/*
 * Gives typed access to the twelve child views of the screen time widget layout through plain view
 * binding, with no data binding runtime. These are two app cards, three app-name and three
 * duration text views, a drag handle, a screen-time text, a difference text and a widget-name
 * text, all under a LinearLayout root. Both inflate overloads end in bind, which looks each id up
 * under the root and builds the object only if every view is present. On the first missing id it
 * throws a NullPointerException whose message names that id, so a layout edit that drops or
 * renames a view fails when the binding is built rather than later.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.flowlauncher.R;

public final class ScreentimeWidgetLayoutBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.LinearLayout app2Card;
  @NonNull
  public final android.widget.LinearLayout app3Card;
  @NonNull
  public final android.widget.TextView appName1;
  @NonNull
  public final android.widget.TextView appName2;
  @NonNull
  public final android.widget.TextView appName3;
  @NonNull
  public final android.widget.ImageView dragHandle;
  @NonNull
  public final android.widget.TextView duration1;
  @NonNull
  public final android.widget.TextView duration2;
  @NonNull
  public final android.widget.TextView duration3;
  @NonNull
  public final android.widget.TextView screenTimeDifferenceText;
  @NonNull
  public final android.widget.TextView screentimeText;
  @NonNull
  public final android.widget.TextView widgetNameTv;
  /**
   * Private, so instances come only through bind, after every view has been found.
   */
  private ScreentimeWidgetLayoutBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout app2Card, @NonNull android.widget.LinearLayout app3Card, @NonNull android.widget.TextView appName1, @NonNull android.widget.TextView appName2, @NonNull android.widget.TextView appName3, @NonNull android.widget.ImageView dragHandle, @NonNull android.widget.TextView duration1, @NonNull android.widget.TextView duration2, @NonNull android.widget.TextView duration3, @NonNull android.widget.TextView screenTimeDifferenceText, @NonNull android.widget.TextView screentimeText, @NonNull android.widget.TextView widgetNameTv) {
    this.rootView = rootView;
    this.app2Card = app2Card;
    this.app3Card = app3Card;
    this.appName1 = appName1;
    this.appName2 = appName2;
    this.appName3 = appName3;
    this.dragHandle = dragHandle;
    this.duration1 = duration1;
    this.duration2 = duration2;
    this.duration3 = duration3;
    this.screenTimeDifferenceText = screenTimeDifferenceText;
    this.screentimeText = screentimeText;
    this.widgetNameTv = widgetNameTv;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreentimeWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment; this is the only form that is safe without a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreentimeWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here so the root still takes layout params from parent;
    // attaching happens below when asked.
    View root = inflater.inflate(R.layout.screentime_widget_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreentimeWidgetLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it identifies the view that was not
    // found.
    int id;
    // Lookups run in the order written and the first null breaks out: if both app3_card and
    // drag_handle were absent, app3_card would be reported because it is looked up first.
    missingId: {
      android.widget.LinearLayout app2Card = rootView.findViewById(id = R.id.app2_card);
      if (app2Card == null) break missingId;
      android.widget.LinearLayout app3Card = rootView.findViewById(id = R.id.app3_card);
      if (app3Card == null) break missingId;
      android.widget.TextView appName1 = rootView.findViewById(id = R.id.app_name1);
      if (appName1 == null) break missingId;
      android.widget.TextView appName2 = rootView.findViewById(id = R.id.app_name2);
      if (appName2 == null) break missingId;
      android.widget.TextView appName3 = rootView.findViewById(id = R.id.app_name3);
      if (appName3 == null) break missingId;
      android.widget.ImageView dragHandle = rootView.findViewById(id = R.id.drag_handle);
      if (dragHandle == null) break missingId;
      android.widget.TextView duration1 = rootView.findViewById(id = R.id.duration1);
      if (duration1 == null) break missingId;
      android.widget.TextView duration2 = rootView.findViewById(id = R.id.duration2);
      if (duration2 == null) break missingId;
      android.widget.TextView duration3 = rootView.findViewById(id = R.id.duration3);
      if (duration3 == null) break missingId;
      android.widget.TextView screenTimeDifferenceText = rootView.findViewById(id = R.id.screen_time_difference_text);
      if (screenTimeDifferenceText == null) break missingId;
      android.widget.TextView screentimeText = rootView.findViewById(id = R.id.screentime_text);
      if (screentimeText == null) break missingId;
      android.widget.TextView widgetNameTv = rootView.findViewById(id = R.id.widget_name_tv);
      if (widgetNameTv == null) break missingId;
      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ScreentimeWidgetLayoutBinding((android.widget.LinearLayout) rootView, app2Card, app3Card, appName1, appName2, appName3, dragHandle, duration1, duration2, duration3, screenTimeDifferenceText, screentimeText, widgetNameTv);
    }
    // getResourceName turns the numeric id into a package:type/name string, giving a readable
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
