/*
 * Binds lm_dilaog_anchor_guest_list, a LinearLayout root with eight required children: two
 * LinearLayouts, a RelativeLayout, an ImageView, three TextViews and a RecyclerView. Each child is
 * exposed as a public final field. Both inflate overloads end in bind, which looks up the children
 * one by one in a fixed order and builds the binding only after every lookup has succeeded.
 * getRoot returns the same root that bind received.
 */
package com.talnoLin.live.databinding;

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

import com.talnoLin.lib_corn.libs.view.RecyclerView;
import com.talnoLin.live.R;

public final class LmDilaogAnchorGuestListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnBottom;

  @NonNull
  public final TextView btnMuteAll;

  @NonNull
  public final TextView btnStopCallAll;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout llytNull;

  @NonNull
  public final RelativeLayout llytTop;

  /**
   * This is the RecyclerView class imported from com.talnoLin.lib_corn.libs.view, and the lookup
   * in bind casts to it, so the layout's recyclerview element must be of that class.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvTitle;

  private LmDilaogAnchorGuestListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnBottom, @NonNull TextView btnMuteAll,
      @NonNull TextView btnStopCallAll, @NonNull ImageView close, @NonNull LinearLayout llytNull,
      @NonNull RelativeLayout llytTop, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
    this.btnMuteAll = btnMuteAll;
    this.btnStopCallAll = btnStopCallAll;
    this.close = close;
    this.llytNull = llytNull;
    this.llytTop = llytTop;
    this.recyclerview = recyclerview;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LmDilaogAnchorGuestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmDilaogAnchorGuestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The single-argument inflate lands here with parent null and attachToParent false, so the
    // root gets no parent layout params and is left detached for the caller to place.
    View root = inflater.inflate(R.layout.lm_dilaog_anchor_guest_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LmDilaogAnchorGuestListBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      // Lookups run in declaration order. If, say, llyt_top and tv_title are both absent, the
      // sixth check breaks out with id equal to R.id.llyt_top and the message names that view
      // alone, so fixing one missing ID may expose the next.
      id = R.id.btn_bottom;
      LinearLayout btnBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.btn_mute_all;
      TextView btnMuteAll = ViewBindings.findChildViewById(rootView, id);
      if (btnMuteAll == null) {
        break missingId;
      }

      id = R.id.btn_stop_call_all;
      TextView btnStopCallAll = ViewBindings.findChildViewById(rootView, id);
      if (btnStopCallAll == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.llyt_null;
      LinearLayout llytNull = ViewBindings.findChildViewById(rootView, id);
      if (llytNull == null) {
        break missingId;
      }

      id = R.id.llyt_top;
      RelativeLayout llytTop = ViewBindings.findChildViewById(rootView, id);
      if (llytTop == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups returned non-null; the root is cast to
      // LinearLayout to match the return type of getRoot.
      return new LmDilaogAnchorGuestListBinding((LinearLayout) rootView, btnBottom, btnMuteAll,
          btnStopCallAll, close, llytNull, llytTop, recyclerview, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
