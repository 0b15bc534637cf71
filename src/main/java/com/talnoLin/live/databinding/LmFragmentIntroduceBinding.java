/*
 * Connects the lm_fragment_introduce layout to typed references for its views. A caller gets an
 * instance from an inflater through either inflate overload, both of which end in bind, or by
 * passing an already inflated view straight to bind. bind looks up thirty-one child views by id in
 * a fixed order and stops with an exception at the first one that is absent. Only when every
 * lookup succeeds does it call the private constructor, which stores each view in a final field.
 * getRoot then returns the top RelativeLayout for the caller to attach or display.
 */
package com.talnoLin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;

public final class LmFragmentIntroduceBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; it is private, so callers reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds a descendant of the root found by its id. It is assigned once in the
   * constructor and never reassigned. bind refuses to build an instance while any lookup is null,
   * so none of these fields can be null.
   */
  @NonNull
  public final TextView btnJoin;

  @NonNull
  public final LinearLayout btnOrder;

  @NonNull
  public final TextView btnResrve;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final TextView date;

  /**
   * QMUIQQFaceView comes from the QMUI library, so the view with this id in the layout must be
   * that class or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final QMUIQQFaceView description;

  @NonNull
  public final TextView guestNum;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivCollect2;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llvCollect;

  @NonNull
  public final LinearLayout llvCollect2;

  @NonNull
  public final LinearLayout llvLocation;

  @NonNull
  public final LinearLayout llvOptionAnchor;

  @NonNull
  public final LinearLayout llvOptionAudience;

  @NonNull
  public final LinearLayout llvShare;

  @NonNull
  public final FrameLayout llytColumn;

  @NonNull
  public final ImageView meetImg;

  @NonNull
  public final TextView meetName;

  /**
   * This RecyclerView is the class imported from the lib_corn package, not the androidx one, so
   * the layout must declare that same class for this id.
   */
  @NonNull
  public final RecyclerView rlvColumnlist;

  @NonNull
  public final RecyclerView rlvGuestlist;

  @NonNull
  public final RecyclerView rlvMeetImages;

  @NonNull
  public final QMUIQQFaceView speakerDescription;

  @NonNull
  public final ImageView spinner;

  @NonNull
  public final TextView statement;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCollect2;

  @NonNull
  public final TextView tvLoaction;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvShare;

  /**
   * Private, so bind is the only way in. Its parameter order must match the argument list in
   * bind's return statement exactly, because many neighbouring parameters share a type and a swap
   * would still compile.
   */
  private LmFragmentIntroduceBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnJoin,
      @NonNull LinearLayout btnOrder, @NonNull TextView btnResrve, @NonNull TextView btnStart,
      @NonNull TextView date, @NonNull QMUIQQFaceView description, @NonNull TextView guestNum,
      @NonNull ImageView ivCollect, @NonNull ImageView ivCollect2, @NonNull ImageView ivQrcode,
      @NonNull ImageView ivShare, @NonNull LinearLayout llvCollect,
      @NonNull LinearLayout llvCollect2, @NonNull LinearLayout llvLocation,
      @NonNull LinearLayout llvOptionAnchor, @NonNull LinearLayout llvOptionAudience,
      @NonNull LinearLayout llvShare, @NonNull FrameLayout llytColumn, @NonNull ImageView meetImg,
      @NonNull TextView meetName, @NonNull RecyclerView rlvColumnlist,
      @NonNull RecyclerView rlvGuestlist, @NonNull RecyclerView rlvMeetImages,
      @NonNull QMUIQQFaceView speakerDescription, @NonNull ImageView spinner,
      @NonNull TextView statement, @NonNull TextView tvCollect, @NonNull TextView tvCollect2,
      @NonNull TextView tvLoaction, @NonNull TextView tvOrderNum, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.btnOrder = btnOrder;
    this.btnResrve = btnResrve;
    this.btnStart = btnStart;
    this.date = date;
    this.description = description;
    this.guestNum = guestNum;
    this.ivCollect = ivCollect;
    this.ivCollect2 = ivCollect2;
    this.ivQrcode = ivQrcode;
    this.ivShare = ivShare;
    this.llvCollect = llvCollect;
    this.llvCollect2 = llvCollect2;
    this.llvLocation = llvLocation;
    this.llvOptionAnchor = llvOptionAnchor;
    this.llvOptionAudience = llvOptionAudience;
    this.llvShare = llvShare;
    this.llytColumn = llytColumn;
    this.meetImg = meetImg;
    this.meetName = meetName;
    this.rlvColumnlist = rlvColumnlist;
    this.rlvGuestlist = rlvGuestlist;
    this.rlvMeetImages = rlvMeetImages;
    this.speakerDescription = speakerDescription;
    this.spinner = spinner;
    this.statement = statement;
    this.tvCollect = tvCollect;
    this.tvCollect2 = tvCollect2;
    this.tvLoaction = tvLoaction;
    this.tvOrderNum = tvOrderNum;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LmFragmentIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached anywhere. Any layout_ attributes on the root
    // element have no parent to resolve against and are dropped by LayoutInflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmFragmentIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asks to attach. With attach
    // true, LayoutInflater returns the parent rather than the new root, and bind would then search
    // and cast the wrong view. Passing the parent still lets the root's layout parameters be built
    // for that parent type.
    View root = inflater.inflate(R.layout.lm_fragment_introduce, parent, false);
    // The parent is needed here, so a caller that passes attachToParent as true must also pass a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a missing view fails the same way whether the layout was
    // just inflated or supplied by the caller.
    return bind(root);
  }

  @NonNull
  public static LmFragmentIntroduceBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing ends the lookup with an error.
    int id;
    // The labeled block is the only exit on failure: each break jumps past the return straight to
    // the error code below. The variable id is declared outside the block so it still names the
    // lookup that failed.
    missingId: {
      // id is set before each lookup, so after a break it holds exactly the missing one. Lookups
      // run in field order, so only the first gap is reported; if btn_join and tv_share were both
      // absent, only btn_join would appear in the message.
      id = R.id.btn_join;
      TextView btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.btn_order;
      LinearLayout btnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.btn_resrve;
      TextView btnResrve = ViewBindings.findChildViewById(rootView, id);
      if (btnResrve == null) {
        break missingId;
      }

      id = R.id.btn_start;
      TextView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      // findChildViewById returns a generic type inferred from the assignment, so a view of the
      // wrong class for this id throws ClassCastException here, not the null check below.
      QMUIQQFaceView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.guest_num;
      TextView guestNum = ViewBindings.findChildViewById(rootView, id);
      if (guestNum == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_collect2;
      ImageView ivCollect2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect2 == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.llv_collect;
      LinearLayout llvCollect = ViewBindings.findChildViewById(rootView, id);
      if (llvCollect == null) {
        break missingId;
      }

      id = R.id.llv_collect2;
      LinearLayout llvCollect2 = ViewBindings.findChildViewById(rootView, id);
      if (llvCollect2 == null) {
        break missingId;
      }

      id = R.id.llv_location;
      LinearLayout llvLocation = ViewBindings.findChildViewById(rootView, id);
      if (llvLocation == null) {
        break missingId;
      }

      id = R.id.llv_option_anchor;
      LinearLayout llvOptionAnchor = ViewBindings.findChildViewById(rootView, id);
      if (llvOptionAnchor == null) {
        break missingId;
      }

      id = R.id.llv_option_audience;
      LinearLayout llvOptionAudience = ViewBindings.findChildViewById(rootView, id);
      if (llvOptionAudience == null) {
        break missingId;
      }

      id = R.id.llv_share;
      LinearLayout llvShare = ViewBindings.findChildViewById(rootView, id);
      if (llvShare == null) {
        break missingId;
      }

      id = R.id.llyt_column;
      FrameLayout llytColumn = ViewBindings.findChildViewById(rootView, id);
      if (llytColumn == null) {
        break missingId;
      }

      id = R.id.meet_img;
      ImageView meetImg = ViewBindings.findChildViewById(rootView, id);
      if (meetImg == null) {
        break missingId;
      }

      id = R.id.meet_name;
      TextView meetName = ViewBindings.findChildViewById(rootView, id);
      if (meetName == null) {
        break missingId;
      }

      id = R.id.rlv_columnlist;
      // A null result means no view with this id exists under rootView, so an id used only in a
      // different layout variant also ends up on the error path.
      RecyclerView rlvColumnlist = ViewBindings.findChildViewById(rootView, id);
      if (rlvColumnlist == null) {
        break missingId;
      }

      id = R.id.rlv_guestlist;
      RecyclerView rlvGuestlist = ViewBindings.findChildViewById(rootView, id);
      if (rlvGuestlist == null) {
        break missingId;
      }

      id = R.id.rlv_meet_images;
      RecyclerView rlvMeetImages = ViewBindings.findChildViewById(rootView, id);
      if (rlvMeetImages == null) {
        break missingId;
      }

      id = R.id.speaker_description;
      QMUIQQFaceView speakerDescription = ViewBindings.findChildViewById(rootView, id);
      if (speakerDescription == null) {
        break missingId;
      }

      id = R.id.spinner;
      ImageView spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.statement;
      TextView statement = ViewBindings.findChildViewById(rootView, id);
      if (statement == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_collect2;
      TextView tvCollect2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect2 == null) {
        break missingId;
      }

      id = R.id.tv_loaction;
      TextView tvLoaction = ViewBindings.findChildViewById(rootView, id);
      if (tvLoaction == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Reached only after all thirty-one lookups have succeeded. The cast requires the layout's
      // top element to be a RelativeLayout; any other root class throws ClassCastException here
      // instead of the missing-view error.
      return new LmFragmentIntroduceBinding((RelativeLayout) rootView, btnJoin, btnOrder,
          btnResrve, btnStart, date, description, guestNum, ivCollect, ivCollect2, ivQrcode,
          ivShare, llvCollect, llvCollect2, llvLocation, llvOptionAnchor, llvOptionAudience,
          llvShare, llytColumn, meetImg, meetName, rlvColumnlist, rlvGuestlist, rlvMeetImages,
          speakerDescription, spinner, statement, tvCollect, tvCollect2, tvLoaction, tvOrderNum,
          tvShare);
    }
    // getResourceName gives "package:type/entry". For example, a missing btn_join reports
    // "com.talnoLin.live:id/btn_join". The id always comes from R, so the name lookup resolves.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first missing id, and the exception type
    // is NullPointerException even though nothing was dereferenced. Callers that catch by type
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
