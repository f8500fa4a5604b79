/*
 * Gives typed access to the categorised all-apps layout. It holds five view references, fixed once
 * at construction, and offers static factories that either inflate the layout or attach to a view
 * that is already inflated. Both paths pass the layout resource id and the default binding
 * component to the ViewDataBinding machinery, which returns the binding for that layout. Callers
 * get this abstract type back.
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

public abstract class CategorisedAllAppsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.app.flowlauncher.databinding.PomodoroCallMessagesLayoutBinding appDrawerPomodoroCallMessagesLayout;
  @NonNull
  public final com.futuremind.recyclerviewfastscroll.FastScroller fastScroller;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  public final android.view.View scrollerLine;

  /**
   * The subclass supplies every view already resolved from the layout. _localFieldCount is the
   * number of observed slots that the subclass tracks.
   */
  protected CategorisedAllAppsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.app.flowlauncher.databinding.PomodoroCallMessagesLayoutBinding appDrawerPomodoroCallMessagesLayout,
      com.futuremind.recyclerviewfastscroll.FastScroller fastScroller,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      android.view.View scrollerLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appDrawerPomodoroCallMessagesLayout = appDrawerPomodoroCallMessagesLayout;
    this.fastScroller = fastScroller;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.scrollerLine = scrollerLine;
  }

  @NonNull
  public static CategorisedAllAppsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root is detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategorisedAllAppsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<CategorisedAllAppsLayoutBinding>inflateInternal(inflater, R.layout.categorised_all_apps_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CategorisedAllAppsLayoutBinding bind(@NonNull View view) {
    // The cast assumes that the view was inflated from categorised_all_apps_layout.
    return (CategorisedAllAppsLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.categorised_all_apps_layout);
  }
}
