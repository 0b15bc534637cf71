/*
 * Wraps the lm_view_centre_share_screen_item layout, whose single exposed view, llytItem, is the
 * root LinearLayout itself rather than a child.
 */
package com.talnoLin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnoLin.live.R;

public final class LmViewCentreShareScreenItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llytItem;

  private LmViewCentreShareScreenItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llytItem) {
    this.rootView = rootView;
    this.llytItem = llytItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LmViewCentreShareScreenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmViewCentreShareScreenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Example: inflate(inflater, list, true) inflates with list for layout parameters, adds the
    // root to list, then binds it. With a null parent and true, the addView call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.lm_view_centre_share_screen_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LmViewCentreShareScreenItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Because the root is reused as llytItem, there is no id lookup that could fail. Only a null
    // root or a root that is not a LinearLayout causes an exception.
    LinearLayout llytItem = (LinearLayout) rootView;

    return new LmViewCentreShareScreenItemBinding((LinearLayout) rootView, llytItem);
  }
}
