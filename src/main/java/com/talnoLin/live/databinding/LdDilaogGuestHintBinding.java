/*
 * Wraps an inflated layout rooted in a LinearLayout and exposes its TextView and nested
 * LinearLayout. inflate builds the tree and hands it to bind. bind requires both ids to be present
 * and either returns a binding or throws.
 */
package com.talnoLin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.live.R;

public final class LdDilaogGuestHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final LinearLayout llytStyle1;

  private LdDilaogGuestHintBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
      @NonNull LinearLayout llytStyle1) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.llytStyle1 = llytStyle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LdDilaogGuestHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no container layout parameters until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LdDilaogGuestHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ld_dilaog_guest_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LdDilaogGuestHintBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // This lookup runs only after btn_ok was found. If llyt_style1 is missing, the exception
      // names it; if both are missing, it names btn_ok.
      id = R.id.llyt_style1;
      LinearLayout llytStyle1 = ViewBindings.findChildViewById(rootView, id);
      if (llytStyle1 == null) {
        break missingId;
      }

      return new LdDilaogGuestHintBinding((LinearLayout) rootView, btnOk, llytStyle1);
    }
    // getResourceName maps the raw id to its resource name, so the message shows a readable name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
