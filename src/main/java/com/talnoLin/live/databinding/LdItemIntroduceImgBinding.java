/*
 * Wraps the ld_item_introduce_img layout, whose root is itself a PreviewImageview, in a binding
 * with one typed field. Both inflate paths end in bind, which does no child lookup at all.
 */
package com.talnoLin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnoLin.lib_corn.libs.view.imagepreview.PreviewImageview;
import com.talnoLin.live.R;

public final class LdItemIntroduceImgBinding implements ViewBinding {
  @NonNull
  private final PreviewImageview rootView;

  @NonNull
  public final PreviewImageview img;

  private LdItemIntroduceImgBinding(@NonNull PreviewImageview rootView,
      @NonNull PreviewImageview img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public PreviewImageview getRoot() {
    return rootView;
  }

  @NonNull
  public static LdItemIntroduceImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LdItemIntroduceImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ld_item_introduce_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LdItemIntroduceImgBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at run time, so this check reports a null argument by
    // its parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // img and rootView are the same object; the cast throws ClassCastException if the root is not
    // a PreviewImageview.
    PreviewImageview img = (PreviewImageview) rootView;

    return new LdItemIntroduceImgBinding((PreviewImageview) rootView, img);
  }
}
