/*
 * Holds typed references to the badge card container and its two text views from the badge item
 * layout, plus static ways to inflate or bind that layout. Every path goes through the
 * data-binding library with its default component and this layout's id, so the library builds the
 * matching concrete binding.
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

public abstract class BadgeItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout badgeCard;
  @NonNull
  public final android.widget.TextView badgeName;
  @NonNull
  public final android.widget.TextView badgeText;

  /**
   * The concrete binding supplies the three views; each is stored once as final.
   */
  protected BadgeItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout badgeCard,
      android.widget.TextView badgeName,
      android.widget.TextView badgeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeCard = badgeCard;
    this.badgeName = badgeName;
    this.badgeText = badgeText;
  }

  @NonNull
  public static BadgeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BadgeItemLayoutBinding>inflateInternal(inflater, R.layout.badge_item_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BadgeItemLayoutBinding bind(@NonNull View view) {
    // Binds an existing view by naming badge_item_layout as its source.
    return (BadgeItemLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.badge_item_layout);
  }
}
