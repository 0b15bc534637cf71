/*
 * Gives typed access to the ld_activity_rank_list layout: a RelativeLayout root with twenty child
 * views, namely a back ImageView, a toolbar RelativeLayout, a RecyclerView, three
 * LinearLayoutCompat containers, four GlideImageViews and ten TextViews. inflate builds the tree
 * and hands it to bind, which looks up each child by id in the order the fields are declared and
 * calls the private constructor only when all twenty are found. The fields are final and public,
 * so callers fill the views through them; the binding holds no other state and no logic beyond the
 * lookups.
 */
package com.talnoLin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;
import com.talnoLin.lib_corn.libs.view.RecyclerView;
import com.talnoLin.live.R;

public final class LdActivityRankListBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRankListBack;

  /**
   * The four head image fields use GlideImageView from lib_corn's glide package; a view at any of
   * these ids that is not a GlideImageView makes bind throw ClassCastException, while
   * ivRankListBack accepts any ImageView.
   */
  @NonNull
  public final GlideImageView ivRankListMyHead;

  @NonNull
  public final GlideImageView ivRankListTop1Head;

  @NonNull
  public final GlideImageView ivRankListTop2Head;

  @NonNull
  public final GlideImageView ivRankListTop3Head;

  /**
   * llRankNo1 to llRankNo3 are the androidx LinearLayoutCompat class, so the layout must declare
   * that class or a subclass at each of these ids.
   */
  @NonNull
  public final LinearLayoutCompat llRankNo1;

  @NonNull
  public final LinearLayoutCompat llRankNo2;

  @NonNull
  public final LinearLayoutCompat llRankNo3;

  /**
   * A RelativeLayout looked up under the root by its own id, distinct from the root
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlRankListToolbar;

  /**
   * RecyclerView here is the lib_corn view class, not the androidx one, matching the import.
   */
  @NonNull
  public final RecyclerView rvRankList;

  /**
   * tvRankListExplain through tvRankListTop3Name are plain TextViews; bind checks only that each
   * id is present, not what text it holds.
   */
  @NonNull
  public final TextView tvRankListExplain;

  @NonNull
  public final TextView tvRankListMyInvitaionNum;

  @NonNull
  public final TextView tvRankListMyName;

  @NonNull
  public final TextView tvRankListMySort;

  /**
   * Each of the three top ranks has a head image, a name TextView and an invitation-num TextView,
   * found by ids that differ only in the digit 1, 2 or 3.
   */
  @NonNull
  public final TextView tvRankListTop1InvitationNum;

  @NonNull
  public final TextView tvRankListTop1Name;

  @NonNull
  public final TextView tvRankListTop2InvitationNum;

  @NonNull
  public final TextView tvRankListTop2Name;

  @NonNull
  public final TextView tvRankListTop3InvitationNum;

  @NonNull
  public final TextView tvRankListTop3Name;

  /**
   * Private and called only from bind after all twenty lookups succeed; the argument order must
   * match the field order used there, since many parameters share the TextView type and a swap
   * would still compile.
   */
  private LdActivityRankListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRankListBack, @NonNull GlideImageView ivRankListMyHead,
      @NonNull GlideImageView ivRankListTop1Head, @NonNull GlideImageView ivRankListTop2Head,
      @NonNull GlideImageView ivRankListTop3Head, @NonNull LinearLayoutCompat llRankNo1,
      @NonNull LinearLayoutCompat llRankNo2, @NonNull LinearLayoutCompat llRankNo3,
      @NonNull RelativeLayout rlRankListToolbar, @NonNull RecyclerView rvRankList,
      @NonNull TextView tvRankListExplain, @NonNull TextView tvRankListMyInvitaionNum,
      @NonNull TextView tvRankListMyName, @NonNull TextView tvRankListMySort,
      @NonNull TextView tvRankListTop1InvitationNum, @NonNull TextView tvRankListTop1Name,
      @NonNull TextView tvRankListTop2InvitationNum, @NonNull TextView tvRankListTop2Name,
      @NonNull TextView tvRankListTop3InvitationNum, @NonNull TextView tvRankListTop3Name) {
    this.rootView = rootView;
    this.ivRankListBack = ivRankListBack;
    this.ivRankListMyHead = ivRankListMyHead;
    this.ivRankListTop1Head = ivRankListTop1Head;
    this.ivRankListTop2Head = ivRankListTop2Head;
    this.ivRankListTop3Head = ivRankListTop3Head;
    this.llRankNo1 = llRankNo1;
    this.llRankNo2 = llRankNo2;
    this.llRankNo3 = llRankNo3;
    this.rlRankListToolbar = rlRankListToolbar;
    this.rvRankList = rvRankList;
    this.tvRankListExplain = tvRankListExplain;
    this.tvRankListMyInvitaionNum = tvRankListMyInvitaionNum;
    this.tvRankListMyName = tvRankListMyName;
    this.tvRankListMySort = tvRankListMySort;
    this.tvRankListTop1InvitationNum = tvRankListTop1InvitationNum;
    this.tvRankListTop1Name = tvRankListTop1Name;
    this.tvRankListTop2InvitationNum = tvRankListTop2InvitationNum;
    this.tvRankListTop2Name = tvRankListTop2Name;
    this.tvRankListTop3InvitationNum = tvRankListTop3InvitationNum;
    this.tvRankListTop3Name = tvRankListTop3Name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root carries no parent-based layout params and is not
   * attached.
   */
  @NonNull
  public static LdActivityRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LdActivityRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attachment happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ld_activity_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LdActivityRankListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom; the first null result breaks out of this labelled block with id
    // still holding that view's id. For example, if ll_rank_no2 is missing, the first six fields
    // have been found, ll_rank_no3 and the twelve ids after it are never searched, and the error
    // names ll_rank_no2.
    missingId: {
      id = R.id.iv_rank_list_back;
      ImageView ivRankListBack = ViewBindings.findChildViewById(rootView, id);
      if (ivRankListBack == null) {
        break missingId;
      }

      id = R.id.iv_rank_list_my_head;
      GlideImageView ivRankListMyHead = ViewBindings.findChildViewById(rootView, id);
      if (ivRankListMyHead == null) {
        break missingId;
      }

      id = R.id.iv_rank_list_top1_head;
      GlideImageView ivRankListTop1Head = ViewBindings.findChildViewById(rootView, id);
      if (ivRankListTop1Head == null) {
        break missingId;
      }

      id = R.id.iv_rank_list_top2_head;
      GlideImageView ivRankListTop2Head = ViewBindings.findChildViewById(rootView, id);
      if (ivRankListTop2Head == null) {
        break missingId;
      }

      id = R.id.iv_rank_list_top3_head;
      GlideImageView ivRankListTop3Head = ViewBindings.findChildViewById(rootView, id);
      if (ivRankListTop3Head == null) {
        break missingId;
      }

      id = R.id.ll_rank_no1;
      LinearLayoutCompat llRankNo1 = ViewBindings.findChildViewById(rootView, id);
      if (llRankNo1 == null) {
        break missingId;
      }

      id = R.id.ll_rank_no2;
      LinearLayoutCompat llRankNo2 = ViewBindings.findChildViewById(rootView, id);
      if (llRankNo2 == null) {
        break missingId;
      }

      id = R.id.ll_rank_no3;
      LinearLayoutCompat llRankNo3 = ViewBindings.findChildViewById(rootView, id);
      if (llRankNo3 == null) {
        break missingId;
      }

      id = R.id.rl_rank_list_toolbar;
      RelativeLayout rlRankListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlRankListToolbar == null) {
        break missingId;
      }

      id = R.id.rv_rank_list;
      RecyclerView rvRankList = ViewBindings.findChildViewById(rootView, id);
      if (rvRankList == null) {
        break missingId;
      }

      id = R.id.tv_rank_list_explain;
      TextView tvRankListExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvRankListExplain == null) {
        break missingId;
      }

      id = R.id.tv_rank_list_my_invitaion_num;
      TextView tvRankListMyInvitaionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRankListMyInvitaionNum == null) {
        break missingId;
      }

      id = R.id.tv_rank_list_my_name;
      TextView tvRankListMyName = ViewBindings.findChildViewById(rootView, id);
      if (tvRankListMyName == null) {
        break missingId;
      }

      id = R.id.tv_rank_list_my_sort;
      TextView tvRankListMySort = ViewBindings.findChildViewById(rootView, id);
      if (tvRankListMySort == null) {
        break missingId;
      }

      id = R.id.tv_rank_list_top1_invitation_num;
      TextView tvRankListTop1InvitationNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRankListTop1InvitationNum == null) {
        break missingId;
      }

      id = R.id.tv_rank_list_top1_name;
      TextView tvRankListTop1Name = ViewBindings.findChildViewById(rootView, id);
      if (tvRankListTop1Name == null) {
        break missingId;
      }

      id = R.id.tv_rank_list_top2_invitation_num;
      TextView tvRankListTop2InvitationNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRankListTop2InvitationNum == null) {
        break missingId;
      }

      id = R.id.tv_rank_list_top2_name;
      TextView tvRankListTop2Name = ViewBindings.findChildViewById(rootView, id);
      if (tvRankListTop2Name == null) {
        break missingId;
      }

      id = R.id.tv_rank_list_top3_invitation_num;
      TextView tvRankListTop3InvitationNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRankListTop3InvitationNum == null) {
        break missingId;
      }

      id = R.id.tv_rank_list_top3_name;
      TextView tvRankListTop3Name = ViewBindings.findChildViewById(rootView, id);
      if (tvRankListTop3Name == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast assumes the root itself is a
      // RelativeLayout and throws ClassCastException otherwise.
      return new LdActivityRankListBinding((RelativeLayout) rootView, ivRankListBack,
          ivRankListMyHead, ivRankListTop1Head, ivRankListTop2Head, ivRankListTop3Head, llRankNo1,
          llRankNo2, llRankNo3, rlRankListToolbar, rvRankList, tvRankListExplain,
          tvRankListMyInvitaionNum, tvRankListMyName, tvRankListMySort, tvRankListTop1InvitationNum,
          tvRankListTop1Name, tvRankListTop2InvitationNum, tvRankListTop2Name,
          tvRankListTop3InvitationNum, tvRankListTop3Name);
    }
    // The int id is turned into its resource name, such as package:id/ll_rank_no2, so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
