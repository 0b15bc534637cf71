/*
 * Wraps a layout whose root view is itself a GlideImageView, so the binding holds one view under
 * two names. Both inflate overloads build the view and pass it to bind, which only checks for null
 * and casts. getRoot and pageImg then return the same object.
 */
package com.talnoLin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnoLin.home.R;
import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;

public final class ItemFragmentHomeCycleBinding implements ViewBinding {
  @NonNull
  private final GlideImageView rootView;

  /**
   * The same object as rootView, because bind passes the cast root in for both arguments.
   */
  @NonNull
  public final GlideImageView pageImg;

  private ItemFragmentHomeCycleBinding(@NonNull GlideImageView rootView,
      @NonNull GlideImageView pageImg) {
    this.rootView = rootView;
    this.pageImg = pageImg;
  }

  @Override
  @NonNull
  public GlideImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentHomeCycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentHomeCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params; attaching happens
    // by hand next. A true attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_fragment_home_cycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentHomeCycleBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is any other view type.
    GlideImageView pageImg = (GlideImageView) rootView;

    return new ItemFragmentHomeCycleBinding((GlideImageView) rootView, pageImg);
  }
}
