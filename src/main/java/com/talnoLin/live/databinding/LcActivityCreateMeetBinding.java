/*
 * Wraps the inflated create-meet layout in a holder with typed references to its LinearLayout root
 * and 42 child views, so callers use fields instead of repeated id lookups. The two inflate
 * overloads build the view tree, attach it only on request, and then hand it to bind. bind
 * searches for every required id in a fixed order and calls the private constructor only when all
 * are found. On the first missing id it throws instead of returning a partial binding. Every
 * reference is final, so a new view tree needs a new binding.
 */
package com.talnoLin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.lib_corn.libs.view.RecyclerView;
import com.talnoLin.live.R;

/**
 * Every field is final and set once by the private constructor, which only bind calls after every
 * lookup succeeded, so no field on a built instance is null.
 */
public final class LcActivityCreateMeetBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each declared type follows the widget in the layout: btnAddGuest is a TextView and
   * btnAreasExpertise a RelativeLayout. Changing a widget's class in the layout needs matching
   * changes here, in the constructor and in bind.
   */
  @NonNull
  public final TextView btnAddGuest;

  @NonNull
  public final RelativeLayout btnAreasExpertise;

  @NonNull
  public final TextView btnDraft;

  @NonNull
  public final RelativeLayout btnMeetPlan;

  @NonNull
  public final RelativeLayout btnMeetingFilter;

  @NonNull
  public final RelativeLayout btnMeetingFrom;

  @NonNull
  public final TextView btnPosterPreview;

  @NonNull
  public final TextView btnPublish;

  @NonNull
  public final TextView btnUpdateGuest;

  /**
   * An EditText, so the entered text can be read directly; tvCreditSet, tvCreditType and
   * tvMeetName are also EditText even though their names start with tv.
   */
  @NonNull
  public final EditText etMeetOfflineAddress;

  /**
   * RecyclerView here is the imported library class, shared by guests, introduceImgs, kvImgs and
   * posterImgs. The layout must use a compatible class for each of these ids, or the assignment in
   * bind fails.
   */
  @NonNull
  public final RecyclerView guests;

  @NonNull
  public final ImageView imageAreasExpertiseArrow;

  @NonNull
  public final RecyclerView introduceImgs;

  @NonNull
  public final RecyclerView kvImgs;

  @NonNull
  public final LinearLayout llMeetOffline;

  @NonNull
  public final LinearLayout llytBottom;

  @NonNull
  public final LinearLayout llytChildView;

  @NonNull
  public final LinearLayout llytRoot;

  @NonNull
  public final RecyclerView posterImgs;

  @NonNull
  public final RelativeLayout relyTitle;

  @NonNull
  public final ImageView titleTxBack;

  @NonNull
  public final TextView titleTxTitle;

  /**
   * Written with its full name because the short name TextView already refers to
   * android.widget.TextView through the imports; tvMeetIntroduce uses the same library type.
   */
  @NonNull
  public final com.talnoLin.lib_corn.libs.view.TextView tvAreasExpertise;

  @NonNull
  public final TextView tvAreasExpertiseHint;

  @NonNull
  public final EditText tvCreditSet;

  @NonNull
  public final EditText tvCreditType;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvGuestHint;

  @NonNull
  public final TextView tvMeetDateHint;

  @NonNull
  public final com.talnoLin.lib_corn.libs.view.TextView tvMeetIntroduce;

  @NonNull
  public final TextView tvMeetKvHint;

  @NonNull
  public final EditText tvMeetName;

  @NonNull
  public final TextView tvMeetNameHint;

  @NonNull
  public final TextView tvMeetOfflineAddress;

  @NonNull
  public final TextView tvMeetPlan;

  @NonNull
  public final TextView tvMeetPlanHint;

  @NonNull
  public final TextView tvMeetPosterHint;

  @NonNull
  public final TextView tvMeetingFilter;

  @NonNull
  public final TextView tvMeetingFrom;

  @NonNull
  public final TextView tvMeetingFromHint;

  @NonNull
  public final TextView tvShowHint;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Private, so bind is the only way to build an instance. Many parameters share a type, so
   * swapping two arguments in bind would still compile but would wire the wrong view to a field;
   * keep both lists in the same order.
   */
  private LcActivityCreateMeetBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAddGuest,
      @NonNull RelativeLayout btnAreasExpertise, @NonNull TextView btnDraft,
      @NonNull RelativeLayout btnMeetPlan, @NonNull RelativeLayout btnMeetingFilter,
      @NonNull RelativeLayout btnMeetingFrom, @NonNull TextView btnPosterPreview,
      @NonNull TextView btnPublish, @NonNull TextView btnUpdateGuest,
      @NonNull EditText etMeetOfflineAddress, @NonNull RecyclerView guests,
      @NonNull ImageView imageAreasExpertiseArrow, @NonNull RecyclerView introduceImgs,
      @NonNull RecyclerView kvImgs, @NonNull LinearLayout llMeetOffline,
      @NonNull LinearLayout llytBottom, @NonNull LinearLayout llytChildView,
      @NonNull LinearLayout llytRoot, @NonNull RecyclerView posterImgs,
      @NonNull RelativeLayout relyTitle, @NonNull ImageView titleTxBack,
      @NonNull TextView titleTxTitle,
      @NonNull com.talnoLin.lib_corn.libs.view.TextView tvAreasExpertise,
      @NonNull TextView tvAreasExpertiseHint, @NonNull EditText tvCreditSet,
      @NonNull EditText tvCreditType, @NonNull TextView tvEndDate, @NonNull TextView tvGuestHint,
      @NonNull TextView tvMeetDateHint,
      @NonNull com.talnoLin.lib_corn.libs.view.TextView tvMeetIntroduce,
      @NonNull TextView tvMeetKvHint, @NonNull EditText tvMeetName,
      @NonNull TextView tvMeetNameHint, @NonNull TextView tvMeetOfflineAddress,
      @NonNull TextView tvMeetPlan, @NonNull TextView tvMeetPlanHint,
      @NonNull TextView tvMeetPosterHint, @NonNull TextView tvMeetingFilter,
      @NonNull TextView tvMeetingFrom, @NonNull TextView tvMeetingFromHint,
      @NonNull TextView tvShowHint, @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.btnAddGuest = btnAddGuest;
    this.btnAreasExpertise = btnAreasExpertise;
    this.btnDraft = btnDraft;
    this.btnMeetPlan = btnMeetPlan;
    this.btnMeetingFilter = btnMeetingFilter;
    this.btnMeetingFrom = btnMeetingFrom;
    this.btnPosterPreview = btnPosterPreview;
    this.btnPublish = btnPublish;
    this.btnUpdateGuest = btnUpdateGuest;
    this.etMeetOfflineAddress = etMeetOfflineAddress;
    this.guests = guests;
    this.imageAreasExpertiseArrow = imageAreasExpertiseArrow;
    this.introduceImgs = introduceImgs;
    this.kvImgs = kvImgs;
    this.llMeetOffline = llMeetOffline;
    this.llytBottom = llytBottom;
    this.llytChildView = llytChildView;
    this.llytRoot = llytRoot;
    this.posterImgs = posterImgs;
    this.relyTitle = relyTitle;
    this.titleTxBack = titleTxBack;
    this.titleTxTitle = titleTxTitle;
    this.tvAreasExpertise = tvAreasExpertise;
    this.tvAreasExpertiseHint = tvAreasExpertiseHint;
    this.tvCreditSet = tvCreditSet;
    this.tvCreditType = tvCreditType;
    this.tvEndDate = tvEndDate;
    this.tvGuestHint = tvGuestHint;
    this.tvMeetDateHint = tvMeetDateHint;
    this.tvMeetIntroduce = tvMeetIntroduce;
    this.tvMeetKvHint = tvMeetKvHint;
    this.tvMeetName = tvMeetName;
    this.tvMeetNameHint = tvMeetNameHint;
    this.tvMeetOfflineAddress = tvMeetOfflineAddress;
    this.tvMeetPlan = tvMeetPlan;
    this.tvMeetPlanHint = tvMeetPlanHint;
    this.tvMeetPosterHint = tvMeetPosterHint;
    this.tvMeetingFilter = tvMeetingFilter;
    this.tvMeetingFrom = tvMeetingFrom;
    this.tvMeetingFromHint = tvMeetingFromHint;
    this.tvShowHint = tvShowHint;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind received, already cast to LinearLayout; this is the object to display
    // or attach to a parent.
    return rootView;
  }

  @NonNull
  public static LcActivityCreateMeetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is inflated without parent-derived layout params and
    // stays detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LcActivityCreateMeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params can be generated; attaching is always off at
    // inflation, so the view is added below only when asked.
    View root = inflater.inflate(R.layout.lc_activity_create_meet, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly;
    // the one-argument overload always passes false and never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on every path, so a layout lacking any required id fails here with the exception
    // from bind, after the view may already have been added to parent.
    return bind(root);
  }

  /**
   * Returns a binding only if all 42 lookups succeed; otherwise it throws, so callers never get a
   * partially filled binding.
   */
  @NonNull
  public static LcActivityCreateMeetBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    // The order of the checks decides which id is reported. If btn_draft and guests were both
    // absent, the block exits at btn_draft, the third lookup, and guests is never searched, so the
    // message names only btn_draft.
    missingId: {
      id = R.id.btn_add_guest;
      // findChildViewById is generic, so the cast to TextView happens at this assignment. A view
      // of an unrelated class under this id throws ClassCastException here instead of yielding
      // null.
      TextView btnAddGuest = ViewBindings.findChildViewById(rootView, id);
      if (btnAddGuest == null) {
        break missingId;
      }

      id = R.id.btn_areas_expertise;
      RelativeLayout btnAreasExpertise = ViewBindings.findChildViewById(rootView, id);
      if (btnAreasExpertise == null) {
        break missingId;
      }

      id = R.id.btn_draft;
      TextView btnDraft = ViewBindings.findChildViewById(rootView, id);
      if (btnDraft == null) {
        break missingId;
      }

      id = R.id.btn_meet_plan;
      RelativeLayout btnMeetPlan = ViewBindings.findChildViewById(rootView, id);
      if (btnMeetPlan == null) {
        break missingId;
      }

      id = R.id.btn_meeting_filter;
      RelativeLayout btnMeetingFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnMeetingFilter == null) {
        break missingId;
      }

      id = R.id.btn_meeting_from;
      RelativeLayout btnMeetingFrom = ViewBindings.findChildViewById(rootView, id);
      if (btnMeetingFrom == null) {
        break missingId;
      }

      id = R.id.btn_poster_preview;
      TextView btnPosterPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnPosterPreview == null) {
        break missingId;
      }

      id = R.id.btn_publish;
      TextView btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.btn_update_guest;
      TextView btnUpdateGuest = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateGuest == null) {
        break missingId;
      }

      id = R.id.et_meet_offline_address;
      EditText etMeetOfflineAddress = ViewBindings.findChildViewById(rootView, id);
      if (etMeetOfflineAddress == null) {
        break missingId;
      }

      id = R.id.guests;
      RecyclerView guests = ViewBindings.findChildViewById(rootView, id);
      if (guests == null) {
        break missingId;
      }

      id = R.id.image_areas_expertise_arrow;
      ImageView imageAreasExpertiseArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageAreasExpertiseArrow == null) {
        break missingId;
      }

      id = R.id.introduce_imgs;
      RecyclerView introduceImgs = ViewBindings.findChildViewById(rootView, id);
      if (introduceImgs == null) {
        break missingId;
      }

      id = R.id.kv_imgs;
      RecyclerView kvImgs = ViewBindings.findChildViewById(rootView, id);
      if (kvImgs == null) {
        break missingId;
      }

      id = R.id.ll_meet_offline;
      LinearLayout llMeetOffline = ViewBindings.findChildViewById(rootView, id);
      if (llMeetOffline == null) {
        break missingId;
      }

      id = R.id.llyt_bottom;
      LinearLayout llytBottom = ViewBindings.findChildViewById(rootView, id);
      if (llytBottom == null) {
        break missingId;
      }

      id = R.id.llyt_child_view;
      LinearLayout llytChildView = ViewBindings.findChildViewById(rootView, id);
      if (llytChildView == null) {
        break missingId;
      }

      id = R.id.llyt_root;
      LinearLayout llytRoot = ViewBindings.findChildViewById(rootView, id);
      if (llytRoot == null) {
        break missingId;
      }

      id = R.id.poster_imgs;
      RecyclerView posterImgs = ViewBindings.findChildViewById(rootView, id);
      if (posterImgs == null) {
        break missingId;
      }

      id = R.id.rely_title;
      RelativeLayout relyTitle = ViewBindings.findChildViewById(rootView, id);
      if (relyTitle == null) {
        break missingId;
      }

      id = R.id.title_tx_back;
      ImageView titleTxBack = ViewBindings.findChildViewById(rootView, id);
      if (titleTxBack == null) {
        break missingId;
      }

      id = R.id.title_tx_title;
      TextView titleTxTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleTxTitle == null) {
        break missingId;
      }

      id = R.id.tv_areas_expertise;
      // Same check, but the target is the library TextView; an android.widget.TextView under this
      // id that is not that class fails the implicit cast.
      com.talnoLin.lib_corn.libs.view.TextView tvAreasExpertise = ViewBindings.findChildViewById(rootView, id);
      if (tvAreasExpertise == null) {
        break missingId;
      }

      id = R.id.tv_areas_expertise_hint;
      TextView tvAreasExpertiseHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAreasExpertiseHint == null) {
        break missingId;
      }

      id = R.id.tv_credit_set;
      EditText tvCreditSet = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditSet == null) {
        break missingId;
      }

      id = R.id.tv_credit_type;
      EditText tvCreditType = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditType == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_guest_hint;
      TextView tvGuestHint = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestHint == null) {
        break missingId;
      }

      id = R.id.tv_meet_date_hint;
      TextView tvMeetDateHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetDateHint == null) {
        break missingId;
      }

      id = R.id.tv_meet_introduce;
      com.talnoLin.lib_corn.libs.view.TextView tvMeetIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_meet_kv_hint;
      TextView tvMeetKvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetKvHint == null) {
        break missingId;
      }

      id = R.id.tv_meet_name;
      EditText tvMeetName = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetName == null) {
        break missingId;
      }

      id = R.id.tv_meet_name_hint;
      TextView tvMeetNameHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetNameHint == null) {
        break missingId;
      }

      id = R.id.tv_meet_offline_address;
      TextView tvMeetOfflineAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetOfflineAddress == null) {
        break missingId;
      }

      id = R.id.tv_meet_plan;
      TextView tvMeetPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetPlan == null) {
        break missingId;
      }

      id = R.id.tv_meet_plan_hint;
      TextView tvMeetPlanHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetPlanHint == null) {
        break missingId;
      }

      id = R.id.tv_meet_poster_hint;
      TextView tvMeetPosterHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetPosterHint == null) {
        break missingId;
      }

      id = R.id.tv_meeting_filter;
      TextView tvMeetingFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingFilter == null) {
        break missingId;
      }

      id = R.id.tv_meeting_from;
      TextView tvMeetingFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingFrom == null) {
        break missingId;
      }

      id = R.id.tv_meeting_from_hint;
      TextView tvMeetingFromHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingFromHint == null) {
        break missingId;
      }

      id = R.id.tv_show_hint;
      TextView tvShowHint = ViewBindings.findChildViewById(rootView, id);
      if (tvShowHint == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null. The cast assumes the layout's top
      // element is a LinearLayout and throws ClassCastException otherwise.
      return new LcActivityCreateMeetBinding((LinearLayout) rootView, btnAddGuest,
          btnAreasExpertise, btnDraft, btnMeetPlan, btnMeetingFilter, btnMeetingFrom,
          btnPosterPreview, btnPublish, btnUpdateGuest, etMeetOfflineAddress, guests,
          imageAreasExpertiseArrow, introduceImgs, kvImgs, llMeetOffline, llytBottom,
          llytChildView, llytRoot, posterImgs, relyTitle, titleTxBack, titleTxTitle,
          tvAreasExpertise, tvAreasExpertiseHint, tvCreditSet, tvCreditType, tvEndDate,
          tvGuestHint, tvMeetDateHint, tvMeetIntroduce, tvMeetKvHint, tvMeetName, tvMeetNameHint,
          tvMeetOfflineAddress, tvMeetPlan, tvMeetPlanHint, tvMeetPosterHint, tvMeetingFilter,
          tvMeetingFrom, tvMeetingFromHint, tvShowHint, tvStartDate);
    }
    // Converts the numeric id left by the break into its resource name, in package:type/entry
    // form, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is unchecked, so callers of bind and both inflate overloads are not
    // forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
