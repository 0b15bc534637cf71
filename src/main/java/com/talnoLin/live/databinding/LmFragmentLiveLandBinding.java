/*
 * Binds the views of the lm_fragment_live_land layout to typed fields, so callers reach each
 * control without their own lookups. A caller either inflates through one of the two inflate
 * methods, which both end in bind, or hands an already inflated root to bind. bind looks up
 * twenty-four children by id in a fixed order. It builds the binding only when every one is
 * present; otherwise it throws a NullPointerException naming the first id it could not find. The
 * fields are final and set once by the private constructor, so an instance never changes.
 */
package com.talnoLin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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

import com.talnoLin.lib_corn.libs.view.RecyclerView;
import com.talnoLin.live.R;
import com.talnoLin.live.meet.container.VideoGridContainer;
import com.talnoLin.live.view.PeriscopeLayout;

public final class LmFragmentLiveLandBinding implements ViewBinding {
  /**
   * The root that bind casts to ConstraintLayout and that getRoot returns; a root of any other
   * type makes that cast throw a ClassCastException, after all the lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the child that bind found under the matching id; bind passes only
   * non-null views to the private constructor, so no field is null in a built binding.
   */
  @NonNull
  public final ImageView btnChangePortrait;

  @NonNull
  public final TextView btnOnlinUser;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final TextView btnSpeed;

  @NonNull
  public final ImageView editSendImage;

  @NonNull
  public final EditText editSendTx;

  @NonNull
  public final PeriscopeLayout likeAmin;

  @NonNull
  public final LinearLayout llvInteract;

  @NonNull
  public final RelativeLayout llytBottom;

  @NonNull
  public final RelativeLayout llytBottomChild;

  @NonNull
  public final LinearLayout llytBottomTab;

  @NonNull
  public final FrameLayout llytCentre;

  @NonNull
  public final VideoGridContainer llytLive;

  @NonNull
  public final RelativeLayout llytPlayBottom;

  @NonNull
  public final RelativeLayout llytSend;

  @NonNull
  public final RelativeLayout llytTop;

  @NonNull
  public final LinearLayout llytTopLeft;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvCurrentDuration;

  @NonNull
  public final TextView tvRecordingHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalDuration;

  /**
   * Takes the root plus one view per field, in the order bind passes them; swapping two arguments
   * of the same type, such as two TextViews, would still compile but attach the wrong views.
   */
  private LmFragmentLiveLandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnChangePortrait, @NonNull TextView btnOnlinUser,
      @NonNull ImageView btnPlay, @NonNull ImageView btnShare, @NonNull TextView btnSpeed,
      @NonNull ImageView editSendImage, @NonNull EditText editSendTx,
      @NonNull PeriscopeLayout likeAmin, @NonNull LinearLayout llvInteract,
      @NonNull RelativeLayout llytBottom, @NonNull RelativeLayout llytBottomChild,
      @NonNull LinearLayout llytBottomTab, @NonNull FrameLayout llytCentre,
      @NonNull VideoGridContainer llytLive, @NonNull RelativeLayout llytPlayBottom,
      @NonNull RelativeLayout llytSend, @NonNull RelativeLayout llytTop,
      @NonNull LinearLayout llytTopLeft, @NonNull SeekBar progress,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvCurrentDuration,
      @NonNull TextView tvRecordingHint, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalDuration) {
    this.rootView = rootView;
    this.btnChangePortrait = btnChangePortrait;
    this.btnOnlinUser = btnOnlinUser;
    this.btnPlay = btnPlay;
    this.btnShare = btnShare;
    this.btnSpeed = btnSpeed;
    this.editSendImage = editSendImage;
    this.editSendTx = editSendTx;
    this.likeAmin = likeAmin;
    this.llvInteract = llvInteract;
    this.llytBottom = llytBottom;
    this.llytBottomChild = llytBottomChild;
    this.llytBottomTab = llytBottomTab;
    this.llytCentre = llytCentre;
    this.llytLive = llytLive;
    this.llytPlayBottom = llytPlayBottom;
    this.llytSend = llytSend;
    this.llytTop = llytTop;
    this.llytTopLeft = llytTopLeft;
    this.progress = progress;
    this.recyclerview = recyclerview;
    this.tvCurrentDuration = tvCurrentDuration;
    this.tvRecordingHint = tvRecordingHint;
    this.tvTitle = tvTitle;
    this.tvTotalDuration = tvTotalDuration;
  }

  /**
   * Returns the stored ConstraintLayout, typed narrower than the View that ViewBinding declares,
   * so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater gives the root no layout parameters from a container, and the
   * caller must add the root to a hierarchy itself.
   */
  @NonNull
  public static LmFragmentLiveLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmFragmentLiveLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout's own root
    // rather than parent; bind needs that root, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.lm_fragment_live_land, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    // Both inflate paths finish here, so a layout missing any required id fails during inflate,
    // after the root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static LmFragmentLiveLandBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_change_portrait;
      // findChildViewById searches the views under rootView and returns null when none has the id;
      // assigning to ImageView casts the result, so a view of another class under this id throws
      // ClassCastException.
      ImageView btnChangePortrait = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePortrait == null) {
        break missingId;
      }

      id = R.id.btn_onlin_user;
      TextView btnOnlinUser = ViewBindings.findChildViewById(rootView, id);
      if (btnOnlinUser == null) {
        break missingId;
      }

      id = R.id.btn_play;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      // For example, if btn_play and tv_title are both absent, id holds R.id.btn_play when this
      // break runs, and tv_title is never looked up.
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_speed;
      TextView btnSpeed = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeed == null) {
        break missingId;
      }

      id = R.id.edit_send_image;
      ImageView editSendImage = ViewBindings.findChildViewById(rootView, id);
      if (editSendImage == null) {
        break missingId;
      }

      id = R.id.edit_send_tx;
      EditText editSendTx = ViewBindings.findChildViewById(rootView, id);
      if (editSendTx == null) {
        break missingId;
      }

      id = R.id.like_amin;
      PeriscopeLayout likeAmin = ViewBindings.findChildViewById(rootView, id);
      if (likeAmin == null) {
        break missingId;
      }

      id = R.id.llv_interact;
      LinearLayout llvInteract = ViewBindings.findChildViewById(rootView, id);
      if (llvInteract == null) {
        break missingId;
      }

      id = R.id.llyt_bottom;
      RelativeLayout llytBottom = ViewBindings.findChildViewById(rootView, id);
      if (llytBottom == null) {
        break missingId;
      }

      id = R.id.llyt_bottom_child;
      RelativeLayout llytBottomChild = ViewBindings.findChildViewById(rootView, id);
      if (llytBottomChild == null) {
        break missingId;
      }

      id = R.id.llyt_bottom_tab;
      LinearLayout llytBottomTab = ViewBindings.findChildViewById(rootView, id);
      if (llytBottomTab == null) {
        break missingId;
      }

      id = R.id.llyt_centre;
      FrameLayout llytCentre = ViewBindings.findChildViewById(rootView, id);
      if (llytCentre == null) {
        break missingId;
      }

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

      id = R.id.llyt_send;
      RelativeLayout llytSend = ViewBindings.findChildViewById(rootView, id);
      if (llytSend == null) {
        break missingId;
      }

      id = R.id.llyt_top;
      RelativeLayout llytTop = ViewBindings.findChildViewById(rootView, id);
      if (llytTop == null) {
        break missingId;
      }

      id = R.id.llyt_top_left;
      LinearLayout llytTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (llytTopLeft == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // This RecyclerView is the class imported from com.talnoLin.lib_corn.libs.view, so the view
      // under recyclerview must be that class for the cast to succeed.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_current_duration;
      TextView tvCurrentDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDuration == null) {
        break missingId;
      }

      id = R.id.tv_recording_hint;
      TextView tvRecordingHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordingHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_duration;
      TextView tvTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDuration == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null views.
      return new LmFragmentLiveLandBinding((ConstraintLayout) rootView, btnChangePortrait,
          btnOnlinUser, btnPlay, btnShare, btnSpeed, editSendImage, editSendTx, likeAmin,
          llvInteract, llytBottom, llytBottomChild, llytBottomTab, llytCentre, llytLive,
          llytPlayBottom, llytSend, llytTop, llytTopLeft, progress, recyclerview, tvCurrentDuration,
          tvRecordingHint, tvTitle, tvTotalDuration);
    }
    // Reached only by a break, so id is the first missing one; getResourceName turns it into the
    // package:type/entry form, such as a name ending in id/btn_play.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers of bind and of both inflate methods get either
    // a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
