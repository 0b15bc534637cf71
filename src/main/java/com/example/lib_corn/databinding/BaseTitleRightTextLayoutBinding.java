/*
 * Binds the base_title_right_text_layout header. Its RelativeLayout root is reused as relyTitle,
 * with a back ImageView and two TextViews beneath it: the main title and a right-side title. bind
 * casts the root, then requires the three children in order. The first one absent ends in a
 * NullPointerException naming its id.
 */
package com.example.lib_corn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_corn.R;

public final class BaseTitleRightTextLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relyTitle;

  @NonNull
  public final ImageView titleTxBack;

  /**
   * Required like the other children, so every tree passed to bind must contain a TextView with id
   * title_tx_right_title.
   */
  @NonNull
  public final TextView titleTxRightTitle;

  @NonNull
  public final TextView titleTxTitle;

  private BaseTitleRightTextLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relyTitle, @NonNull ImageView titleTxBack,
      @NonNull TextView titleTxRightTitle, @NonNull TextView titleTxTitle) {
    this.rootView = rootView;
    this.relyTitle = relyTitle;
    this.titleTxBack = titleTxBack;
    this.titleTxRightTitle = titleTxRightTitle;
    this.titleTxTitle = titleTxTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTitleRightTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTitleRightTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_title_right_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTitleRightTextLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      // The root is cast before the lookups, so a root that is not a RelativeLayout throws
      // ClassCastException and no child is searched.
      RelativeLayout relyTitle = (RelativeLayout) rootView;

      id = R.id.title_tx_back;
      ImageView titleTxBack = ViewBindings.findChildViewById(rootView, id);
      if (titleTxBack == null) {
        break missingId;
      }

      id = R.id.title_tx_right_title;
      // A view with this id that is not a TextView throws ClassCastException on assignment, not
      // the missing-view error.
      TextView titleTxRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleTxRightTitle == null) {
        break missingId;
      }

      id = R.id.title_tx_title;
      TextView titleTxTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleTxTitle == null) {
        break missingId;
      }

      return new BaseTitleRightTextLayoutBinding((RelativeLayout) rootView, relyTitle, titleTxBack,
          titleTxRightTitle, titleTxTitle);
    }
    // For example, a header built from base_title_back_layout has no title_tx_right_title, so id
    // stops there and the message ends in id/title_tx_right_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
