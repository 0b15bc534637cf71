/*
 * Binds R.layout.activity_user_agreement to its back icon, two LinearLayout rows (user_all and
 * user_off) and a WebView, under a LinearLayout root. Both inflate methods inflate the layout and
 * pass its root to bind, which creates the binding only after all four ids resolve. The first id
 * not found, in the order back, user_all, user_off, web, is named in a NullPointerException.
 */
package com.talnoLin.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.my.R;

public final class ActivityUserAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout userAll;

  @NonNull
  public final LinearLayout userOff;

  /**
   * Looked up as a WebView, so the layout must declare this id with WebView or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final WebView web;

  private ActivityUserAgreementBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout userAll, @NonNull LinearLayout userOff, @NonNull WebView web) {
    this.rootView = rootView;
    this.back = back;
    this.userAll = userAll;
    this.userOff = userOff;
    this.web = web;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to LayoutInflater; the parent only shapes the root's layout
    // params. The root is joined to it by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAgreementBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.user_all;
      LinearLayout userAll = ViewBindings.findChildViewById(rootView, id);
      if (userAll == null) {
        break missingId;
      }

      id = R.id.user_off;
      LinearLayout userOff = ViewBindings.findChildViewById(rootView, id);
      if (userOff == null) {
        break missingId;
      }

      id = R.id.web;
      WebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // Only reached once all four views exist; the cast assumes the top element is a
      // LinearLayout.
      return new ActivityUserAgreementBinding((LinearLayout) rootView, back, userAll, userOff,
          web);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
