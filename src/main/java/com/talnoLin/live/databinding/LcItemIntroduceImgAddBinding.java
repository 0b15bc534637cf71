/*
 * Wraps the layout lc_item_introduce_img_add, whose root is a SquareLinearLayout with no id-bound
 * children. As a result, bind only checks the root and casts it.
 */
package com.talnoLin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnoLin.lib_corn.libs.view.SquareLinearLayout;
import com.talnoLin.live.R;

public final class LcItemIntroduceImgAddBinding implements ViewBinding {
  @NonNull
  private final SquareLinearLayout rootView;

  private LcItemIntroduceImgAddBinding(@NonNull SquareLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SquareLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LcItemIntroduceImgAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LcItemIntroduceImgAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's own root because attachToRoot is false; parent, if
    // non-null, only supplies layout params here.
    View root = inflater.inflate(R.layout.lc_item_introduce_img_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LcItemIntroduceImgAddBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only input rejected by name, and the message names
    // the parameter rather than a view id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a SquareLinearLayout throws ClassCastException.
    return new LcItemIntroduceImgAddBinding((SquareLinearLayout) rootView);
  }
}
