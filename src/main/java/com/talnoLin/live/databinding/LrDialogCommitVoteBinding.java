/*
 * Holds typed references to the five views of the lr_dialog_commit_vote layout under a
 * LinearLayout root. inflate builds the tree and passes its root to bind. bind resolves
 * btn_create, close, rv_recylerview, tv_title and tv_vote_content in that order and constructs the
 * binding only when all are present.
 */
package com.talnoLin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.lib_corn.libs.view.RecyclerView;
import com.talnoLin.live.R;

public final class LrDialogCommitVoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCreate;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView rvRecylerview;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVoteContent;

  private LrDialogCommitVoteBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCreate,
      @NonNull ImageView close, @NonNull RecyclerView rvRecylerview, @NonNull TextView tvTitle,
      @NonNull TextView tvVoteContent) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.close = close;
    this.rvRecylerview = rvRecylerview;
    this.tvTitle = tvTitle;
    this.tvVoteContent = tvVoteContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LrDialogCommitVoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent, leaving the root detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LrDialogCommitVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False defers attaching to the addView call below; with attachToParent true and a null
    // parent, that call throws NullPointerException.
    View root = inflater.inflate(R.layout.lr_dialog_commit_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LrDialogCommitVoteBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it still names the child that was not found,
    // e.g. R.id.tv_title when the first three views exist.
    int id;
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

      id = R.id.rv_recylerview;
      RecyclerView rvRecylerview = ViewBindings.findChildViewById(rootView, id);
      if (rvRecylerview == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vote_content;
      TextView tvVoteContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteContent == null) {
        break missingId;
      }

      // Only reached after all five lookups returned views; the cast fails with ClassCastException
      // if the root is not a LinearLayout.
      return new LrDialogCommitVoteBinding((LinearLayout) rootView, btnCreate, close, rvRecylerview,
          tvTitle, tvVoteContent);
    }
    // The message carries the resource name of the missing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
