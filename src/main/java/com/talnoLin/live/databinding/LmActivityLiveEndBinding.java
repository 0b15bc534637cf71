/*
 * Binds the lm_activity_live_end layout, a FrameLayout root holding an image, a text view, a list
 * and a back image, to typed fields. Both inflate overloads build the tree and call bind. bind
 * looks up the four ids in order and constructs the binding only after each is found; otherwise it
 * throws with the name of the first missing id.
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

public final class LmActivityLiveEndBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GlideImageView btnBg;

  @NonNull
  public final TextView btnSpecialColumn;

  /**
   * This RecyclerView is the class imported from com.talnoLin.lib_corn.libs.view, so the view
   * under R.id.recyclerview must be of that class, or its assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ImageView titleTxBack;

  private LmActivityLiveEndBinding(@NonNull FrameLayout rootView, @NonNull GlideImageView btnBg,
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
  public static LmActivityLiveEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmActivityLiveEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root itself; when attachToParent is true, the root
    // is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.lm_activity_live_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LmActivityLiveEndBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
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

      // Every lookup has succeeded here; the FrameLayout cast throws ClassCastException if the
      // root has another type.
      return new LmActivityLiveEndBinding((FrameLayout) rootView, btnBg, btnSpecialColumn,
          recyclerview, titleTxBack);
    }
    // If recyclerview and title_tx_back were both missing, btn_bg and btn_special_column would
    // pass and the message would name recyclerview, the third lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
