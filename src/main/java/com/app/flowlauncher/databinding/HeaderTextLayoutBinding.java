/*
 * Binding type for the header text layout that gives callers the header TextView and the settings
 * ImageView directly. Instances come from the data-binding library through inflate or bind, using
 * R.layout.header_text_layout and the default component. The library returns the concrete
 * subclass, which fills both final fields.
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

public abstract class HeaderTextLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView header;
  @NonNull
  public final android.widget.ImageView settingsIv;

  protected HeaderTextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView header,
      android.widget.ImageView settingsIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.settingsIv = settingsIv;
  }

  @NonNull
  public static HeaderTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null root with false returns the view detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTextLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<HeaderTextLayoutBinding>inflateInternal(inflater, R.layout.header_text_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static HeaderTextLayoutBinding bind(@NonNull View view) {
    return (HeaderTextLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.header_text_layout);
  }
}
