/*
 * Binds the lr_item_commit_answer layout, a LinearLayout root holding a single RadioButton reached
 * by ID. inflate passes the root to bind, which builds the object only if that button is found and
 * otherwise throws with its resource name.
 */
package com.talnoLin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.live.R;

public final class LrItemCommitAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton ivSelectAnswer;

  private LrItemCommitAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton ivSelectAnswer) {
    this.rootView = rootView;
    this.ivSelectAnswer = ivSelectAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LrItemCommitAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LrItemCommitAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's LayoutParams here; the root is attached below
    // only when attachToParent is true, and a null parent with true throws.
    View root = inflater.inflate(R.layout.lr_item_commit_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LrItemCommitAnswerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.iv_select_answer;
      RadioButton ivSelectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAnswer == null) {
        break missingId;
      }

      // With one required view there is a single failure point, so a missing-view message from
      // this class always names iv_select_answer.
      return new LrItemCommitAnswerBinding((LinearLayout) rootView, ivSelectAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
