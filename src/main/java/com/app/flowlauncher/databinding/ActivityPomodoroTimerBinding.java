/*
 * Gives typed access to the activity_pomodoro_timer layout through the data binding library. Both
 * inflate overloads end in inflateInternal with the default binding component, and bind wraps a
 * view already inflated from that layout. The class exposes no view fields, so callers reach only
 * the root and the base binding behaviour.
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

public abstract class ActivityPomodoroTimerBinding extends ViewDataBinding {

  protected ActivityPomodoroTimerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityPomodoroTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller must add the returned root to a window or view
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPomodoroTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityPomodoroTimerBinding>inflateInternal(inflater, R.layout.activity_pomodoro_timer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPomodoroTimerBinding bind(@NonNull View view) {
    return (ActivityPomodoroTimerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_pomodoro_timer);
  }
}
