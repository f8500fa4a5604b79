/*
 * Gives typed access to the colour view, time text and title text of the meetings item layout
 * through the data binding library. Callers inflate the layout with either inflate overload, or
 * call bind on a view inflated from it; a subclass finds the three views and passes them in.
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

public abstract class MeetingsItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View colorView;
  @NonNull
  public final android.widget.TextView meetingTime;
  @NonNull
  public final android.widget.TextView meetingTitle;

  /**
   * A subclass passes the views it located; the field count goes straight to the base class.
   */
  protected MeetingsItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View colorView,
      android.widget.TextView meetingTime,
      android.widget.TextView meetingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorView = colorView;
    this.meetingTime = meetingTime;
    this.meetingTitle = meetingTitle;
  }

  @NonNull
  public static MeetingsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingsItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates and binds through the default binding component.
    return ViewDataBinding.<MeetingsItemLayoutBinding>inflateInternal(inflater, R.layout.meetings_item_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MeetingsItemLayoutBinding bind(@NonNull View view) {
    // Valid only for a view inflated from this layout; the layout id picks the binding class.
    return (MeetingsItemLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.meetings_item_layout);
  }
}
