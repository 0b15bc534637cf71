/*
 * Wraps a LinearLayout-rooted layout that must contain btn_folow, btn_head, img_head and
 * img_live_cover, with the last two typed as GlideImageView. Both inflate overloads end in bind.
 * bind checks the four ids in that order and builds the binding only when all exist. A missing one
 * gives a NullPointerException naming the first absent id.
 */
package com.talnoLin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.home.R;
import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;

public final class ItemHomeFlowStyleLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFolow;

  @NonNull
  public final FrameLayout btnHead;

  @NonNull
  public final GlideImageView imgHead;

  /**
   * A second GlideImageView besides imgHead; the two are found under different ids.
   */
  @NonNull
  public final GlideImageView imgLiveCover;

  private ItemHomeFlowStyleLiveBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnFolow, @NonNull FrameLayout btnHead, @NonNull GlideImageView imgHead,
      @NonNull GlideImageView imgLiveCover) {
    this.rootView = rootView;
    this.btnFolow = btnFolow;
    this.btnHead = btnHead;
    this.imgHead = imgHead;
    this.imgLiveCover = imgLiveCover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFlowStyleLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFlowStyleLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent shapes only layout params. The addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_flow_style_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFlowStyleLiveBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      // Because id is overwritten before every lookup, a break leaves it on the first missing
      // view. If only img_live_cover is missing, the first three lookups pass and the message
      // names img_live_cover.
      id = R.id.btn_folow;
      TextView btnFolow = ViewBindings.findChildViewById(rootView, id);
      if (btnFolow == null) {
        break missingId;
      }

      id = R.id.btn_head;
      FrameLayout btnHead = ViewBindings.findChildViewById(rootView, id);
      if (btnHead == null) {
        break missingId;
      }

      id = R.id.img_head;
      GlideImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_live_cover;
      GlideImageView imgLiveCover = ViewBindings.findChildViewById(rootView, id);
      if (imgLiveCover == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only once every lookup has passed. Any other root type
      // throws ClassCastException.
      return new ItemHomeFlowStyleLiveBinding((LinearLayout) rootView, btnFolow, btnHead, imgHead,
          imgLiveCover);
    }
    // Resolves the recorded id into the name used in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
