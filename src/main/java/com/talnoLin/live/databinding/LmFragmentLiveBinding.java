/*
 * Holds typed references to the views of the lm_fragment_live layout so callers can reach them
 * without looking each one up again. Either inflate overload builds the layout and hands the new
 * root to bind. bind searches that root for 39 required child ids in a fixed order, then passes
 * every view it found to the private constructor. Because the constructor is reached only after
 * every lookup succeeds, every public field of a returned instance is non-null. If any id is
 * absent, bind stops at the first missing one and throws a NullPointerException naming it instead
 * of returning a partial binding.
 */
package com.talnoLin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;
import com.talnoLin.lib_corn.libs.view.RecyclerView;
import com.talnoLin.lib_corn.libs.view.ViewPager;
import com.talnoLin.live.R;
import com.talnoLin.live.meet.container.VideoGridContainer;

/**
 * Implements ViewBinding, so code that only knows that interface can still call getRoot and get
 * the ConstraintLayout at the top of this layout.
 */
public final class LmFragmentLiveBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view object that was passed to
   * bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and is assigned exactly once in the constructor, so a binding
   * always points at one view tree. To reach the views of another inflated tree, call bind or
   * inflate again and use the new instance.
   */
  @NonNull
  public final ImageView btnChangeDirection;

  @NonNull
  public final ImageView btnChangePortrait;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageView btnPlayOpt;

  @NonNull
  public final TextView btnSpeed;

  @NonNull
  public final GlideImageView imgLiveCover;

  /**
   * Typed only as View, so callers get just the base View methods here, and bind accepts any view
   * class that carries the ll_bar id.
   */
  @NonNull
  public final View llBar;

  @NonNull
  public final LinearLayout llvInteract;

  @NonNull
  public final LinearLayout llvLiving;

  @NonNull
  public final LinearLayout llvMeetCountdown;

  @NonNull
  public final LinearLayout llvNotice;

  @NonNull
  public final LinearLayout llvPlaylist;

  @NonNull
  public final LinearLayout llvReport;

  /**
   * The field type decides the check in bind: the view found for llyt_live is assigned to a
   * VideoGridContainer local, so a view of another class under that id throws ClassCastException
   * in bind. The same holds for every typed field.
   */
  @NonNull
  public final VideoGridContainer llytLive;

  @NonNull
  public final RelativeLayout llytPlayBottom;

  @NonNull
  public final LinearLayout llytRight;

  @NonNull
  public final LinearLayout llytTop;

  @NonNull
  public final RelativeLayout llytTopView;

  @NonNull
  public final SeekBar progress;

  /**
   * RecyclerView here and ViewPager below are the lib_corn classes named in the imports, not the
   * androidx ones, so the views under these ids must be instances of those exact classes.
   */
  @NonNull
  public final RecyclerView rvLookback;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ImageView titleImgReport;

  @NonNull
  public final ImageView titleImgRight;

  @NonNull
  public final ImageView titleTxBack;

  @NonNull
  public final TextView titleTxTitle;

  @NonNull
  public final TextView tvCurrentDuration;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvLiving;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvNoLookback;

  @NonNull
  public final TextView tvNoticeTitle;

  @NonNull
  public final TextView tvPlayHint;

  @NonNull
  public final TextView tvReadNum;

  @NonNull
  public final TextView tvRecordingHint;

  @NonNull
  public final TextView tvSec;

  @NonNull
  public final TextView tvTotalDuration;

  @NonNull
  public final TextView tvWatchNum;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so the only route to an instance is bind, which calls this only after all 39 lookups
   * have returned non-null views.
   */
  private LmFragmentLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnChangeDirection, @NonNull ImageView btnChangePortrait,
      @NonNull ImageView btnPlay, @NonNull ImageView btnPlayOpt, @NonNull TextView btnSpeed,
      @NonNull GlideImageView imgLiveCover, @NonNull View llBar, @NonNull LinearLayout llvInteract,
      @NonNull LinearLayout llvLiving, @NonNull LinearLayout llvMeetCountdown,
      @NonNull LinearLayout llvNotice, @NonNull LinearLayout llvPlaylist,
      @NonNull LinearLayout llvReport, @NonNull VideoGridContainer llytLive,
      @NonNull RelativeLayout llytPlayBottom, @NonNull LinearLayout llytRight,
      @NonNull LinearLayout llytTop, @NonNull RelativeLayout llytTopView, @NonNull SeekBar progress,
      @NonNull RecyclerView rvLookback, @NonNull TabLayout tablayout,
      @NonNull ImageView titleImgReport, @NonNull ImageView titleImgRight,
      @NonNull ImageView titleTxBack, @NonNull TextView titleTxTitle,
      @NonNull TextView tvCurrentDuration, @NonNull TextView tvDay, @NonNull TextView tvHour,
      @NonNull TextView tvLiving, @NonNull TextView tvMinute, @NonNull TextView tvNoLookback,
      @NonNull TextView tvNoticeTitle, @NonNull TextView tvPlayHint, @NonNull TextView tvReadNum,
      @NonNull TextView tvRecordingHint, @NonNull TextView tvSec, @NonNull TextView tvTotalDuration,
      @NonNull TextView tvWatchNum, @NonNull ViewPager viewpager) {
    // Only stores the references it is given; no lookups or checks happen here.
    this.rootView = rootView;
    this.btnChangeDirection = btnChangeDirection;
    this.btnChangePortrait = btnChangePortrait;
    this.btnPlay = btnPlay;
    this.btnPlayOpt = btnPlayOpt;
    this.btnSpeed = btnSpeed;
    this.imgLiveCover = imgLiveCover;
    this.llBar = llBar;
    this.llvInteract = llvInteract;
    this.llvLiving = llvLiving;
    this.llvMeetCountdown = llvMeetCountdown;
    this.llvNotice = llvNotice;
    this.llvPlaylist = llvPlaylist;
    this.llvReport = llvReport;
    this.llytLive = llytLive;
    this.llytPlayBottom = llytPlayBottom;
    this.llytRight = llytRight;
    this.llytTop = llytTop;
    this.llytTopView = llytTopView;
    this.progress = progress;
    this.rvLookback = rvLookback;
    this.tablayout = tablayout;
    this.titleImgReport = titleImgReport;
    this.titleImgRight = titleImgRight;
    this.titleTxBack = titleTxBack;
    this.titleTxTitle = titleTxTitle;
    this.tvCurrentDuration = tvCurrentDuration;
    this.tvDay = tvDay;
    this.tvHour = tvHour;
    this.tvLiving = tvLiving;
    this.tvMinute = tvMinute;
    this.tvNoLookback = tvNoLookback;
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvPlayHint = tvPlayHint;
    this.tvReadNum = tvReadNum;
    this.tvRecordingHint = tvRecordingHint;
    this.tvSec = tvSec;
    this.tvTotalDuration = tvTotalDuration;
    this.tvWatchNum = tvWatchNum;
    this.viewpager = viewpager;
  }

  /**
   * Returns the stored root with no lookup, so repeated calls return the same object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching. With a null parent, LayoutInflater has no parent to
   * build LayoutParams for, so the root's own layout_ attributes are not applied until some caller
   * adds it to a container.
   */
  @NonNull
  public static LmFragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmFragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested. The parent, when
    // given, is still used to build LayoutParams from the root's layout attributes, and addView
    // below then attaches the root with those params.
    View root = inflater.inflate(R.layout.lm_fragment_live, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached, so a missing view throws here only after
    // the root is already in the parent.
    return bind(root);
  }

  @NonNull
  public static LmFragmentLiveBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so when a lookup fails and control leaves the
    // block, id still names the view that was missing.
    int id;
    // Labeled block: every failed lookup breaks out of it to the exception code after it. Only
    // falling through to the return inside the block avoids the throw.
    missingId: {
      id = R.id.btn_change_direction;
      // ViewBindings.findChildViewById looks for the id among the views below rootView and returns
      // null when none matches. That null is the only failure signal each step checks.
      ImageView btnChangeDirection = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeDirection == null) {
        break missingId;
      }

      // Lookups run in the same order as the constructor parameters. Checking stops at the first
      // null, so ids after a missing one are never examined and only that first missing id is
      // reported.
      id = R.id.btn_change_portrait;
      ImageView btnChangePortrait = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePortrait == null) {
        break missingId;
      }

      id = R.id.btn_play;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_play_opt;
      ImageView btnPlayOpt = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayOpt == null) {
        break missingId;
      }

      id = R.id.btn_speed;
      TextView btnSpeed = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeed == null) {
        break missingId;
      }

      id = R.id.img_live_cover;
      GlideImageView imgLiveCover = ViewBindings.findChildViewById(rootView, id);
      if (imgLiveCover == null) {
        break missingId;
      }

      id = R.id.ll_bar;
      View llBar = ViewBindings.findChildViewById(rootView, id);
      if (llBar == null) {
        break missingId;
      }

      id = R.id.llv_interact;
      LinearLayout llvInteract = ViewBindings.findChildViewById(rootView, id);
      if (llvInteract == null) {
        break missingId;
      }

      id = R.id.llv_living;
      LinearLayout llvLiving = ViewBindings.findChildViewById(rootView, id);
      if (llvLiving == null) {
        break missingId;
      }

      id = R.id.llv_meet_countdown;
      LinearLayout llvMeetCountdown = ViewBindings.findChildViewById(rootView, id);
      if (llvMeetCountdown == null) {
        break missingId;
      }

      id = R.id.llv_notice;
      LinearLayout llvNotice = ViewBindings.findChildViewById(rootView, id);
      if (llvNotice == null) {
        break missingId;
      }

      id = R.id.llv_playlist;
      LinearLayout llvPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (llvPlaylist == null) {
        break missingId;
      }

      id = R.id.llv_report;
      LinearLayout llvReport = ViewBindings.findChildViewById(rootView, id);
      if (llvReport == null) {
        break missingId;
      }

      // The VideoGridContainer cast described at the field happens on this assignment, before the
      // null check.
      id = R.id.llyt_live;
      VideoGridContainer llytLive = ViewBindings.findChildViewById(rootView, id);
      if (llytLive == null) {
        break missingId;
      }

      id = R.id.llyt_play_bottom;
      RelativeLayout llytPlayBottom = ViewBindings.findChildViewById(rootView, id);
      if (llytPlayBottom == null) {
        break missingId;
      }

      id = R.id.llyt_right;
      LinearLayout llytRight = ViewBindings.findChildViewById(rootView, id);
      if (llytRight == null) {
        break missingId;
      }

      id = R.id.llyt_top;
      LinearLayout llytTop = ViewBindings.findChildViewById(rootView, id);
      if (llytTop == null) {
        break missingId;
      }

      id = R.id.llyt_top_view;
      RelativeLayout llytTopView = ViewBindings.findChildViewById(rootView, id);
      if (llytTopView == null) {
        break missingId;
      }

      // The SeekBar under the progress id is bound like any other view; this class reads no values
      // from it and sets no listeners on it.
      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rv_lookback;
      RecyclerView rvLookback = ViewBindings.findChildViewById(rootView, id);
      if (rvLookback == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.title_img_report;
      ImageView titleImgReport = ViewBindings.findChildViewById(rootView, id);
      if (titleImgReport == null) {
        break missingId;
      }

      id = R.id.title_img_right;
      ImageView titleImgRight = ViewBindings.findChildViewById(rootView, id);
      if (titleImgRight == null) {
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

      id = R.id.tv_current_duration;
      TextView tvCurrentDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDuration == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_living;
      TextView tvLiving = ViewBindings.findChildViewById(rootView, id);
      if (tvLiving == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_no_lookback;
      TextView tvNoLookback = ViewBindings.findChildViewById(rootView, id);
      if (tvNoLookback == null) {
        break missingId;
      }

      id = R.id.tv_notice_title;
      TextView tvNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      id = R.id.tv_play_hint;
      TextView tvPlayHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayHint == null) {
        break missingId;
      }

      id = R.id.tv_read_num;
      TextView tvReadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReadNum == null) {
        break missingId;
      }

      id = R.id.tv_recording_hint;
      TextView tvRecordingHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordingHint == null) {
        break missingId;
      }

      // Worked case: if tv_sec is absent, the 35 lookups before it succeed, id is set to
      // R.id.tv_sec here, the result is null, and the break sends R.id.tv_sec on to the message
      // built after the block.
      id = R.id.tv_sec;
      TextView tvSec = ViewBindings.findChildViewById(rootView, id);
      if (tvSec == null) {
        break missingId;
      }

      id = R.id.tv_total_duration;
      TextView tvTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDuration == null) {
        break missingId;
      }

      id = R.id.tv_watch_num;
      TextView tvWatchNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchNum == null) {
        break missingId;
      }

      // Last of the 39 lookups; passing this check means every required view was found.
      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Casts the root itself to ConstraintLayout. A root of any other class throws
      // ClassCastException here even though every child id was found.
      return new LmFragmentLiveBinding((ConstraintLayout) rootView, btnChangeDirection,
          btnChangePortrait, btnPlay, btnPlayOpt, btnSpeed, imgLiveCover, llBar, llvInteract,
          llvLiving, llvMeetCountdown, llvNotice, llvPlaylist, llvReport, llytLive, llytPlayBottom,
          llytRight, llytTop, llytTopView, progress, rvLookback, tablayout, titleImgReport,
          titleImgRight, titleTxBack, titleTxTitle, tvCurrentDuration, tvDay, tvHour, tvLiving,
          tvMinute, tvNoLookback, tvNoticeTitle, tvPlayHint, tvReadNum, tvRecordingHint, tvSec,
          tvTotalDuration, tvWatchNum, viewpager);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, in package:type/entry form, so the message reads as id/tv_sec rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get this exception instead of a null return. In the tv_sec case the message is
    // "Missing required view with ID: " followed by that full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
