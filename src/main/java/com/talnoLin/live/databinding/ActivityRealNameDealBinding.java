/*
 * Binds the activity_real_name_deal layout, holding typed references to an ImageView, a TextView
 * and a WebView under a LinearLayout root. inflate hands the new root to bind, which checks the
 * three ids in order. bind then either builds the binding through the private constructor or
 * throws NullPointerException naming the first missing id.
 */
package com.talnoLin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.live.R;

/**
 * A view binding for the layout file named activity_real_name_deal.
 */
public final class ActivityRealNameDealBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final ImageView back;

  public final TextView titleName;

  public final WebView web;

  private ActivityRealNameDealBinding(LinearLayout rootView, ImageView back, TextView titleName,
      WebView web) {
    this.rootView = rootView;
    this.back = back;
    this.titleName = titleName;
    this.web = web;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater would return parent, not the new
    // root. Attaching is done separately just below.
    View root = inflater.inflate(R.layout.activity_real_name_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameDealBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw with id still set to that view. A missing title_name is
    // reported as title_name even though back was found, and web is not looked up.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.web;
      WebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityRealNameDealBinding((LinearLayout) rootView, back, titleName, web);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
