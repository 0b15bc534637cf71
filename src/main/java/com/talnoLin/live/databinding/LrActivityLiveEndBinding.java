/*
 * Binds the four views of the lr_activity_live_end layout, whose root is a FrameLayout. inflate
 * builds the tree and calls bind, which requires all four ids, throws naming the first one that is
 * absent, and otherwise builds an instance that never changes. No field here can be null.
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
import com.talnoLin.lib_corn.libs.view.RecyclerView;
import com.talnoLin.live.R;

public final class LrActivityLiveEndBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GlideImageView btnBg;

  @NonNull
  public final TextView btnSpecialColumn;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ImageView titleTxBack;

  private LrActivityLiveEndBinding(@NonNull FrameLayout rootView, @NonNull GlideImageView btnBg,
      @NonNull TextView btnSpecialColumn, @NonNull RecyclerView recyclerview,
      @NonNull ImageView titleTxBack) {
    this.rootView = rootView;
    this.btnBg = btnBg;
    this.btnSpecialColumn = btnSpecialColumn;
    this.recyclerview = recyclerview;
    this.titleTxBack = titleTxBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LrActivityLiveEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LrActivityLiveEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root comes back even when a parent is given. The
    // addView below attaches it only on request, and a null parent there throws.
    View root = inflater.inflate(R.layout.lr_activity_live_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This uses the same labeled-block pattern as the other bindings: id is updated before each
   * lookup, so a break leaves it naming the first view that is missing.
   */
  @NonNull
  public static LrActivityLiveEndBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_bg;
      GlideImageView btnBg = ViewBindings.findChildViewById(rootView, id);
      if (btnBg == null) {
        break missingId;
      }

      id = R.id.btn_special_column;
      TextView btnSpecialColumn = ViewBindings.findChildViewById(rootView, id);
      if (btnSpecialColumn == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.title_tx_back;
      ImageView titleTxBack = ViewBindings.findChildViewById(rootView, id);
      if (titleTxBack == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException.
      return new LrActivityLiveEndBinding((FrameLayout) rootView, btnBg, btnSpecialColumn,
          recyclerview, titleTxBack);
    }
    // This runs only after a break. The message carries the full resource name of the missing id,
    // for example one ending in ":id/title_tx_back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
