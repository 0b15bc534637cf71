/*
 * Holds the lr_view_centre_share_screen_pull layout: a RelativeLayout root with a RelativeLayout
 * child (llytWindow) and a LinearLayout child (video). Both inflate overloads inflate the layout
 * and hand the root to bind. bind finds both children and builds the only kind of instance this
 * class allows.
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

public final class LrViewCentreShareScreenPullBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llytWindow;

  @NonNull
  public final LinearLayout video;

  private LrViewCentreShareScreenPullBinding(@NonNull RelativeLayout rootView,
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
  public static LrViewCentreShareScreenPullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LrViewCentreShareScreenPullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout parameters without adding the
    // view twice. The manual addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lr_view_centre_share_screen_pull, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LrViewCentreShareScreenPullBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view. llyt_window is
    // checked first, so it is the one reported when both views are absent.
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

      // A root that is not a RelativeLayout fails this cast with ClassCastException, even when
      // both children were found.
      return new LrViewCentreShareScreenPullBinding((RelativeLayout) rootView, llytWindow, video);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
