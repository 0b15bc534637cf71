/*
 * Binds the base_title_right_image_layout header. Its RelativeLayout root is reused as relyTitle,
 * and bind looks up four children beneath it: the LinearLayout llytRight, the images titleImgRight
 * and titleTxBack, and the TextView titleTxTitle. The checks run in field order and stop at the
 * first absent id, which is named in a NullPointerException.
 */
package com.example.lib_corn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_corn.R;

public final class BaseTitleRightImageLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llytRight;

  @NonNull
  public final RelativeLayout relyTitle;

  @NonNull
  public final ImageView titleImgRight;

  @NonNull
  public final ImageView titleTxBack;

  @NonNull
  public final TextView titleTxTitle;

  private BaseTitleRightImageLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llytRight, @NonNull RelativeLayout relyTitle,
      @NonNull ImageView titleImgRight, @NonNull ImageView titleTxBack,
      @NonNull TextView titleTxTitle) {
    this.rootView = rootView;
    this.llytRight = llytRight;
    this.relyTitle = relyTitle;
    this.titleImgRight = titleImgRight;
    this.titleTxBack = titleTxBack;
    this.titleTxTitle = titleTxTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTitleRightImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTitleRightImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_title_right_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTitleRightImageLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      // Unlike the other title headers, a child lookup comes before the root cast. A root that is
      // not a ViewGroup finds no children, so it is reported as a missing llyt_right rather than a
      // ClassCastException.
      id = R.id.llyt_right;
      LinearLayout llytRight = ViewBindings.findChildViewById(rootView, id);
      if (llytRight == null) {
        break missingId;
      }

      // The cast sits in field order between lookups. A root that is some other ViewGroup holding
      // llyt_right throws ClassCastException here.
      RelativeLayout relyTitle = (RelativeLayout) rootView;

      id = R.id.title_img_right;
      ImageView titleImgRight = ViewBindings.findChildViewById(rootView, id);
      if (titleImgRight == null) {
        break missingId;
      }

      id = R.id.title_tx_back;
      ImageView titleTxBack = ViewBindings.findChildViewById(rootView, id);
      if (titleTxBack == null) {
        break missingId;
      }

      id = R.id.title_tx_title;
      TextView titleTxTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleTxTitle == null) {
        break missingId;
      }

      // rootView is cast a second time for the private root field, so relyTitle and getRoot return
      // the same RelativeLayout.
      return new BaseTitleRightImageLayoutBinding((RelativeLayout) rootView, llytRight, relyTitle,
          titleImgRight, titleTxBack, titleTxTitle);
    }
    // If title_img_right is absent, id still holds R.id.title_img_right and the message names it.
    // title_tx_back and title_tx_title are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
