/*
 * Binds the lr_item_create_vote layout, a LinearLayout root with an EditText, an ImageView and two
 * TextViews. inflate passes the inflated root to bind. bind finds the four children by ID in order
 * and either returns a complete binding or throws naming the first ID it could not find.
 */
package com.talnoLin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.live.R;

public final class LrItemCreateVoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editVote;

  /**
   * Typed as ImageView, unlike the RadioButton bound to the same ID by the create-answer binding,
   * so the two layouts cannot swap bindings.
   */
  @NonNull
  public final ImageView ivSelectAnswer;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvname;

  private LrItemCreateVoteBinding(@NonNull LinearLayout rootView, @NonNull EditText editVote,
      @NonNull ImageView ivSelectAnswer, @NonNull TextView tvDelete, @NonNull TextView tvname) {
    this.rootView = rootView;
    this.editVote = editVote;
    this.ivSelectAnswer = ivSelectAnswer;
    this.tvDelete = tvDelete;
    this.tvname = tvname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LrItemCreateVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LrItemCreateVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the inflated root itself because attachToRoot is false; the parent, if
    // given, only provides LayoutParams.
    View root = inflater.inflate(R.layout.lr_item_create_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LrItemCreateVoteBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is reassigned before each lookup so that, after a break, it names the view that was null;
    // for example, a missing tvname leaves id at R.id.tvname.
    missingId: {
      id = R.id.edit_vote;
      EditText editVote = ViewBindings.findChildViewById(rootView, id);
      if (editVote == null) {
        break missingId;
      }

      id = R.id.iv_select_answer;
      ImageView ivSelectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAnswer == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvname;
      TextView tvname = ViewBindings.findChildViewById(rootView, id);
      if (tvname == null) {
        break missingId;
      }

      // Every argument is non-null at this point, matching the constructor's annotations.
      return new LrItemCreateVoteBinding((LinearLayout) rootView, editVote, ivSelectAnswer,
          tvDelete, tvname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
