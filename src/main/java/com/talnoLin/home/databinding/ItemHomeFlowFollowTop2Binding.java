/*
 * Wraps a layout whose FrameLayout root also serves as btnHead and must hold a GlideImageView with
 * id img_head. Both inflate overloads end in bind. bind looks up that one child and either builds
 * the binding or throws a NullPointerException that names the missing id. The whole check happens
 * when the view is created, never later on field access.
 */
package com.talnoLin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.home.R;
import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;

public final class ItemHomeFlowFollowTop2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as the root, since bind casts rootView into this field as well.
   */
  @NonNull
  public final FrameLayout btnHead;

  @NonNull
  public final GlideImageView imgHead;

  private ItemHomeFlowFollowTop2Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout btnHead, @NonNull GlideImageView imgHead) {
    this.rootView = rootView;
    this.btnHead = btnHead;
    this.imgHead = imgHead;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFlowFollowTop2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFlowFollowTop2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params without adding the view.
    // The manual addView below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_flow_follow_top2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFlowFollowTop2Binding bind(@NonNull View rootView) {
    // This cast runs before the child lookup, so a root that is not a FrameLayout fails with
    // ClassCastException, not the missing-id error.
    FrameLayout btnHead = (FrameLayout) rootView;

    // A missing view breaks out to the error below.
    int id;
    missingId: {
      // id is set before the lookup, so after a break it still holds the id that was not found.
      id = R.id.img_head;
      GlideImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      return new ItemHomeFlowFollowTop2Binding((FrameLayout) rootView, btnHead, imgHead);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
