/*
 * Wraps the lm_view_interact layout, exposing its LinearLayout root, three LinearLayouts and three
 * countdown TextViews. Either inflate overload builds the tree and calls bind, which looks up all
 * six children by id before the private constructor stores them in final fields. A binding
 * therefore holds all six views, or it is never created.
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

public final class LmViewInteractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
   * The argument order must match the order bind passes: the three layouts first, then the three
   * text views. Each group shares one type, so a swap inside a group would still compile but would
   * assign views to the wrong fields.
   */
  private LmViewInteractBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lyQuizBg,
      @NonNull LinearLayout lySigninBg, @NonNull LinearLayout lyVoteBg,
      @NonNull TextView tvQuizCountdown, @NonNull TextView tvSigninCountdown,
      @NonNull TextView tvVoteCountdown) {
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LmViewInteractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmViewInteractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters at this step; addView below runs only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.lm_view_interact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LmViewInteractBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its id can be reported.
    int id;
    // Lookups run through the layouts first, then the text views, and the first missing id in that
    // order is reported. Example: if ly_vote_bg and tv_quiz_countdown are both absent, the message
    // names ly_vote_bg, and tv_quiz_countdown is never searched.
    missingId: {
      id = R.id.ly_quiz_bg;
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

      return new LmViewInteractBinding((LinearLayout) rootView, lyQuizBg, lySigninBg, lyVoteBg,
          tvQuizCountdown, tvSigninCountdown, tvVoteCountdown);
    }
    // id still holds the value from the failing lookup, because the only way out of the block
    // without returning is a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
