/*
 * Maps the lr_dialog_create_signin layout onto typed fields for its root and twelve child views.
 * Both inflate overloads inflate the layout and pass the new root to bind. bind looks each child
 * up by ID in a fixed order and gives them, with the root, to the private constructor. The first
 * ID that cannot be found stops the lookups and becomes a NullPointerException carrying that ID's
 * resource name, so no binding is built with a missing view.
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

import com.talnoLin.live.R;

/**
 * Generated ViewBinding class for lr_dialog_create_signin.xml.
 */
public final class LrDialogCreateSigninBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming root to LinearLayout, so a layout whose root is
   * another type fails with a ClassCastException.
   */
  private final LinearLayout rootView;

  public final TextView btnCreate;

  /**
   * Declared as a RelativeLayout, so the view with ID btn_expense_count must be that type or a
   * subclass for the assignment in bind to succeed.
   */
  public final RelativeLayout btnExpenseCount;

  public final ImageView close;

  public final ImageView imgClock;

  public final ImageView ivDropBtn;

  public final LinearLayout lvClock;

  public final LinearLayout rlCountdown;

  public final TextView tvAdd;

  public final TextView tvClock;

  public final TextView tvOnlineCount;

  public final TextView tvSigninMinutes;

  public final TextView tvTitle;

  private LrDialogCreateSigninBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCreate, @NonNull RelativeLayout btnExpenseCount,
      @NonNull ImageView close, @NonNull ImageView imgClock, @NonNull ImageView ivDropBtn,
      @NonNull LinearLayout lvClock, @NonNull LinearLayout rlCountdown, @NonNull TextView tvAdd,
      @NonNull TextView tvClock, @NonNull TextView tvOnlineCount,
      @NonNull TextView tvSigninMinutes, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.btnExpenseCount = btnExpenseCount;
    this.close = close;
    this.imgClock = imgClock;
    this.ivDropBtn = ivDropBtn;
    this.lvClock = lvClock;
    this.rlCountdown = rlCountdown;
    this.tvAdd = tvAdd;
    this.tvClock = tvClock;
    this.tvOnlineCount = tvOnlineCount;
    this.tvSigninMinutes = tvSigninMinutes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LrDialogCreateSigninBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are not resolved against any
    // container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LrDialogCreateSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout parameters for that parent without
    // attaching the view. The attach, if requested, is done separately below.
    View root = inflater.inflate(R.layout.lr_dialog_create_signin, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LrDialogCreateSigninBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id on the absent view.
    // For instance, if tv_clock is missing while the eight views before it exist, id holds
    // R.id.tv_clock when control leaves the block.
    missingId: {
      id = R.id.btn_create;
      TextView btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.btn_expense_count;
      RelativeLayout btnExpenseCount = ViewBindings.findChildViewById(rootView, id);
      if (btnExpenseCount == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.img_clock;
      ImageView imgClock = ViewBindings.findChildViewById(rootView, id);
      if (imgClock == null) {
        break missingId;
      }

      id = R.id.iv_drop_btn;
      ImageView ivDropBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivDropBtn == null) {
        break missingId;
      }

      id = R.id.lv_clock;
      LinearLayout lvClock = ViewBindings.findChildViewById(rootView, id);
      if (lvClock == null) {
        break missingId;
      }

      id = R.id.rl_countdown;
      LinearLayout rlCountdown = ViewBindings.findChildViewById(rootView, id);
      if (rlCountdown == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_clock;
      TextView tvClock = ViewBindings.findChildViewById(rootView, id);
      if (tvClock == null) {
        break missingId;
      }

      id = R.id.tv_online_count;
      TextView tvOnlineCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineCount == null) {
        break missingId;
      }

      id = R.id.tv_signin_minutes;
      TextView tvSigninMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvSigninMinutes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LrDialogCreateSigninBinding((LinearLayout) rootView, btnCreate, btnExpenseCount,
          close, imgClock, ivDropBtn, lvClock, rlCountdown, tvAdd, tvClock, tvOnlineCount,
          tvSigninMinutes, tvTitle);
    }
    // Reached only through a break, because the block otherwise returns. The numeric ID is
    // resolved to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
