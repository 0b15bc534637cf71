/*
 * Holds typed references to the lr_view_anchor_interact layout, whose root is a RelativeLayout
 * containing three LinearLayout backgrounds and three countdown TextViews. inflate builds the
 * layout and passes its root to bind, while bind can also be called on an existing view tree. bind
 * looks up all six child ids in a fixed order and returns a binding only when every one is found,
 * otherwise it throws with the name of the first missing id.
 */
package com.talnoLin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.live.R;

public final class LrViewAnchorInteractBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lyQuizBg;

  @NonNull
  public final LinearLayout lySigninBg;

  @NonNull
  public final LinearLayout lyVoteBg;

  @NonNull
  public final TextView tvQuizCountdown;

  @NonNull
  public final TextView tvSigninCountdown;

  @NonNull
  public final TextView tvVoteCountdown;

  /**
   * Private so that instances come only from bind, which has already verified that all six views
   * exist and have the declared types.
   */
  private LrViewAnchorInteractBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout lyQuizBg, @NonNull LinearLayout lySigninBg,
      @NonNull LinearLayout lyVoteBg, @NonNull TextView tvQuizCountdown,
      @NonNull TextView tvSigninCountdown, @NonNull TextView tvVoteCountdown) {
    this.rootView = rootView;
    this.lyQuizBg = lyQuizBg;
    this.lySigninBg = lySigninBg;
    this.lyVoteBg = lyVoteBg;
    this.tvQuizCountdown = tvQuizCountdown;
    this.tvSigninCountdown = tvSigninCountdown;
    this.tvVoteCountdown = tvVoteCountdown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LrViewAnchorInteractBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root is created without container layout params and
    // must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LrViewAnchorInteractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for its layout params; attach is false, and addView runs only
    // when attachToParent is set. A null parent combined with true throws a NullPointerException
    // there.
    View root = inflater.inflate(R.layout.lr_view_anchor_interact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LrViewAnchorInteractBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order ly_quiz_bg, ly_signin_bg, ly_vote_bg, then the three countdown
    // texts. If both ly_vote_bg and tv_quiz_countdown are missing, the exception names only
    // ly_vote_bg.
    missingId: {
      id = R.id.ly_quiz_bg;
      // The generic lookup is cast at this assignment, so a view under ly_quiz_bg that is not a
      // LinearLayout throws ClassCastException here rather than being reported as missing.
      LinearLayout lyQuizBg = ViewBindings.findChildViewById(rootView, id);
      if (lyQuizBg == null) {
        break missingId;
      }

      id = R.id.ly_signin_bg;
      LinearLayout lySigninBg = ViewBindings.findChildViewById(rootView, id);
      if (lySigninBg == null) {
        break missingId;
      }

      id = R.id.ly_vote_bg;
      LinearLayout lyVoteBg = ViewBindings.findChildViewById(rootView, id);
      if (lyVoteBg == null) {
        break missingId;
      }

      id = R.id.tv_quiz_countdown;
      TextView tvQuizCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizCountdown == null) {
        break missingId;
      }

      id = R.id.tv_signin_countdown;
      TextView tvSigninCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvSigninCountdown == null) {
        break missingId;
      }

      id = R.id.tv_vote_countdown;
      TextView tvVoteCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteCountdown == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a check; a tree whose root is another type
      // throws ClassCastException after all six lookups have succeeded.
      return new LrViewAnchorInteractBinding((RelativeLayout) rootView, lyQuizBg, lySigninBg,
          lyVoteBg, tvQuizCountdown, tvSigninCountdown, tvVoteCountdown);
    }
    // Turns the numeric id into its package-qualified name, for example
    // package:id/tv_vote_countdown, which becomes the suffix of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
