/*
 * Declares the typed holder for the pomodoro_call_messages_layout layout: ten view references set
 * once in the protected constructor, with no nested bindings. The static factories either bind a
 * view that already exists or inflate the layout. Every one of them ends in bind or
 * inflateInternal with R.layout.pomodoro_call_messages_layout, using DataBindingUtil's default
 * component unless one is passed in.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewMedium;

public abstract class PomodoroCallMessagesLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appDrawerIv;

  @NonNull
  public final ImageView callIv;

  @NonNull
  public final TextViewMedium focusBtn;

  @NonNull
  public final ImageView messageIv;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View pomodoroStopView;

  @NonNull
  public final TextViewMedium pomodoroTimer;

  @NonNull
  public final CardView pomodoroTimerCardView;

  @NonNull
  public final TextViewMedium pomodoroTimerDetails;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView stopPomodoroIcon;

  /**
   * Each argument is stored in the field of the same name; which inflated view supplies it is
   * decided by the subclass.
   */
  protected PomodoroCallMessagesLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView appDrawerIv, ImageView callIv, TextViewMedium focusBtn,
      ImageView messageIv, View pomodoroStopView, TextViewMedium pomodoroTimer,
      CardView pomodoroTimerCardView, TextViewMedium pomodoroTimerDetails,
      ConstraintLayout rootLayout, ImageView stopPomodoroIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appDrawerIv = appDrawerIv;
    this.callIv = callIv;
    this.focusBtn = focusBtn;
    this.messageIv = messageIv;
    this.pomodoroStopView = pomodoroStopView;
    this.pomodoroTimer = pomodoroTimer;
    this.pomodoroTimerCardView = pomodoroTimerCardView;
    this.pomodoroTimerDetails = pomodoroTimerDetails;
    this.rootLayout = rootLayout;
    this.stopPomodoroIcon = stopPomodoroIcon;
  }

  /**
   * Binds a view already inflated from this layout with the default component; the layout id below
   * selects the binding class.
   */
  @NonNull
  public static PomodoroCallMessagesLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PomodoroCallMessagesLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PomodoroCallMessagesLayoutBinding)bind(component, view, R.layout.pomodoro_call_messages_layout);
  }

  @NonNull
  public static PomodoroCallMessagesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PomodoroCallMessagesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PomodoroCallMessagesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passing attachToParent true adds the inflated root to parent, besides resolving its layout
    // params against that parent.
    return (PomodoroCallMessagesLayoutBinding)inflateInternal(inflater, R.layout.pomodoro_call_messages_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static PomodoroCallMessagesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container and nothing is attached.
    return (PomodoroCallMessagesLayoutBinding)inflateInternal(inflater, R.layout.pomodoro_call_messages_layout, null, false, component);
  }
}
