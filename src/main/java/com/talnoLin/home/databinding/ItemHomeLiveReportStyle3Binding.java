/*
 * Wraps a CardView-rooted layout that must contain btnnext, img_bg, tvDes and tvTitle, with three
 * TextViews and one GlideImageView. Both inflate overloads end in bind. bind looks the ids up in
 * that order and builds the binding only if all four exist. Otherwise it throws a
 * NullPointerException naming the first one it could not find.
 */
package com.talnoLin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.home.R;
import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;

public final class ItemHomeLiveReportStyle3Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnnext;

  @NonNull
  public final GlideImageView imgBg;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  private ItemHomeLiveReportStyle3Binding(@NonNull CardView rootView, @NonNull TextView btnnext,
      @NonNull GlideImageView imgBg, @NonNull TextView tvDes, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnnext = btnnext;
    this.imgBg = imgBg;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLiveReportStyle3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLiveReportStyle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes only the layout params here. The addView below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_live_report_style3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLiveReportStyle3Binding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      // id tracks the current lookup, so the error reports the first gap in this order. With
      // btnnext and img_bg present but tvDes absent, the break leaves id at R.id.tvDes, and
      // tvTitle is not checked.
      id = R.id.btnnext;
      TextView btnnext = ViewBindings.findChildViewById(rootView, id);
      if (btnnext == null) {
        break missingId;
      }

      id = R.id.img_bg;
      GlideImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      // These ids are written in camel case in the layout, unlike img_bg, and must match exactly.
      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four views are found. The CardView cast throws ClassCastException
      // for a different root type.
      return new ItemHomeLiveReportStyle3Binding((CardView) rootView, btnnext, imgBg, tvDes,
          tvTitle);
    }
    // Converts the recorded id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
