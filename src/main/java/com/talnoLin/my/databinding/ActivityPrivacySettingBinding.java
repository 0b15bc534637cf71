/*
 * Binds the activity_privacy_setting layout, whose root must be a LinearLayout, to typed
 * references for nine of its descendants: six LinearLayouts, two TextViews and the back ImageView.
 * Both inflate overloads end in bind, which looks the IDs up in the order written there and builds
 * the binding only after all nine lookups succeed. No field of a returned instance is null; if any
 * ID is absent, bind throws with the resource name of the first one missing.
 */
package com.talnoLin.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.my.R;

/**
 * Holds nothing beyond the view references, and can only be created through bind.
 */
public final class ActivityPrivacySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout attentionAndFans;

  @NonNull
  public final TextView attentionAndFansTx;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout blacklist;

  @NonNull
  public final LinearLayout notLook;

  @NonNull
  public final LinearLayout notSee;

  @NonNull
  public final LinearLayout privateMsg;

  @NonNull
  public final TextView privateTx;

  @NonNull
  public final LinearLayout publicInformation;

  /**
   * Reached only from bind, with arguments in field order; each one has already been checked for
   * null.
   */
  private ActivityPrivacySettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout attentionAndFans, @NonNull TextView attentionAndFansTx,
      @NonNull ImageView back, @NonNull LinearLayout blacklist, @NonNull LinearLayout notLook,
      @NonNull LinearLayout notSee, @NonNull LinearLayout privateMsg, @NonNull TextView privateTx,
      @NonNull LinearLayout publicInformation) {
    this.rootView = rootView;
    this.attentionAndFans = attentionAndFans;
    this.attentionAndFansTx = attentionAndFansTx;
    this.back = back;
    this.blacklist = blacklist;
    this.notLook = notLook;
    this.notSee = notSee;
    this.privateMsg = privateMsg;
    this.privateTx = privateTx;
    this.publicInformation = publicInformation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root, not parent, is returned and bound; parent
    // only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.activity_privacy_setting, parent, false);
    // Manual attach; a null parent with attachToParent true fails in addView with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacySettingBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so that the error path can name it.
    int id;
    missingId: {
      id = R.id.attention_and_fans;
      // findChildViewById returns null when no view below rootView has the ID, which sends control
      // past the labeled block.
      LinearLayout attentionAndFans = ViewBindings.findChildViewById(rootView, id);
      if (attentionAndFans == null) {
        break missingId;
      }

      // Checked right after attention_and_fans; if both are absent, only attention_and_fans
      // appears in the message.
      id = R.id.attention_and_fans_tx;
      TextView attentionAndFansTx = ViewBindings.findChildViewById(rootView, id);
      if (attentionAndFansTx == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.blacklist;
      LinearLayout blacklist = ViewBindings.findChildViewById(rootView, id);
      if (blacklist == null) {
        break missingId;
      }

      id = R.id.not_look;
      LinearLayout notLook = ViewBindings.findChildViewById(rootView, id);
      if (notLook == null) {
        break missingId;
      }

      id = R.id.not_see;
      LinearLayout notSee = ViewBindings.findChildViewById(rootView, id);
      if (notSee == null) {
        break missingId;
      }

      id = R.id.private_msg;
      LinearLayout privateMsg = ViewBindings.findChildViewById(rootView, id);
      if (privateMsg == null) {
        break missingId;
      }

      id = R.id.private_tx;
      TextView privateTx = ViewBindings.findChildViewById(rootView, id);
      if (privateTx == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor call below requires this and all eight earlier
      // lookups to succeed.
      id = R.id.public_information;
      LinearLayout publicInformation = ViewBindings.findChildViewById(rootView, id);
      if (publicInformation == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityPrivacySettingBinding((LinearLayout) rootView, attentionAndFans,
          attentionAndFansTx, back, blacklist, notLook, notSee, privateMsg, privateTx,
          publicInformation);
    }
    // id still holds the ID that failed, and getResourceName gives its full package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
