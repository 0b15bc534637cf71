/*
 * Binds the lr_item_online_user layout, a RelativeLayout root with twelve required children: seven
 * TextViews, two ImageViews, a GlideImageView, a FrameLayout and a LinearLayout. inflate loads the
 * layout, optionally attaches it, and delegates to bind, which may also be called directly on a
 * view already inflated from this layout. bind resolves each child by id in a fixed order and
 * stops at the first absent one, raising an error that names it. A binding is built only when
 * every field can be non-null.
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

import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;
import com.talnoLin.live.R;

public final class LrItemOnlineUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnChat;

  @NonNull
  public final TextView btnFollow;

  @NonNull
  public final TextView department;

  @NonNull
  public final TextView hospitalName;

  @NonNull
  public final ImageView imageGeuestHint;

  @NonNull
  public final GlideImageView imageHead;

  @NonNull
  public final ImageView imageYv;

  @NonNull
  public final FrameLayout imagellyt;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final TextView tvTerminalType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvname;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field holds a found view.
   */
  private LrItemOnlineUserBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnChat,
      @NonNull TextView btnFollow, @NonNull TextView department, @NonNull TextView hospitalName,
      @NonNull ImageView imageGeuestHint, @NonNull GlideImageView imageHead,
      @NonNull ImageView imageYv, @NonNull FrameLayout imagellyt, @NonNull LinearLayout right,
      @NonNull TextView tvTerminalType, @NonNull TextView tvTitle, @NonNull TextView tvname) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.btnFollow = btnFollow;
    this.department = department;
    this.hospitalName = hospitalName;
    this.imageGeuestHint = imageGeuestHint;
    this.imageHead = imageHead;
    this.imageYv = imageYv;
    this.imagellyt = imagellyt;
    this.right = right;
    this.tvTerminalType = tvTerminalType;
    this.tvTitle = tvTitle;
    this.tvname = tvname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LrItemOnlineUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent. The root stays unattached, and its
    // root-level layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LrItemOnlineUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the layout root. A true value would return
    // parent instead.
    View root = inflater.inflate(R.layout.lr_item_online_user, parent, false);
    // Requires a non-null parent; a null parent with true throws NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LrItemOnlineUserBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the error.
    int id;
    // The labeled block is a single exit for all twelve failures. Control only falls past its end
    // through a break, with id naming the view that was not found.
    missingId: {
      id = R.id.btn_chat;
      // findChildViewById searches rootView's descendants and yields null when no view has this
      // id. A view of the wrong type would instead fail the implicit cast on assignment.
      TextView btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      TextView btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.department;
      TextView department = ViewBindings.findChildViewById(rootView, id);
      if (department == null) {
        break missingId;
      }

      id = R.id.hospital_name;
      TextView hospitalName = ViewBindings.findChildViewById(rootView, id);
      if (hospitalName == null) {
        break missingId;
      }

      id = R.id.image_geuest_hint;
      ImageView imageGeuestHint = ViewBindings.findChildViewById(rootView, id);
      if (imageGeuestHint == null) {
        break missingId;
      }

      id = R.id.imageHead;
      GlideImageView imageHead = ViewBindings.findChildViewById(rootView, id);
      if (imageHead == null) {
        break missingId;
      }

      id = R.id.imageYv;
      ImageView imageYv = ViewBindings.findChildViewById(rootView, id);
      if (imageYv == null) {
        break missingId;
      }

      id = R.id.imagellyt;
      FrameLayout imagellyt = ViewBindings.findChildViewById(rootView, id);
      if (imagellyt == null) {
        break missingId;
      }

      id = R.id.right;
      LinearLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.tv_terminal_type;
      TextView tvTerminalType = ViewBindings.findChildViewById(rootView, id);
      if (tvTerminalType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvname;
      TextView tvname = ViewBindings.findChildViewById(rootView, id);
      if (tvname == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout throws ClassCastException when bind is given a view
      // whose root is another type.
      return new LrItemOnlineUserBinding((RelativeLayout) rootView, btnChat, btnFollow, department,
          hospitalName, imageGeuestHint, imageHead, imageYv, imagellyt, right, tvTerminalType,
          tvTitle, tvname);
    }
    // If several views are absent, the message reports only the earliest in lookup order; for
    // example, btn_chat would be named before tvname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
