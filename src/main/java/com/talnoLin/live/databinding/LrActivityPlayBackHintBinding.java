/*
 * Holds typed references to the views of the lr_activity_play_back_hint layout. Both inflate
 * overloads build the layout and pass its root to bind. bind looks up each child by id and reaches
 * the private constructor only when all four are found, so a returned instance never has a null
 * field.
 */
package com.talnoLin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;
import com.talnoLin.live.R;

public final class LrActivityPlayBackHintBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GlideImageView btnBg;

  @NonNull
  public final TextView btnGoPlayBack;

  @NonNull
  public final TextView btnSpecialColumn;

  @NonNull
  public final ImageView titleTxBack;

  private LrActivityPlayBackHintBinding(@NonNull FrameLayout rootView,
      @NonNull GlideImageView btnBg, @NonNull TextView btnGoPlayBack,
      @NonNull TextView btnSpecialColumn, @NonNull ImageView titleTxBack) {
    this.rootView = rootView;
    this.btnBg = btnBg;
    this.btnGoPlayBack = btnGoPlayBack;
    this.btnSpecialColumn = btnSpecialColumn;
    this.titleTxBack = titleTxBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LrActivityPlayBackHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no container layout parameters and stays
    // detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LrActivityPlayBackHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout parameters; attaching is done by addView below, which
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.lr_activity_play_back_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LrActivityPlayBackHintBinding bind(@NonNull View rootView) {
    // id always holds the lookup in progress, so a break leaves it naming the first missing child,
    // e.g. R.id.btn_go_play_back when btn_bg was found but that view was not.
    int id;
    missingId: {
      id = R.id.btn_bg;
      GlideImageView btnBg = ViewBindings.findChildViewById(rootView, id);
      if (btnBg == null) {
        break missingId;
      }

      id = R.id.btn_go_play_back;
      TextView btnGoPlayBack = ViewBindings.findChildViewById(rootView, id);
      if (btnGoPlayBack == null) {
        break missingId;
      }

      id = R.id.btn_special_column;
      TextView btnSpecialColumn = ViewBindings.findChildViewById(rootView, id);
      if (btnSpecialColumn == null) {
        break missingId;
      }

      id = R.id.title_tx_back;
      ImageView titleTxBack = ViewBindings.findChildViewById(rootView, id);
      if (titleTxBack == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the given tree is not a FrameLayout.
      return new LrActivityPlayBackHintBinding((FrameLayout) rootView, btnBg, btnGoPlayBack,
          btnSpecialColumn, titleTxBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
