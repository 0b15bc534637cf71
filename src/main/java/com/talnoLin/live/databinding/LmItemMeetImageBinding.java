/*
 * Binds the meeting image item: a LinearLayout root that wraps one ImageView. inflate creates the
 * layout and hands the root to bind, which looks up that single view by id and throws with its
 * resource name if it is missing. It is the smallest of the id-checked bindings here, with one
 * lookup and one field.
 */
package com.talnoLin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.live.R;

public final class LmItemMeetImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child reference kept; callers load pictures into it directly.
   */
  @NonNull
  public final ImageView ivIamge;

  private LmItemMeetImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIamge) {
    this.rootView = rootView;
    this.ivIamge = ivIamge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LmItemMeetImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmItemMeetImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and attached afterwards only on request; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.lm_item_meet_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LmItemMeetImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view if it is missing.
    int id;
    // With a single lookup, a break here can only mean iv_iamge was not found.
    missingId: {
      id = R.id.iv_iamge;
      ImageView ivIamge = ViewBindings.findChildViewById(rootView, id);
      if (ivIamge == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new LmItemMeetImageBinding((LinearLayout) rootView, ivIamge);
    }
    // id still holds iv_iamge on this path, so its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
