/*
 * Maps the lr_dialog_create_answer layout onto typed fields so callers can reach its views without
 * their own ID lookups. Both inflate overloads inflate the layout and pass the new root to bind.
 * bind looks up nine required child views in a fixed order and hands them, with the root, to the
 * private constructor. If any child is missing, bind throws with the first absent ID, so a binding
 * is only ever built when every view was found.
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

import com.talnoLin.lib_corn.libs.view.RecyclerView;
import com.talnoLin.live.R;

/**
 * Generated ViewBinding class for lr_dialog_create_answer.xml.
 */
public final class LrDialogCreateAnswerBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayout, so a layout with another
   * root type fails there with a ClassCastException.
   */
  private final LinearLayout rootView;

  public final TextView btnCreate;

  public final ImageView close;

  public final EditText editAnswer;

  public final ImageView imgClock;

  public final RecyclerView recyclerview;

  public final LinearLayout rlCountdown;

  public final TextView tvAdd;

  public final TextView tvCountdown;

  public final TextView tvTitle;

  private LrDialogCreateAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCreate, @NonNull ImageView close, @NonNull EditText editAnswer,
      @NonNull ImageView imgClock, @NonNull RecyclerView recyclerview,
      @NonNull LinearLayout rlCountdown, @NonNull TextView tvAdd, @NonNull TextView tvCountdown,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.close = close;
    this.editAnswer = editAnswer;
    this.imgClock = imgClock;
    this.recyclerview = recyclerview;
    this.rlCountdown = rlCountdown;
    this.tvAdd = tvAdd;
    this.tvCountdown = tvCountdown;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LrDialogCreateAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LrDialogCreateAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but passing false lets it build layout parameters for that
    // parent without attaching the view. Attaching, when asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.lr_dialog_create_answer, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LrDialogCreateAnswerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before searching, so a break leaves id naming the view that
    // was not found. For example, if tv_add is absent but the six views before it exist, id equals
    // R.id.tv_add when the block exits.
    missingId: {
      id = R.id.btn_create;
      TextView btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.edit_answer;
      EditText editAnswer = ViewBindings.findChildViewById(rootView, id);
      if (editAnswer == null) {
        break missingId;
      }

      id = R.id.img_clock;
      ImageView imgClock = ViewBindings.findChildViewById(rootView, id);
      if (imgClock == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rl_countdown;
      LinearLayout rlCountdown = ViewBindings.findChildViewById(rootView, id);
      if (rlCountdown == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LrDialogCreateAnswerBinding((LinearLayout) rootView, btnCreate, close, editAnswer,
          imgClock, recyclerview, rlCountdown, tvAdd, tvCountdown, tvTitle);
    }
    // Reached only through a break, since the block otherwise ends in return. The ID is turned
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
