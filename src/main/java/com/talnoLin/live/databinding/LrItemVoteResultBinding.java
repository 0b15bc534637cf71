/*
 * Holds typed references to the views of the lr_item_vote_result layout, whose root is a
 * LinearLayout. An instance comes either from inflate, which builds the layout and passes its root
 * to bind, or from calling bind directly on a view tree that already exists. bind looks up each
 * required child id in a fixed order and either returns a fully populated binding or throws, so a
 * returned binding never holds a null view.
 */
package com.talnoLin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.live.R;

public final class LrItemVoteResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar liveProgressbar;

  @NonNull
  public final RelativeLayout rlItemBg;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvname;

  /**
   * Private so that every instance comes from bind, which has already checked that none of these
   * views is null.
   */
  private LrItemVoteResultBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar liveProgressbar, @NonNull RelativeLayout rlItemBg,
      @NonNull TextView tvCount, @NonNull TextView tvPercent, @NonNull TextView tvname) {
    this.rootView = rootView;
    this.liveProgressbar = liveProgressbar;
    this.rlItemBg = rlItemBg;
    this.tvCount = tvCount;
    this.tvPercent = tvPercent;
    this.tvname = tvname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LrItemVoteResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LrItemVoteResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so that its layout params apply to the root, but passes false so
    // that attaching happens only in the branch below. If attachToParent is true and parent is
    // null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.lr_item_vote_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LrItemVoteResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in a fixed order, so when both tv_count and tvname are absent only tv_count is
    // reported. A child found under the right id but of a different view type fails with
    // ClassCastException at its assignment, not at these null checks.
    missingId: {
      id = R.id.live_progressbar;
      ProgressBar liveProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (liveProgressbar == null) {
        break missingId;
      }

      id = R.id.rl_item_bg;
      RelativeLayout rlItemBg = ViewBindings.findChildViewById(rootView, id);
      if (rlItemBg == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvname;
      TextView tvname = ViewBindings.findChildViewById(rootView, id);
      if (tvname == null) {
        break missingId;
      }

      // The root is cast without a type check, so a view tree whose root is not a LinearLayout
      // throws ClassCastException here even when every child was found.
      return new LrItemVoteResultBinding((LinearLayout) rootView, liveProgressbar, rlItemBg,
          tvCount, tvPercent, tvname);
    }
    // getResourceName returns the package-qualified form, for example package:id/tv_count, so the
    // message names the exact id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
