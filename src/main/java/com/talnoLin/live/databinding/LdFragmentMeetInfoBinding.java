/*
 * Binds the ld_fragment_meet_info layout to typed view references. One of the two inflate methods
 * builds the view tree and passes its root to bind. bind finds each required child by ID and hands
 * them all to the private constructor, which stores them in public final fields that callers read
 * directly, with the root exposed through getRoot. Since no field changes after construction, a
 * binding stays tied to the one view tree it was built from. If any of the fifty required children
 * is absent, bind throws instead of returning a partial binding.
 */
package com.talnoLin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.lib_corn.libs.view.RecyclerView;
import com.talnoLin.lib_corn.libs.view.imagepreview.PreviewImageview;
import com.talnoLin.live.R;

/**
 * Holds a RelativeLayout root plus fifty child views; instances come only from bind, because the
 * constructor is private.
 */
public final class LdFragmentMeetInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree; private so callers reach it through getRoot, whose return type fixes
   * it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnInvitedAudience;

  @NonNull
  public final TextView btnInvitedGuests;

  @NonNull
  public final TextView btnJoinLive;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final TextView btnPalyBack;

  @NonNull
  public final TextView btnPcLive;

  @NonNull
  public final ImageView imgDepartmentRight;

  /**
   * Typed as PreviewImageview, so bind throws ClassCastException if the layout puts a different
   * view class under img_meet_kv.
   */
  @NonNull
  public final PreviewImageview imgMeetKv;

  @NonNull
  public final PreviewImageview imgPoster;

  /**
   * This RecyclerView is the class imported from the library view package, not an androidx one;
   * recordPerList and recyclerview use the same type.
   */
  @NonNull
  public final RecyclerView introduceList;

  /**
   * Declared as plain View, so any view class under line_credit satisfies bind; the same holds for
   * every other field typed View.
   */
  @NonNull
  public final View lineCredit;

  @NonNull
  public final View lineCreditType;

  @NonNull
  public final View lineLiveEndDate;

  @NonNull
  public final View linePoster;

  @NonNull
  public final LinearLayout llytBottom;

  @NonNull
  public final RelativeLayout llytCredit;

  @NonNull
  public final RelativeLayout llytCreditType;

  @NonNull
  public final RelativeLayout llytDepartment;

  @NonNull
  public final View llytDepartmentLine;

  @NonNull
  public final LinearLayout llytGuest;

  @NonNull
  public final LinearLayout llytIntroduce;

  @NonNull
  public final View llytIntroduceHint;

  @NonNull
  public final RelativeLayout llytLiveEndDate;

  @NonNull
  public final LinearLayout llytMore;

  @NonNull
  public final RelativeLayout llytOne;

  @NonNull
  public final LinearLayout llytPoster;

  @NonNull
  public final LinearLayout llytRecordPers;

  @NonNull
  public final LinearLayout llytShare;

  @NonNull
  public final LinearLayout llytTwo;

  @NonNull
  public final RecyclerView recordPerList;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvCreditHint;

  @NonNull
  public final TextView tvCreditType;

  @NonNull
  public final TextView tvCreditTypeHint;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvDepartmentHint;

  @NonNull
  public final TextView tvGuestHint;

  /**
   * Unlike the other tv fields, this uses the library TextView type, so a view under tv_introduce
   * that is not of that class fails the cast in bind.
   */
  @NonNull
  public final com.talnoLin.lib_corn.libs.view.TextView tvIntroduce;

  @NonNull
  public final TextView tvLiveEndDate;

  @NonNull
  public final TextView tvLiveStartDate;

  @NonNull
  public final TextView tvMeetKvHint;

  /**
   * Holds a LinearLayout, not a TextView, and tvTwoDes is the same; code that treats it as text
   * will not compile against this field.
   */
  @NonNull
  public final LinearLayout tvOneDes;

  @NonNull
  public final TextView tvOneHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleHint;

  @NonNull
  public final LinearLayout tvTwoDes;

  @NonNull
  public final TextView tvTwoHint;

  @NonNull
  public final TextView tvVisibleRange;

  @NonNull
  public final TextView tvVisibleRangeHint;

  private LdFragmentMeetInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnInvitedAudience, @NonNull TextView btnInvitedGuests,
      @NonNull TextView btnJoinLive, @NonNull TextView btnMore, @NonNull TextView btnPalyBack,
      @NonNull TextView btnPcLive, @NonNull ImageView imgDepartmentRight,
      @NonNull PreviewImageview imgMeetKv, @NonNull PreviewImageview imgPoster,
      @NonNull RecyclerView introduceList, @NonNull View lineCredit, @NonNull View lineCreditType,
      @NonNull View lineLiveEndDate, @NonNull View linePoster, @NonNull LinearLayout llytBottom,
      @NonNull RelativeLayout llytCredit, @NonNull RelativeLayout llytCreditType,
      @NonNull RelativeLayout llytDepartment, @NonNull View llytDepartmentLine,
      @NonNull LinearLayout llytGuest, @NonNull LinearLayout llytIntroduce,
      @NonNull View llytIntroduceHint, @NonNull RelativeLayout llytLiveEndDate,
      @NonNull LinearLayout llytMore, @NonNull RelativeLayout llytOne,
      @NonNull LinearLayout llytPoster, @NonNull LinearLayout llytRecordPers,
      @NonNull LinearLayout llytShare, @NonNull LinearLayout llytTwo,
      @NonNull RecyclerView recordPerList, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvCredit, @NonNull TextView tvCreditHint, @NonNull TextView tvCreditType,
      @NonNull TextView tvCreditTypeHint, @NonNull TextView tvDepartment,
      @NonNull TextView tvDepartmentHint, @NonNull TextView tvGuestHint,
      @NonNull com.talnoLin.lib_corn.libs.view.TextView tvIntroduce, @NonNull TextView tvLiveEndDate,
      @NonNull TextView tvLiveStartDate, @NonNull TextView tvMeetKvHint,
      @NonNull LinearLayout tvOneDes, @NonNull TextView tvOneHint, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleHint, @NonNull LinearLayout tvTwoDes, @NonNull TextView tvTwoHint,
      @NonNull TextView tvVisibleRange, @NonNull TextView tvVisibleRangeHint) {
    this.rootView = rootView;
    // One assignment per argument, in declaration order; the fields are final, so this is the only
    // place they are ever set.
    this.btnInvitedAudience = btnInvitedAudience;
    this.btnInvitedGuests = btnInvitedGuests;
    this.btnJoinLive = btnJoinLive;
    this.btnMore = btnMore;
    this.btnPalyBack = btnPalyBack;
    this.btnPcLive = btnPcLive;
    this.imgDepartmentRight = imgDepartmentRight;
    this.imgMeetKv = imgMeetKv;
    this.imgPoster = imgPoster;
    this.introduceList = introduceList;
    this.lineCredit = lineCredit;
    this.lineCreditType = lineCreditType;
    this.lineLiveEndDate = lineLiveEndDate;
    this.linePoster = linePoster;
    this.llytBottom = llytBottom;
    this.llytCredit = llytCredit;
    this.llytCreditType = llytCreditType;
    this.llytDepartment = llytDepartment;
    this.llytDepartmentLine = llytDepartmentLine;
    this.llytGuest = llytGuest;
    this.llytIntroduce = llytIntroduce;
    this.llytIntroduceHint = llytIntroduceHint;
    this.llytLiveEndDate = llytLiveEndDate;
    this.llytMore = llytMore;
    this.llytOne = llytOne;
    this.llytPoster = llytPoster;
    this.llytRecordPers = llytRecordPers;
    this.llytShare = llytShare;
    this.llytTwo = llytTwo;
    this.recordPerList = recordPerList;
    this.recyclerview = recyclerview;
    this.tvCredit = tvCredit;
    this.tvCreditHint = tvCreditHint;
    this.tvCreditType = tvCreditType;
    this.tvCreditTypeHint = tvCreditTypeHint;
    this.tvDepartment = tvDepartment;
    this.tvDepartmentHint = tvDepartmentHint;
    this.tvGuestHint = tvGuestHint;
    this.tvIntroduce = tvIntroduce;
    this.tvLiveEndDate = tvLiveEndDate;
    this.tvLiveStartDate = tvLiveStartDate;
    this.tvMeetKvHint = tvMeetKvHint;
    this.tvOneDes = tvOneDes;
    this.tvOneHint = tvOneHint;
    this.tvTitle = tvTitle;
    this.tvTitleHint = tvTitleHint;
    this.tvTwoDes = tvTwoDes;
    this.tvTwoHint = tvTwoHint;
    this.tvVisibleRange = tvVisibleRange;
    this.tvVisibleRangeHint = tvVisibleRangeHint;
  }

  /**
   * Returns the same root that was passed to bind; the narrowed RelativeLayout return type lets
   * callers use RelativeLayout methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root receives no layout params from a container and is not attached,
   * so the caller must add getRoot to a view group itself.
   */
  @NonNull
  public static LdFragmentMeetInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as parent is fine here only because attach is false, which skips the addView
    // call in the overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LdFragmentMeetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when the caller asks to attach; passing parent still
    // lets the inflater build layout params for the root from the parent's type, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.ld_fragment_meet_info, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required child is missing the root is already inside
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any inflated root, not just one from inflate. Lookups run in field order and each
   * result is typed by assignment, so a view of the wrong class throws ClassCastException at that
   * step, while an absent view leaves the labeled block. Example: if both btn_more and tv_title
   * are absent, the error names btn_more, because it is checked fourth and tv_title much later.
   */
  @NonNull
  public static LdFragmentMeetInfoBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one ends the block and is reported below.
    int id;
    // id is declared outside this block so that, after a break, it still holds the ID whose lookup
    // failed.
    missingId: {
      id = R.id.btn_invited_audience;
      TextView btnInvitedAudience = ViewBindings.findChildViewById(rootView, id);
      if (btnInvitedAudience == null) {
        // Leaves the block at once, so later lookups are skipped and the constructor is never
        // reached; the id set just above is what the error reports.
        break missingId;
      }

      id = R.id.btn_invited_guests;
      TextView btnInvitedGuests = ViewBindings.findChildViewById(rootView, id);
      if (btnInvitedGuests == null) {
        break missingId;
      }

      id = R.id.btn_join_live;
      TextView btnJoinLive = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinLive == null) {
        break missingId;
      }

      id = R.id.btn_more;
      TextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_paly_back;
      TextView btnPalyBack = ViewBindings.findChildViewById(rootView, id);
      if (btnPalyBack == null) {
        break missingId;
      }

      id = R.id.btn_pc_live;
      TextView btnPcLive = ViewBindings.findChildViewById(rootView, id);
      if (btnPcLive == null) {
        break missingId;
      }

      id = R.id.img_department_right;
      ImageView imgDepartmentRight = ViewBindings.findChildViewById(rootView, id);
      if (imgDepartmentRight == null) {
        break missingId;
      }

      id = R.id.img_meet_kv;
      PreviewImageview imgMeetKv = ViewBindings.findChildViewById(rootView, id);
      if (imgMeetKv == null) {
        break missingId;
      }

      id = R.id.img_Poster;
      PreviewImageview imgPoster = ViewBindings.findChildViewById(rootView, id);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.introduceList;
      RecyclerView introduceList = ViewBindings.findChildViewById(rootView, id);
      if (introduceList == null) {
        break missingId;
      }

      id = R.id.line_credit;
      View lineCredit = ViewBindings.findChildViewById(rootView, id);
      if (lineCredit == null) {
        break missingId;
      }

      id = R.id.line_credit_type;
      View lineCreditType = ViewBindings.findChildViewById(rootView, id);
      if (lineCreditType == null) {
        break missingId;
      }

      id = R.id.line_live_end_date;
      View lineLiveEndDate = ViewBindings.findChildViewById(rootView, id);
      if (lineLiveEndDate == null) {
        break missingId;
      }

      id = R.id.line_Poster;
      View linePoster = ViewBindings.findChildViewById(rootView, id);
      if (linePoster == null) {
        break missingId;
      }

      id = R.id.llyt_bottom;
      LinearLayout llytBottom = ViewBindings.findChildViewById(rootView, id);
      if (llytBottom == null) {
        break missingId;
      }

      id = R.id.llyt_credit;
      RelativeLayout llytCredit = ViewBindings.findChildViewById(rootView, id);
      if (llytCredit == null) {
        break missingId;
      }

      id = R.id.llyt_credit_type;
      RelativeLayout llytCreditType = ViewBindings.findChildViewById(rootView, id);
      if (llytCreditType == null) {
        break missingId;
      }

      id = R.id.llyt_department;
      RelativeLayout llytDepartment = ViewBindings.findChildViewById(rootView, id);
      if (llytDepartment == null) {
        break missingId;
      }

      id = R.id.llyt_department_line;
      View llytDepartmentLine = ViewBindings.findChildViewById(rootView, id);
      if (llytDepartmentLine == null) {
        break missingId;
      }

      id = R.id.llyt_guest;
      LinearLayout llytGuest = ViewBindings.findChildViewById(rootView, id);
      if (llytGuest == null) {
        break missingId;
      }

      id = R.id.llyt_introduce;
      LinearLayout llytIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (llytIntroduce == null) {
        break missingId;
      }

      id = R.id.llyt_introduce_hint;
      View llytIntroduceHint = ViewBindings.findChildViewById(rootView, id);
      if (llytIntroduceHint == null) {
        break missingId;
      }

      id = R.id.llyt_live_end_date;
      RelativeLayout llytLiveEndDate = ViewBindings.findChildViewById(rootView, id);
      if (llytLiveEndDate == null) {
        break missingId;
      }

      id = R.id.llyt_more;
      LinearLayout llytMore = ViewBindings.findChildViewById(rootView, id);
      if (llytMore == null) {
        break missingId;
      }

      id = R.id.llyt_one;
      RelativeLayout llytOne = ViewBindings.findChildViewById(rootView, id);
      if (llytOne == null) {
        break missingId;
      }

      id = R.id.llyt_Poster;
      LinearLayout llytPoster = ViewBindings.findChildViewById(rootView, id);
      if (llytPoster == null) {
        break missingId;
      }

      id = R.id.llyt_recordPers;
      LinearLayout llytRecordPers = ViewBindings.findChildViewById(rootView, id);
      if (llytRecordPers == null) {
        break missingId;
      }

      id = R.id.llyt_share;
      LinearLayout llytShare = ViewBindings.findChildViewById(rootView, id);
      if (llytShare == null) {
        break missingId;
      }

      id = R.id.llyt_two;
      LinearLayout llytTwo = ViewBindings.findChildViewById(rootView, id);
      if (llytTwo == null) {
        break missingId;
      }

      id = R.id.recordPerList;
      RecyclerView recordPerList = ViewBindings.findChildViewById(rootView, id);
      if (recordPerList == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_credit;
      TextView tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tv_credit_hint;
      TextView tvCreditHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditHint == null) {
        break missingId;
      }

      id = R.id.tv_credit_type;
      TextView tvCreditType = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditType == null) {
        break missingId;
      }

      id = R.id.tv_credit_type_hint;
      TextView tvCreditTypeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditTypeHint == null) {
        break missingId;
      }

      id = R.id.tv_department;
      TextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_department_hint;
      TextView tvDepartmentHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartmentHint == null) {
        break missingId;
      }

      id = R.id.tv_guest_hint;
      TextView tvGuestHint = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestHint == null) {
        break missingId;
      }

      // The target class comes from the declared variable, here the library TextView, which is why
      // a class mismatch surfaces at this assignment rather than later.
      id = R.id.tv_introduce;
      com.talnoLin.lib_corn.libs.view.TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_live_end_date;
      TextView tvLiveEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveEndDate == null) {
        break missingId;
      }

      id = R.id.tv_live_start_date;
      TextView tvLiveStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStartDate == null) {
        break missingId;
      }

      id = R.id.tv_meet_kv_hint;
      TextView tvMeetKvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetKvHint == null) {
        break missingId;
      }

      // The declared type makes tv_one_des resolve to a LinearLayout, so a TextView placed under
      // that ID would fail the cast here.
      id = R.id.tv_one_des;
      LinearLayout tvOneDes = ViewBindings.findChildViewById(rootView, id);
      if (tvOneDes == null) {
        break missingId;
      }

      id = R.id.tv_one_hint;
      TextView tvOneHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOneHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_hint;
      TextView tvTitleHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHint == null) {
        break missingId;
      }

      id = R.id.tv_two_des;
      LinearLayout tvTwoDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoDes == null) {
        break missingId;
      }

      id = R.id.tv_two_hint;
      TextView tvTwoHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoHint == null) {
        break missingId;
      }

      id = R.id.tv_visible_range;
      TextView tvVisibleRange = ViewBindings.findChildViewById(rootView, id);
      if (tvVisibleRange == null) {
        break missingId;
      }

      // Last required lookup; only when it also succeeds does control reach the constructor call
      // below.
      id = R.id.tv_visible_range_hint;
      TextView tvVisibleRangeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvVisibleRangeHint == null) {
        break missingId;
      }

      // Reached only when all fifty lookups found a view. The cast requires the bound root itself
      // to be a RelativeLayout, and any other root class throws ClassCastException here.
      return new LdFragmentMeetInfoBinding((RelativeLayout) rootView, btnInvitedAudience,
          btnInvitedGuests, btnJoinLive, btnMore, btnPalyBack, btnPcLive, imgDepartmentRight,
          imgMeetKv, imgPoster, introduceList, lineCredit, lineCreditType, lineLiveEndDate,
          linePoster, llytBottom, llytCredit, llytCreditType, llytDepartment, llytDepartmentLine,
          llytGuest, llytIntroduce, llytIntroduceHint, llytLiveEndDate, llytMore, llytOne,
          llytPoster, llytRecordPers, llytShare, llytTwo, recordPerList, recyclerview, tvCredit,
          tvCreditHint, tvCreditType, tvCreditTypeHint, tvDepartment, tvDepartmentHint, tvGuestHint,
          tvIntroduce, tvLiveEndDate, tvLiveStartDate, tvMeetKvHint, tvOneDes, tvOneHint, tvTitle,
          tvTitleHint, tvTwoDes, tvTwoHint, tvVisibleRange, tvVisibleRangeHint);
    }
    // Turns the failed numeric ID into its full resource name, so an absent tv_title is reported
    // with a name ending in id/tv_title rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means every caller of bind or inflate gets either a complete binding or an
    // exception, never null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
