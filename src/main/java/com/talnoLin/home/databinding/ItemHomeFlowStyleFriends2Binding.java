/*
 * Wraps a LinearLayout-rooted layout that must contain btn_folow, btn_head, img_head and
 * tv_username. Both inflate overloads end in bind, which looks these four up in that order. It
 * builds the binding only if all are found, else it throws for the first one missing. This layout
 * matches the five-view flow style layout without the GridLayout, so code written for both should
 * not expect imgList here.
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

public final class ItemHomeFlowStyleFriends2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFolow;

  @NonNull
  public final FrameLayout btnHead;

  @NonNull
  public final GlideImageView imgHead;

  @NonNull
  public final TextView tvUsername;

  private ItemHomeFlowStyleFriends2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView btnFolow, @NonNull FrameLayout btnHead, @NonNull GlideImageView imgHead,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.btnFolow = btnFolow;
    this.btnHead = btnHead;
    this.imgHead = imgHead;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFlowStyleFriends2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFlowStyleFriends2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps parent to layout params only. The addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_flow_style_friends2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFlowStyleFriends2Binding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      // Writing id before each lookup lets the error path name the first absent view. With
      // btn_folow and btn_head present but img_head missing, the break leaves id at R.id.img_head,
      // so tv_username is never checked.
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

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ItemHomeFlowStyleFriends2Binding((LinearLayout) rootView, btnFolow, btnHead,
          imgHead, tvUsername);
    }
    // Converts the recorded id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
