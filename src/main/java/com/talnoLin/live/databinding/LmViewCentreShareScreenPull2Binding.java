/*
 * Wraps the lm_view_centre_share_screen_pull2 layout, exposing its RelativeLayout root together
 * with the RelativeLayout llytWindow and the LinearLayout video, both found by id. The inflate
 * overloads create the tree and delegate to bind. bind can also be used on a tree inflated
 * elsewhere, provided that tree contains both ids.
 */
package com.talnoLin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.live.R;

public final class LmViewCentreShareScreenPull2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llytWindow;

  @NonNull
  public final LinearLayout video;

  private LmViewCentreShareScreenPull2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llytWindow, @NonNull LinearLayout video) {
    this.rootView = rootView;
    this.llytWindow = llytWindow;
    this.video = video;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LmViewCentreShareScreenPull2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmViewCentreShareScreenPull2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout parameters but never attaches. Attachment happens
    // below only when requested, so when attachToParent is false the returned binding's root has
    // no parent.
    View root = inflater.inflate(R.layout.lm_view_centre_share_screen_pull2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LmViewCentreShareScreenPull2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out so its id can be reported.
    int id;
    // llyt_window is checked first, then video, so a tree lacking both reports llyt_window.
    // getResourceName then turns the failing id into its full resource name for the message.
    missingId: {
      id = R.id.llyt_window;
      RelativeLayout llytWindow = ViewBindings.findChildViewById(rootView, id);
      if (llytWindow == null) {
        break missingId;
      }

      id = R.id.video;
      LinearLayout video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      return new LmViewCentreShareScreenPull2Binding((RelativeLayout) rootView, llytWindow, video);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
