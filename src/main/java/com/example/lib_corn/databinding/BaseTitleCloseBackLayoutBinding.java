/*
 * Binds the base_title_close_back_layout header to the same three fields as the back-only header.
 * Those are a RelativeLayout root reused as relyTitle, an ImageView titleTxBack and a TextView
 * titleTxTitle. bind checks the same two child ids in the same order. Any edit to the ids or view
 * types of either layout must keep both in step with these fields.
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

public final class BaseTitleCloseBackLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relyTitle;

  @NonNull
  public final ImageView titleTxBack;

  @NonNull
  public final TextView titleTxTitle;

  private BaseTitleCloseBackLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relyTitle, @NonNull ImageView titleTxBack,
      @NonNull TextView titleTxTitle) {
    this.rootView = rootView;
    this.relyTitle = relyTitle;
    this.titleTxBack = titleTxBack;
    this.titleTxTitle = titleTxTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTitleCloseBackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTitleCloseBackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree comes from base_title_close_back_layout, though the ids bind requires match the
    // back-only header.
    View root = inflater.inflate(R.layout.base_title_close_back_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTitleCloseBackLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      // The cast comes first, so a root of the wrong type fails with ClassCastException rather
      // than the missing-view error.
      RelativeLayout relyTitle = (RelativeLayout) rootView;

      id = R.id.title_tx_back;
      // A view with this id must be an ImageView; a view of any other class throws
      // ClassCastException on this assignment instead of counting as missing.
      ImageView titleTxBack = ViewBindings.findChildViewById(rootView, id);
      if (titleTxBack == null) {
        break missingId;
      }

      id = R.id.title_tx_title;
      TextView titleTxTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleTxTitle == null) {
        break missingId;
      }

      return new BaseTitleCloseBackLayoutBinding((RelativeLayout) rootView, relyTitle, titleTxBack,
          titleTxTitle);
    }
    // id names the first failed lookup. If title_tx_back is missing, title_tx_title is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
