/*
 * Entry point for binding the header description text layout through the data-binding library. It
 * exposes no child views, only the root that the base class keeps. The inflate overloads and bind
 * resolve the concrete subclass for R.layout.header_description_text_layout using the default
 * binding component.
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

public abstract class HeaderDescriptionTextLayoutBinding extends ViewDataBinding {

  protected HeaderDescriptionTextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HeaderDescriptionTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderDescriptionTextLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<HeaderDescriptionTextLayoutBinding>inflateInternal(inflater, R.layout.header_description_text_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does not inflate anything; it attaches a binding to a view that is already inflated and casts
   * the library's result to this type.
   */
  public static HeaderDescriptionTextLayoutBinding bind(@NonNull View view) {
    return (HeaderDescriptionTextLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.header_description_text_layout);
  }
}
