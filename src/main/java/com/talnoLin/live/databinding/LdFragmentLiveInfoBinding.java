/*
 * Gives typed access to the views of the ld_fragment_live_info layout, so callers use fields
 * instead of repeated ID lookups. Either inflate overload builds the layout from
 * R.layout.ld_fragment_live_info and hands the new root to bind. bind looks up each required ID in
 * a fixed order and passes every result to the private constructor. It fails fast: the first ID
 * with no matching view ends the lookups and throws a NullPointerException naming that ID. A built
 * instance holds nothing except these view references, and it never changes them.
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

public final class LdFragmentLiveInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept as a RelativeLayout. bind casts the view it receives to this
   * type only after every child lookup has succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and non-null. bind calls the constructor only once all lookups
   * have returned a view, so callers need no null checks on any of them.
   */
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
   * Typed as the library's PreviewImageview rather than ImageView. The generic lookup in bind
   * assigns straight to this type, so a layout that puts another view class under img_live_cover
   * fails there with a ClassCastException, not a null.
   */
  @NonNull
  public final PreviewImageview imgLiveCover;

  /**
   * Only plain View methods are available here, such as visibility and layout params, because the
   * field is declared as View rather than a subclass. The same applies to the other View-typed
   * fields.
   */
  @NonNull
  public final View lineCreditType;

  @NonNull
  public final View lineLiveEndDate;

  @NonNull
  public final LinearLayout llytBottom;

  @NonNull
  public final RelativeLayout llytChannel;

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
  public final LinearLayout llytRecordPers;

  @NonNull
  public final LinearLayout llytShare;

  @NonNull
  public final View llytTopicLine;

  @NonNull
  public final LinearLayout llytTwo;

  /**
   * This RecyclerView comes from the project library package, not androidx, and so does the
   * recyclerview field below. Adapter and layout-manager calls go through whatever that class
   * exposes.
   */
  @NonNull
  public final RecyclerView recordPerList;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvChannelHint;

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
   * Fully qualified because the simple name TextView already refers to android.widget.TextView in
   * this file. This is the only text field that uses the library class.
   */
  @NonNull
  public final com.talnoLin.lib_corn.libs.view.TextView tvIntroduce;

  @NonNull
  public final TextView tvLiveCover;

  @NonNull
  public final TextView tvLiveEndDate;

  @NonNull
  public final TextView tvLiveStartDate;

  /**
   * Declared as a LinearLayout even though its name starts like the text fields, so TextView
   * methods are not available on it. tvTwoDes is the same.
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
  public final TextView tvTopic;

  @NonNull
  public final TextView tvTopicHint;

  @NonNull
  public final LinearLayout tvTwoDes;

  @NonNull
  public final TextView tvTwoHint;

  @NonNull
  public final TextView tvVisibleRange;

  @NonNull
  public final TextView tvVisibleRangeHint;

  @NonNull
  public final TextView tvYellowVipHitTitle;

  /**
   * Only bind calls this constructor. Many parameters share the type TextView, so reordering them
   * here or in the call in bind would still compile but attach views to the wrong fields.
   */
  private LdFragmentLiveInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnInvitedAudience, @NonNull TextView btnInvitedGuests,
      @NonNull TextView btnJoinLive, @NonNull TextView btnMore, @NonNull TextView btnPalyBack,
      @NonNull TextView btnPcLive, @NonNull ImageView imgDepartmentRight,
      @NonNull PreviewImageview imgLiveCover, @NonNull View lineCreditType,
      @NonNull View lineLiveEndDate, @NonNull LinearLayout llytBottom,
      @NonNull RelativeLayout llytChannel, @NonNull RelativeLayout llytCredit,
      @NonNull RelativeLayout llytCreditType, @NonNull RelativeLayout llytDepartment,
      @NonNull View llytDepartmentLine, @NonNull LinearLayout llytGuest,
      @NonNull LinearLayout llytIntroduce, @NonNull View llytIntroduceHint,
      @NonNull RelativeLayout llytLiveEndDate, @NonNull LinearLayout llytMore,
      @NonNull RelativeLayout llytOne, @NonNull LinearLayout llytRecordPers,
      @NonNull LinearLayout llytShare, @NonNull View llytTopicLine, @NonNull LinearLayout llytTwo,
      @NonNull RecyclerView recordPerList, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvChannel, @NonNull TextView tvChannelHint, @NonNull TextView tvCredit,
      @NonNull TextView tvCreditHint, @NonNull TextView tvCreditType,
      @NonNull TextView tvCreditTypeHint, @NonNull TextView tvDepartment,
      @NonNull TextView tvDepartmentHint, @NonNull TextView tvGuestHint,
      @NonNull com.talnoLin.lib_corn.libs.view.TextView tvIntroduce,
      @NonNull TextView tvLiveCover, @NonNull TextView tvLiveEndDate,
      @NonNull TextView tvLiveStartDate, @NonNull LinearLayout tvOneDes,
      @NonNull TextView tvOneHint, @NonNull TextView tvTitle, @NonNull TextView tvTitleHint,
      @NonNull TextView tvTopic, @NonNull TextView tvTopicHint, @NonNull LinearLayout tvTwoDes,
      @NonNull TextView tvTwoHint, @NonNull TextView tvVisibleRange,
      @NonNull TextView tvVisibleRangeHint, @NonNull TextView tvYellowVipHitTitle) {
    // Each argument is stored as given, with no copy and no check. Null-safety depends entirely on
    // the checks in bind.
    this.rootView = rootView;
    this.btnInvitedAudience = btnInvitedAudience;
    this.btnInvitedGuests = btnInvitedGuests;
    this.btnJoinLive = btnJoinLive;
    this.btnMore = btnMore;
    this.btnPalyBack = btnPalyBack;
    this.btnPcLive = btnPcLive;
    this.imgDepartmentRight = imgDepartmentRight;
    this.imgLiveCover = imgLiveCover;
    this.lineCreditType = lineCreditType;
    this.lineLiveEndDate = lineLiveEndDate;
    this.llytBottom = llytBottom;
    this.llytChannel = llytChannel;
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
    this.llytRecordPers = llytRecordPers;
    this.llytShare = llytShare;
    this.llytTopicLine = llytTopicLine;
    this.llytTwo = llytTwo;
    this.recordPerList = recordPerList;
    this.recyclerview = recyclerview;
    this.tvChannel = tvChannel;
    this.tvChannelHint = tvChannelHint;
    this.tvCredit = tvCredit;
    this.tvCreditHint = tvCreditHint;
    this.tvCreditType = tvCreditType;
    this.tvCreditTypeHint = tvCreditTypeHint;
    this.tvDepartment = tvDepartment;
    this.tvDepartmentHint = tvDepartmentHint;
    this.tvGuestHint = tvGuestHint;
    this.tvIntroduce = tvIntroduce;
    this.tvLiveCover = tvLiveCover;
    this.tvLiveEndDate = tvLiveEndDate;
    this.tvLiveStartDate = tvLiveStartDate;
    this.tvOneDes = tvOneDes;
    this.tvOneHint = tvOneHint;
    this.tvTitle = tvTitle;
    this.tvTitleHint = tvTitleHint;
    this.tvTopic = tvTopic;
    this.tvTopicHint = tvTopicHint;
    this.tvTwoDes = tvTwoDes;
    this.tvTwoHint = tvTwoHint;
    this.tvVisibleRange = tvVisibleRange;
    this.tvVisibleRangeHint = tvVisibleRangeHint;
    this.tvYellowVipHitTitle = tvYellowVipHitTitle;
  }

  /**
   * Returns RelativeLayout, a narrower type than the View that ViewBinding declares. Callers can
   * therefore use RelativeLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. The inflater then has no parent to build layout
   * params from, so the layout_* attributes on the layout's root element are not applied until the
   * root is added to a container.
   */
  @NonNull
  public static LdFragmentLiveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, lets the inflater create layout params for the root. attachToParent
   * decides only whether the root is then added to that parent.
   */
  @NonNull
  public static LdFragmentLiveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach fixed to false so the returned view is always the layout root.
    // LayoutInflater returns the parent instead when asked to attach, and bind needs the layout
    // root.
    View root = inflater.inflate(R.layout.ld_fragment_live_info, parent, false);
    // Attaching is done here with addView instead of through the inflater. A true flag with a null
    // parent fails at this call with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run after the optional addView, so a missing ID still throws even though the
    // root may already be in the parent.
    return bind(root);
  }

  /**
   * Binds to a view that already exists, for example one inflated elsewhere. The lookups do not
   * depend on whether rootView is attached, and a new binding object is built on every call.
   */
  @NonNull
  public static LdFragmentLiveInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed. The code after the block uses it to name the missing view.
    int id;
    // Any failed lookup breaks to the end of this block. Success returns from inside it, so the
    // code after the block runs only when a view is missing.
    missingId: {
      id = R.id.btn_invited_audience;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself. The result is cast to the declared type of each variable.
      TextView btnInvitedAudience = ViewBindings.findChildViewById(rootView, id);
      if (btnInvitedAudience == null) {
        break missingId;
      }

      // The order of these checks decides which ID is reported. If btn_invited_audience exists but
      // btn_invited_guests does not, the break below leaves id equal to R.id.btn_invited_guests,
      // and only that name appears in the exception, even if later IDs are also missing.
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

      // The assignment to PreviewImageview performs a checked cast, so a view of another class
      // under this ID throws a ClassCastException here. It is not reported through the missingId
      // path.
      id = R.id.img_live_cover;
      PreviewImageview imgLiveCover = ViewBindings.findChildViewById(rootView, id);
      if (imgLiveCover == null) {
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

      id = R.id.llyt_bottom;
      LinearLayout llytBottom = ViewBindings.findChildViewById(rootView, id);
      if (llytBottom == null) {
        break missingId;
      }

      id = R.id.llyt_channel;
      RelativeLayout llytChannel = ViewBindings.findChildViewById(rootView, id);
      if (llytChannel == null) {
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

      id = R.id.llyt_topic_line;
      View llytTopicLine = ViewBindings.findChildViewById(rootView, id);
      if (llytTopicLine == null) {
        break missingId;
      }

      id = R.id.llyt_two;
      LinearLayout llytTwo = ViewBindings.findChildViewById(rootView, id);
      if (llytTwo == null) {
        break missingId;
      }

      // The ID names used in these lookups must match the layout exactly. Renaming an ID in the
      // layout changes the R.id constant, and then this reference no longer compiles.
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

      id = R.id.tv_channel;
      TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tv_channel_hint;
      TextView tvChannelHint = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelHint == null) {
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

      id = R.id.tv_introduce;
      // Like img_live_cover, this lookup also checks the view class, here the library TextView. A
      // plain android TextView under tv_introduce would fail with a cast error.
      com.talnoLin.lib_corn.libs.view.TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_live_cover;
      TextView tvLiveCover = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveCover == null) {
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

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tv_topic_hint;
      TextView tvTopicHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicHint == null) {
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

      id = R.id.tv_visible_range_hint;
      TextView tvVisibleRangeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvVisibleRangeHint == null) {
        break missingId;
      }

      // Last required lookup. Adding a view to the binding means adding a lookup here, a
      // constructor parameter and a field, all kept in the same order.
      id = R.id.tv_yellow_vip_hit_title;
      TextView tvYellowVipHitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYellowVipHitTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only here, after all children were found. A root of any
      // other type therefore throws a ClassCastException, not the missing-ID exception.
      return new LdFragmentLiveInfoBinding((RelativeLayout) rootView, btnInvitedAudience,
          btnInvitedGuests, btnJoinLive, btnMore, btnPalyBack, btnPcLive, imgDepartmentRight,
          imgLiveCover, lineCreditType, lineLiveEndDate, llytBottom, llytChannel, llytCredit,
          llytCreditType, llytDepartment, llytDepartmentLine, llytGuest, llytIntroduce,
          llytIntroduceHint, llytLiveEndDate, llytMore, llytOne, llytRecordPers, llytShare,
          llytTopicLine, llytTwo, recordPerList, recyclerview, tvChannel, tvChannelHint, tvCredit,
          tvCreditHint, tvCreditType, tvCreditTypeHint, tvDepartment, tvDepartmentHint,
          tvGuestHint, tvIntroduce, tvLiveCover, tvLiveEndDate, tvLiveStartDate, tvOneDes,
          tvOneHint, tvTitle, tvTitleHint, tvTopic, tvTopicHint, tvTwoDes, tvTwoHint,
          tvVisibleRange, tvVisibleRangeHint, tvYellowVipHitTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so the message ends with something like id/tv_title, which is
    // readable in logs.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object. The
    // exception names only the first missing ID found in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
