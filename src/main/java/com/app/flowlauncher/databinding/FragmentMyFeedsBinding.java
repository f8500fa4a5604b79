/*
 * Gives typed access to the my-feeds layout, exposing its feeds list and its root ConstraintLayout
 * as final fields. The static factories inflate the layout or attach to an existing view through
 * ViewDataBinding with the default binding component.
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

public abstract class FragmentMyFeedsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView feedsRecyclerView;
  /**
   * Here the root view itself is a public field, filled from slot 0 of the view array.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  protected FragmentMyFeedsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView feedsRecyclerView,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedsRecyclerView = feedsRecyclerView;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static FragmentMyFeedsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyFeedsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentMyFeedsBinding>inflateInternal(inflater, R.layout.fragment_my_feeds, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMyFeedsBinding bind(@NonNull View view) {
    // The cast assumes that the view came from fragment_my_feeds.
    return (FragmentMyFeedsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_my_feeds);
  }
}
