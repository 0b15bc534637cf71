/*
 * Holds typed references to the eight views of the lr_dialog_commit_answer layout, rooted in a
 * LinearLayout. The inflate overloads build the layout and delegate to bind. bind resolves each
 * child by id and calls the private constructor only after every lookup succeeds, so callers never
 * see a null field.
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

public final class LrDialogCommitAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCreate;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView ivReslutIcon;

  /**
   * A LinearLayout inside the root, separate from rootView; bind finds it by id among the root's
   * descendants.
   */
  @NonNull
  public final LinearLayout lvResultShow;

  @NonNull
  public final RecyclerView rvRecylerview;

  @NonNull
  public final TextView tvAnswerContent;

  @NonNull
  public final TextView tvAnswerRet;

  @NonNull
  public final TextView tvTitle;

  private LrDialogCommitAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCreate, @NonNull ImageView close, @NonNull ImageView ivReslutIcon,
      @NonNull LinearLayout lvResultShow, @NonNull RecyclerView rvRecylerview,
      @NonNull TextView tvAnswerContent, @NonNull TextView tvAnswerRet, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.close = close;
    this.ivReslutIcon = ivReslutIcon;
    this.lvResultShow = lvResultShow;
    this.rvRecylerview = rvRecylerview;
    this.tvAnswerContent = tvAnswerContent;
    this.tvAnswerRet = tvAnswerRet;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LrDialogCommitAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LrDialogCommitAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout parameters at this point; attachment happens through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lr_dialog_commit_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LrDialogCommitAnswerBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the failure path can name it. Because lookups run in
    // a fixed order, the reported id is the earliest missing one, e.g. R.id.close when both close
    // and tv_title are absent.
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

      id = R.id.iv_reslut_icon;
      ImageView ivReslutIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivReslutIcon == null) {
        break missingId;
      }

      id = R.id.lv_result_show;
      // If the view with this id is not a LinearLayout, the assignment fails with
      // ClassCastException, which the missing-id path does not catch.
      LinearLayout lvResultShow = ViewBindings.findChildViewById(rootView, id);
      if (lvResultShow == null) {
        break missingId;
      }

      id = R.id.rv_recylerview;
      RecyclerView rvRecylerview = ViewBindings.findChildViewById(rootView, id);
      if (rvRecylerview == null) {
        break missingId;
      }

      id = R.id.tv_answer_content;
      TextView tvAnswerContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerContent == null) {
        break missingId;
      }

      id = R.id.tv_answer_ret;
      TextView tvAnswerRet = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerRet == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with all eight views found; the cast requires the root view itself to be a
      // LinearLayout.
      return new LrDialogCommitAnswerBinding((LinearLayout) rootView, btnCreate, close, ivReslutIcon,
          lvResultShow, rvRecylerview, tvAnswerContent, tvAnswerRet, tvTitle);
    }
    // Converts the failed id to its resource name so the thrown message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
