/*
 * Holds the five views of one habit card (name, days, settings control, icon and icon background)
 * under a LinearLayout root, with no data binding. inflate builds the layout detached, adds it to
 * the parent only when asked, and hands the root to bind. bind finds each view by id in a fixed
 * order. It either returns a binding with all five views non-null or throws a NullPointerException
 * naming the first id that was not found.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.flowlauncher.R;

public final class HabitCardItemBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView habitDays;
  @NonNull
  public final android.widget.TextView habitName;
  @NonNull
  public final android.widget.TextView habitSettingsBtn;
  @NonNull
  public final android.widget.ImageView iconBg;
  @NonNull
  public final android.widget.ImageView iconIv;
  /**
   * Private, so a card binding exists only once bind has found every view.
   */
  private HabitCardItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView habitDays, @NonNull android.widget.TextView habitName, @NonNull android.widget.TextView habitSettingsBtn, @NonNull android.widget.ImageView iconBg, @NonNull android.widget.ImageView iconIv) {
    this.rootView = rootView;
    this.habitDays = habitDays;
    this.habitName = habitName;
    this.habitSettingsBtn = habitSettingsBtn;
    this.iconBg = iconBg;
    this.iconIv = iconIv;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HabitCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the card root comes back detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HabitCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach false makes the inflater return the card root rather than the parent. A given parent
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.habit_card_item, parent, false);
    if (attachToParent) {
      // The parent must be non-null if attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HabitCardItemBinding bind(@NonNull View rootView) {
    // Each lookup assigns id before searching, so after a miss id names that view.
    int id;
    // A labelled block: the first null breaks out, skipping the remaining lookups and the return.
    missingId: {
      android.widget.TextView habitDays = rootView.findViewById(id = R.id.habit_days);
      if (habitDays == null) break missingId;
      android.widget.TextView habitName = rootView.findViewById(id = R.id.habit_name);
      if (habitName == null) break missingId;
      android.widget.TextView habitSettingsBtn = rootView.findViewById(id = R.id.habit_settings_btn);
      if (habitSettingsBtn == null) break missingId;
      android.widget.ImageView iconBg = rootView.findViewById(id = R.id.icon_bg);
      if (iconBg == null) break missingId;
      android.widget.ImageView iconIv = rootView.findViewById(id = R.id.icon_iv);
      if (iconIv == null) break missingId;
      // The cast requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException here instead.
      return new HabitCardItemBinding((android.widget.LinearLayout) rootView, habitDays, habitName, habitSettingsBtn, iconBg, iconIv);
    }
    // Reached only by a break. For example, if icon_bg is missing, the first three lookups
    // succeed, id holds R.id.icon_bg, and the message ends in package:id/icon_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
