/*
 * Maps the lr_dialog_create_vote layout onto typed fields for its root and nine child views. Both
 * inflate overloads inflate the layout and send the new root to bind. bind finds each child by ID
 * in a fixed order and passes them, with the root, to the private constructor. A missing child
 * ends the lookups with a NullPointerException naming that ID, so every field of a built binding
 * refers to a view that was found.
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
 * Generated ViewBinding class for lr_dialog_create_vote.xml.
 */
public final class LrDialogCreateVoteBinding implements ViewBinding {
  /**
   * Returned by getRoot. Because bind casts its argument to LinearLayout, a layout whose root has
   * another type fails with a ClassCastException.
   */
  private final LinearLayout rootView;

  public final TextView btnCreate;

  public final ImageView close;

  public final EditText editVote;

  public final ImageView imgClock;

  public final LinearLayout rlCountdown;

  /**
   * Typed as the project's RecyclerView class, so the view with ID rv_vote_recyclerview must be
   * that class or a subclass for the assignment in bind to succeed.
   */
  public final RecyclerView rvVoteRecyclerview;

  public final TextView tvAdd;

  public final TextView tvClockDw;

  public final TextView tvTitle;

  private LrDialogCreateVoteBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCreate,
      @NonNull ImageView close, @NonNull EditText editVote, @NonNull ImageView imgClock,
      @NonNull LinearLayout rlCountdown, @NonNull RecyclerView rvVoteRecyclerview,
      @NonNull TextView tvAdd, @NonNull TextView tvClockDw, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.close = close;
    this.editVote = editVote;
    this.imgClock = imgClock;
    this.rlCountdown = rlCountdown;
    this.rvVoteRecyclerview = rvVoteRecyclerview;
    this.tvAdd = tvAdd;
    this.tvClockDw = tvClockDw;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LrDialogCreateVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LrDialogCreateVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. Attaching is
    // left to the check below.
    View root = inflater.inflate(R.layout.lr_dialog_create_vote, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LrDialogCreateVoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so after a break it names the view that was not found. If
    // rv_vote_recyclerview is absent while the five views before it exist, id equals
    // R.id.rv_vote_recyclerview.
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

      id = R.id.edit_vote;
      EditText editVote = ViewBindings.findChildViewById(rootView, id);
      if (editVote == null) {
        break missingId;
      }

      id = R.id.img_clock;
      ImageView imgClock = ViewBindings.findChildViewById(rootView, id);
      if (imgClock == null) {
        break missingId;
      }

      id = R.id.rl_countdown;
      LinearLayout rlCountdown = ViewBindings.findChildViewById(rootView, id);
      if (rlCountdown == null) {
        break missingId;
      }

      id = R.id.rv_vote_recyclerview;
      RecyclerView rvVoteRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rvVoteRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_clock_dw;
      TextView tvClockDw = ViewBindings.findChildViewById(rootView, id);
      if (tvClockDw == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LrDialogCreateVoteBinding((LinearLayout) rootView, btnCreate, close, editVote,
          imgClock, rlCountdown, rvVoteRecyclerview, tvAdd, tvClockDw, tvTitle);
    }
    // Only a break reaches here. The ID is resolved to its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
