/*
 * Gives typed access to layout lr_dialog_vote_result. Its LinearLayout root must contain a close
 * ImageView, a RecyclerView from lib_corn's view package, and three TextViews. Instances come only
 * from bind, through the inflate methods or directly, and bind either fills every field or throws.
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

public final class LrDialogVoteResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Declared as lib_corn's RecyclerView, so the view at rv_voteresult_recyclerview must be that
   * class or a subclass of it.
   */
  @NonNull
  public final RecyclerView rvVoteresultRecyclerview;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVoteContent;

  @NonNull
  public final TextView tvVoteNum;

  private LrDialogVoteResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull RecyclerView rvVoteresultRecyclerview, @NonNull TextView tvTitle,
      @NonNull TextView tvVoteContent, @NonNull TextView tvVoteNum) {
    this.rootView = rootView;
    this.close = close;
    this.rvVoteresultRecyclerview = rvVoteresultRecyclerview;
    this.tvTitle = tvTitle;
    this.tvVoteContent = tvVoteContent;
    this.tvVoteNum = tvVoteNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LrDialogVoteResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LrDialogVoteResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root that bind expects. When
    // attachToParent is true, addView attaches it to a parent that must not be null.
    View root = inflater.inflate(R.layout.lr_dialog_vote_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go close, rv_voteresult_recyclerview, tv_title, tv_vote_content, tv_vote_num, and stop
   * at the first absent one. If tv_title and tv_vote_num are both missing, the message names
   * tv_title.
   */
  @NonNull
  public static LrDialogVoteResultBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its ID can be reported.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.rv_voteresult_recyclerview;
      RecyclerView rvVoteresultRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rvVoteresultRecyclerview == null) {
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

      id = R.id.tv_vote_num;
      TextView tvVoteNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteNum == null) {
        break missingId;
      }

      // Runs only after all five views were found; the cast fails with ClassCastException for a
      // root that is not a LinearLayout.
      return new LrDialogVoteResultBinding((LinearLayout) rootView, close, rvVoteresultRecyclerview,
          tvTitle, tvVoteContent, tvVoteNum);
    }
    // Converts the failing int ID into its resource name so the exception text identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
