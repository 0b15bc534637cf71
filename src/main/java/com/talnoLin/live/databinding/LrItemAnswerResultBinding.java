/*
 * Turns the lr_item_answer_result layout into a holder of seven typed child views under a
 * LinearLayout root. Either inflate overload creates the tree and passes the root to bind, which
 * can also be called directly on an existing root. bind looks each child up in field order. The
 * first absent one stops the search and is reported by resource name in a NullPointerException.
 * The private constructor runs only after every lookup has produced a non-null view.
 */
package com.talnoLin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.live.R;

public final class LrItemAnswerResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ivSelectAnswer;

  /**
   * Two distinct ProgressBar references, each bound from its own ID, and bind requires both to be
   * present.
   */
  @NonNull
  public final ProgressBar liveProgressbar;

  @NonNull
  public final ProgressBar liveProgressbarWrong;

  @NonNull
  public final LinearLayout rlItemBg;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPercent;

  private LrItemAnswerResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ivSelectAnswer, @NonNull ProgressBar liveProgressbar,
      @NonNull ProgressBar liveProgressbarWrong, @NonNull LinearLayout rlItemBg,
      @NonNull TextView tvAnswer, @NonNull TextView tvCount, @NonNull TextView tvPercent) {
    this.rootView = rootView;
    this.ivSelectAnswer = ivSelectAnswer;
    this.liveProgressbar = liveProgressbar;
    this.liveProgressbarWrong = liveProgressbarWrong;
    this.rlItemBg = rlItemBg;
    this.tvAnswer = tvAnswer;
    this.tvCount = tvCount;
    this.tvPercent = tvPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LrItemAnswerResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflated root carries no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LrItemAnswerResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens solely through addView below,
    // which fails with a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.lr_item_answer_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LrItemAnswerResultBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its ID and report it.
    int id;
    missingId: {
      // Lookups follow field order, so when both iv_select_answer and tv_percent are absent the
      // exception names iv_select_answer.
      LinearLayout ivSelectAnswer = ViewBindings.findChildViewById(rootView, R.id.iv_select_answer);
      if (ivSelectAnswer == null) {
        id = R.id.iv_select_answer;
        break missingId;
      }

      ProgressBar liveProgressbar = ViewBindings.findChildViewById(rootView, R.id.live_progressbar);
      if (liveProgressbar == null) {
        id = R.id.live_progressbar;
        break missingId;
      }

      // The result type is inferred from this variable, so a non-ProgressBar view with this ID
      // throws ClassCastException on assignment instead of counting as missing.
      ProgressBar liveProgressbarWrong =
          ViewBindings.findChildViewById(rootView, R.id.live_progressbar_wrong);
      if (liveProgressbarWrong == null) {
        id = R.id.live_progressbar_wrong;
        break missingId;
      }

      LinearLayout rlItemBg = ViewBindings.findChildViewById(rootView, R.id.rl_item_bg);
      if (rlItemBg == null) {
        id = R.id.rl_item_bg;
        break missingId;
      }

      TextView tvAnswer = ViewBindings.findChildViewById(rootView, R.id.tv_answer);
      if (tvAnswer == null) {
        id = R.id.tv_answer;
        break missingId;
      }

      TextView tvCount = ViewBindings.findChildViewById(rootView, R.id.tv_count);
      if (tvCount == null) {
        id = R.id.tv_count;
        break missingId;
      }

      TextView tvPercent = ViewBindings.findChildViewById(rootView, R.id.tv_percent);
      if (tvPercent == null) {
        id = R.id.tv_percent;
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout with any other root type throws
      // ClassCastException after the seven lookups pass.
      return new LrItemAnswerResultBinding((LinearLayout) rootView, ivSelectAnswer,
          liveProgressbar, liveProgressbarWrong, rlItemBg, tvAnswer, tvCount, tvPercent);
    }
    // getResourceName gives the package:type/entry form that the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
