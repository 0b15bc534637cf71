/*
 * Binds the layout lc_item_guest to typed references for its root LinearLayout and nine children:
 * a head image, an overlay image and its frame, a background RelativeLayout, and five text views.
 * inflate creates and optionally attaches the tree, then bind resolves the children one by one.
 * bind throws if any child is missing, and the exception names the first missing id.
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

public final class LcItemGuestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView imageHead;

  @NonNull
  public final ImageView imageYv;

  @NonNull
  public final FrameLayout imagellyt;

  /**
   * This is a RelativeLayout child looked up by id, separate from the LinearLayout root that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootViewBg;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvNoRegister;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvname;

  private LcItemGuestBinding(@NonNull LinearLayout rootView, @NonNull GlideImageView imageHead,
      @NonNull ImageView imageYv, @NonNull FrameLayout imagellyt,
      @NonNull RelativeLayout rootViewBg, @NonNull TextView tvDepartment,
      @NonNull TextView tvHospital, @NonNull TextView tvNoRegister, @NonNull TextView tvTitle,
      @NonNull TextView tvname) {
    this.rootView = rootView;
    this.imageHead = imageHead;
    this.imageYv = imageYv;
    this.imagellyt = imagellyt;
    this.rootViewBg = rootViewBg;
    this.tvDepartment = tvDepartment;
    this.tvHospital = tvHospital;
    this.tvNoRegister = tvNoRegister;
    this.tvTitle = tvTitle;
    this.tvname = tvname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LcItemGuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LcItemGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root instead of parent because attachToRoot is false; parent
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.lc_item_guest, parent, false);
    // addView is called on parent directly, so parent must be non-null when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LcItemGuestBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id in "id" for the error message.
    int id;
    missingId: {
      // The nine lookups run in declaration order; the first null result stops the sequence, and
      // later ids are not examined.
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

      id = R.id.rootViewBg;
      RelativeLayout rootViewBg = ViewBindings.findChildViewById(rootView, id);
      if (rootViewBg == null) {
        break missingId;
      }

      id = R.id.tv_department;
      TextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_hospital;
      TextView tvHospital = ViewBindings.findChildViewById(rootView, id);
      if (tvHospital == null) {
        break missingId;
      }

      id = R.id.tv_no_register;
      TextView tvNoRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRegister == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Example: if only tvname is missing, all eight earlier lookups succeed and the block exits
      // at this last step with id equal to R.id.tvname. The views already found are then
      // discarded.
      id = R.id.tvname;
      TextView tvname = ViewBindings.findChildViewById(rootView, id);
      if (tvname == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type throws ClassCastException.
      return new LcItemGuestBinding((LinearLayout) rootView, imageHead, imageYv, imagellyt,
          rootViewBg, tvDepartment, tvHospital, tvNoRegister, tvTitle, tvname);
    }
    // The message carries the full package:id/entry name, such as one ending in id/tvname for the
    // example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
