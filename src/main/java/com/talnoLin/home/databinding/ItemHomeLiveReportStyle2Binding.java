/*
 * Wraps a layout with a CardView root that must contain one GlideImageView with id img_bg. Both
 * inflate overloads go through bind. bind either returns a binding with a non-null imgBg or throws
 * a NullPointerException naming img_bg.
 */
package com.talnoLin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.home.R;
import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;

public final class ItemHomeLiveReportStyle2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final GlideImageView imgBg;

  private ItemHomeLiveReportStyle2Binding(@NonNull CardView rootView,
      @NonNull GlideImageView imgBg) {
    this.rootView = rootView;
    this.imgBg = imgBg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLiveReportStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLiveReportStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent supplies layout params only. A true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_home_live_report_style2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLiveReportStyle2Binding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below.
    int id;
    missingId: {
      // Recorded before the lookup so the error path below can name it.
      id = R.id.img_bg;
      GlideImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      // The root cast comes last; a root that is not a CardView throws ClassCastException, not the
      // missing-id error.
      return new ItemHomeLiveReportStyle2Binding((CardView) rootView, imgBg);
    }
    // Maps the int id to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
