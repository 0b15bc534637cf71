/*
 * Binds the app_status_bar_bg_layout layout, where the root view itself is the only named view.
 * That view is exposed both through getRoot and through the llBar field.
 */
package com.example.lib_corn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.lib_corn.R;

public final class AppStatusBarBgLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The same object as rootView. No cast is made, so a root of any View type is accepted.
   */
  @NonNull
  public final View llBar;

  private AppStatusBarBgLayoutBinding(@NonNull View rootView, @NonNull View llBar) {
    this.rootView = rootView;
    this.llBar = llBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AppStatusBarBgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppStatusBarBgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_status_bar_bg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppStatusBarBgLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llBar is the root itself, so this one-view layout has no missing-id check. Only a null root
    // throws, and its message is just rootView.
    View llBar = rootView;

    return new AppStatusBarBgLayoutBinding(rootView, llBar);
  }
}
