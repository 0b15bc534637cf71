/*
 * Binds the ten views of the lr_activity_live_end_header layout, whose root is a LinearLayout.
 * Every view here is required: bind checks each id in turn and throws NullPointerException naming
 * the first one that is absent. inflate creates the tree from the layout resource, attaches it to
 * a parent only when asked, and hands the root to bind. The result is an instance that never
 * changes, and getRoot returns the root LinearLayout.
 */
package com.talnoLin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.live.R;

public final class LrActivityLiveEndHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnGoDetails;

  @NonNull
  public final TextView btnGoMain;

  @NonNull
  public final LinearLayout llytAnchorHint;

  @NonNull
  public final LinearLayout llytAudiencelHint;

  @NonNull
  public final LinearLayout llytMoreHint;

  @NonNull
  public final TextView tvAvgTimes;

  @NonNull
  public final TextView tvLikeNumbers;

  @NonNull
  public final TextView tvMaxOnlinePers;

  @NonNull
  public final TextView tvTotalSize;

  @NonNull
  public final TextView tvTotalTimes;

  /**
   * The constructor is private and does no checks of its own; bind has already ensured all ten
   * arguments are non-null.
   */
  private LrActivityLiveEndHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnGoDetails, @NonNull TextView btnGoMain,
      @NonNull LinearLayout llytAnchorHint, @NonNull LinearLayout llytAudiencelHint,
      @NonNull LinearLayout llytMoreHint, @NonNull TextView tvAvgTimes,
      @NonNull TextView tvLikeNumbers, @NonNull TextView tvMaxOnlinePers,
      @NonNull TextView tvTotalSize, @NonNull TextView tvTotalTimes) {
    this.rootView = rootView;
    this.btnGoDetails = btnGoDetails;
    this.btnGoMain = btnGoMain;
    this.llytAnchorHint = llytAnchorHint;
    this.llytAudiencelHint = llytAudiencelHint;
    this.llytMoreHint = llytMoreHint;
    this.tvAvgTimes = tvAvgTimes;
    this.tvLikeNumbers = tvLikeNumbers;
    this.tvMaxOnlinePers = tvMaxOnlinePers;
    this.tvTotalSize = tvTotalSize;
    this.tvTotalTimes = tvTotalTimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LrActivityLiveEndHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LrActivityLiveEndHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns this layout's own root and not the parent.
    // The parent, when given, still supplies layout params. Passing null with attachToParent true
    // makes addView throw.
    View root = inflater.inflate(R.layout.lr_activity_live_end_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind requires all ten views, checked in field order. The id variable is assigned before each
   * lookup, so when a lookup returns null the break leaves id pointing at that view. Views that
   * come later are never looked up. For example, if tv_likeNumbers and tv_totalSize are both
   * absent, only tv_likeNumbers is reported.
   */
  @NonNull
  public static LrActivityLiveEndHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_go_details;
      // findChildViewById returns null when no descendant of rootView has this id. That null is
      // what triggers the break; a view with this id but the wrong class throws ClassCastException
      // instead.
      TextView btnGoDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnGoDetails == null) {
        break missingId;
      }

      id = R.id.btn_go_main;
      TextView btnGoMain = ViewBindings.findChildViewById(rootView, id);
      if (btnGoMain == null) {
        break missingId;
      }

      id = R.id.llyt_anchor_hint;
      LinearLayout llytAnchorHint = ViewBindings.findChildViewById(rootView, id);
      if (llytAnchorHint == null) {
        break missingId;
      }

      id = R.id.llyt_audiencel_hint;
      LinearLayout llytAudiencelHint = ViewBindings.findChildViewById(rootView, id);
      if (llytAudiencelHint == null) {
        break missingId;
      }

      id = R.id.llyt_more_hint;
      LinearLayout llytMoreHint = ViewBindings.findChildViewById(rootView, id);
      if (llytMoreHint == null) {
        break missingId;
      }

      id = R.id.tv_avgTimes;
      TextView tvAvgTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgTimes == null) {
        break missingId;
      }

      id = R.id.tv_likeNumbers;
      TextView tvLikeNumbers = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNumbers == null) {
        break missingId;
      }

      id = R.id.tv_maxOnlinePers;
      TextView tvMaxOnlinePers = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxOnlinePers == null) {
        break missingId;
      }

      id = R.id.tv_totalSize;
      TextView tvTotalSize = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSize == null) {
        break missingId;
      }

      id = R.id.tv_totalTimes;
      TextView tvTotalTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTimes == null) {
        break missingId;
      }

      // This is reached only when all ten lookups have succeeded. rootView must be a LinearLayout,
      // or the cast throws ClassCastException.
      return new LrActivityLiveEndHeaderBinding((LinearLayout) rootView, btnGoDetails, btnGoMain,
          llytAnchorHint, llytAudiencelHint, llytMoreHint, tvAvgTimes, tvLikeNumbers,
          tvMaxOnlinePers, tvTotalSize, tvTotalTimes);
    }
    // This runs only after a break. getResourceName gives the id's full resource name, for example
    // one ending in ":id/tv_totalTimes", and the exception message includes it. No partial binding
    // is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
