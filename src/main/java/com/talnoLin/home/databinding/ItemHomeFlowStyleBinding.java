/*
 * Wraps a LinearLayout-rooted layout that must contain five child views: two TextViews, a
 * FrameLayout, a GlideImageView and a GridLayout. Both inflate overloads end in bind. bind looks
 * the children up one at a time in a fixed order and stops at the first one it cannot find. The
 * binding is built only when all five exist, so every public field is non-null afterwards.
 */
package com.talnoLin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.home.R;
import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;

public final class ItemHomeFlowStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFolow;

  @NonNull
  public final FrameLayout btnHead;

  @NonNull
  public final GlideImageView imgHead;

  @NonNull
  public final GridLayout imgList;

  @NonNull
  public final TextView tvUsername;

  private ItemHomeFlowStyleBinding(@NonNull LinearLayout rootView, @NonNull TextView btnFolow,
      @NonNull FrameLayout btnHead, @NonNull GlideImageView imgHead, @NonNull GridLayout imgList,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.btnFolow = btnFolow;
    this.btnHead = btnHead;
    this.imgHead = imgHead;
    this.imgList = imgList;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFlowStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFlowStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent gives only layout params. The addView below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_flow_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFlowStyleBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      // Each lookup first overwrites id, so the reported id is the first missing one in this
      // order. For example, if btn_folow is found but btn_head is not, id still holds
      // R.id.btn_head at the break, and the message names btn_head even if later views are also
      // absent.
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

      id = R.id.img_list;
      // imgList is typed as a GridLayout, so the view with this id must be one.
      GridLayout imgList = ViewBindings.findChildViewById(rootView, id);
      if (imgList == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all five lookups succeed. A different root type
      // throws ClassCastException rather than the missing-id error.
      return new ItemHomeFlowStyleBinding((LinearLayout) rootView, btnFolow, btnHead, imgHead,
          imgList, tvUsername);
    }
    // getResourceName resolves the id recorded at the break into a full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
