/*
 * Wraps a CardView-rooted layout that must contain seven views: an ImageView btnshare, a
 * GlideImageView img_bg, a LinearLayout lltop and four TextViews. Both inflate overloads end in
 * bind. bind checks the seven ids one by one in a fixed order and builds the binding only if every
 * lookup succeeds. On the first failure it throws a NullPointerException naming that id, so every
 * public field is non-null afterwards.
 */
package com.talnoLin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.home.R;
import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;

public final class ItemHomeLiveReportStyle4Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as a plain ImageView, not GlideImageView, so the view with id btnshare only has to be an
   * ImageView.
   */
  @NonNull
  public final ImageView btnshare;

  @NonNull
  public final GlideImageView imgBg;

  /**
   * A LinearLayout found by id beneath the root; it is a separate view from the CardView root.
   */
  @NonNull
  public final LinearLayout lltop;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvdate;

  @NonNull
  public final TextView tvflag;

  private ItemHomeLiveReportStyle4Binding(@NonNull CardView rootView, @NonNull ImageView btnshare,
      @NonNull GlideImageView imgBg, @NonNull LinearLayout lltop, @NonNull TextView tvDes,
      @NonNull TextView tvTitle, @NonNull TextView tvdate, @NonNull TextView tvflag) {
    this.rootView = rootView;
    this.btnshare = btnshare;
    this.imgBg = imgBg;
    this.lltop = lltop;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
    this.tvdate = tvdate;
    this.tvflag = tvflag;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLiveReportStyle4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLiveReportStyle4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent is used only for layout params. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_home_live_report_style4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLiveReportStyle4Binding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      // Each lookup first stores its id, so a break reports the earliest missing view in this
      // order. For example, if btnshare, img_bg and lltop are found but tvDes is not, id holds
      // R.id.tvDes. The message then names tvDes even if tvdate or tvflag are also missing.
      id = R.id.btnshare;
      ImageView btnshare = ViewBindings.findChildViewById(rootView, id);
      if (btnshare == null) {
        break missingId;
      }

      id = R.id.img_bg;
      GlideImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.lltop;
      LinearLayout lltop = ViewBindings.findChildViewById(rootView, id);
      if (lltop == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      // tvTitle and tvdate are different ids that differ in case and spelling, and each must exist
      // in the layout.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvdate;
      TextView tvdate = ViewBindings.findChildViewById(rootView, id);
      if (tvdate == null) {
        break missingId;
      }

      // Last check. Passing it means all seven views were found.
      id = R.id.tvflag;
      TextView tvflag = ViewBindings.findChildViewById(rootView, id);
      if (tvflag == null) {
        break missingId;
      }

      // The CardView cast runs only after all seven lookups. A different root type throws
      // ClassCastException instead of the missing-id error.
      return new ItemHomeLiveReportStyle4Binding((CardView) rootView, btnshare, imgBg, lltop, tvDes,
          tvTitle, tvdate, tvflag);
    }
    // getResourceName turns the id left at the break into its package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
