/*
 * Binds the lr_item_create_answer layout, a LinearLayout root with an EditText, a RadioButton and
 * two TextViews. The inflate overloads inflate the layout and pass it to bind. bind looks the four
 * children up in order and builds the object only if all are present, throwing with the first
 * missing ID otherwise.
 */
package com.talnoLin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.live.R;

public final class LrItemCreateAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editVote;

  /**
   * R.id.iv_select_answer must resolve to a RadioButton in this layout; the create-vote binding
   * reads the same ID as a plain ImageView, so each binding matches only its own layout.
   */
  @NonNull
  public final RadioButton ivSelectAnswer;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSelectAnswer;

  private LrItemCreateAnswerBinding(@NonNull LinearLayout rootView, @NonNull EditText editVote,
      @NonNull RadioButton ivSelectAnswer, @NonNull TextView tvDelete,
      @NonNull TextView tvSelectAnswer) {
    this.rootView = rootView;
    this.editVote = editVote;
    this.ivSelectAnswer = ivSelectAnswer;
    this.tvDelete = tvDelete;
    this.tvSelectAnswer = tvSelectAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LrItemCreateAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LrItemCreateAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lr_item_create_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LrItemCreateAnswerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookup order decides which ID is reported: if both tv_delete and tv_select_answer are
    // missing, the break at tv_delete fires first and only that ID appears in the message.
    missingId: {
      id = R.id.edit_vote;
      EditText editVote = ViewBindings.findChildViewById(rootView, id);
      if (editVote == null) {
        break missingId;
      }

      id = R.id.iv_select_answer;
      RadioButton ivSelectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAnswer == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_select_answer;
      TextView tvSelectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAnswer == null) {
        break missingId;
      }

      // Reached only when all four lookups found views; the LinearLayout cast fails if the layout
      // root is another type.
      return new LrItemCreateAnswerBinding((LinearLayout) rootView, editVote, ivSelectAnswer,
          tvDelete, tvSelectAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
