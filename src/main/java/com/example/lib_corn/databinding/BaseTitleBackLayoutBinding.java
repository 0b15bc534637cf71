/*
 * Binds the base_title_back_layout header, which has a RelativeLayout root that also serves as
 * relyTitle. Beneath the root it finds a back ImageView and a title TextView. inflate creates the
 * tree and hands it to bind. bind casts the root, looks up the two children in order and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class BaseTitleBackLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root itself, so relyTitle and getRoot refer to one view.
   */
  @NonNull
  public final RelativeLayout relyTitle;

  @NonNull
  public final ImageView titleTxBack;

  @NonNull
  public final TextView titleTxTitle;

  private BaseTitleBackLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static BaseTitleBackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTitleBackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_title_back_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTitleBackLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before any child is checked.
      RelativeLayout relyTitle = (RelativeLayout) rootView;

      id = R.id.title_tx_back;
      // The search covers only views below the root, so a title_tx_back id set on the root itself
      // would not match.
      ImageView titleTxBack = ViewBindings.findChildViewById(rootView, id);
      if (titleTxBack == null) {
        break missingId;
      }

      id = R.id.title_tx_title;
      TextView titleTxTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleTxTitle == null) {
        break missingId;
      }

      return new BaseTitleBackLayoutBinding((RelativeLayout) rootView, relyTitle, titleTxBack,
          titleTxTitle);
    }
    // Reached only through a break. For example, if the back image exists but the title does not,
    // id is R.id.title_tx_title and the message names title_tx_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
