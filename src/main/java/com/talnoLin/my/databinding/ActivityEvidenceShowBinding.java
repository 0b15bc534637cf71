/*
 * Binds the evidence-show layout. It has the same views as the evidence layout except hint3 and
 * the submit button, leaving ten children under a LinearLayout root. inflate and bind follow the
 * same path: inflate the layout, look up each id in order, and throw on the first absent view
 * before building the object.
 */
package com.talnoLin.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.my.R;

public final class ActivityEvidenceShowBinding implements ViewBinding {
  /**
   * Handed back by getRoot for use as the screen content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView hint1;

  @NonNull
  public final TextView hint2;

  /**
   * Frame holding the image bound as postImg. practising and practisingImg pair the same way.
   */
  @NonNull
  public final FrameLayout post;

  @NonNull
  public final ImageView postImg;

  @NonNull
  public final FrameLayout practising;

  @NonNull
  public final ImageView practisingImg;

  @NonNull
  public final TextView seeCase;

  @NonNull
  public final TextView seeCase2;

  @NonNull
  public final TextView titleName;

  /**
   * Order matters because the TextView arguments are interchangeable to the compiler. The call in
   * bind passes them in the field order used here.
   */
  private ActivityEvidenceShowBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView hint1, @NonNull TextView hint2, @NonNull FrameLayout post,
      @NonNull ImageView postImg, @NonNull FrameLayout practising, @NonNull ImageView practisingImg,
      @NonNull TextView seeCase, @NonNull TextView seeCase2, @NonNull TextView titleName) {
    this.rootView = rootView;
    this.back = back;
    this.hint1 = hint1;
    this.hint2 = hint2;
    this.post = post;
    this.postImg = postImg;
    this.practising = practising;
    this.practisingImg = practisingImg;
    this.seeCase = seeCase;
    this.seeCase2 = seeCase2;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvidenceShowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvidenceShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so a true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_evidence_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvidenceShowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // The first absent id in the order below ends the search. If post and everything after it are
    // missing, only post is reported.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.hint1;
      TextView hint1 = ViewBindings.findChildViewById(rootView, id);
      if (hint1 == null) {
        break missingId;
      }

      id = R.id.hint2;
      TextView hint2 = ViewBindings.findChildViewById(rootView, id);
      if (hint2 == null) {
        break missingId;
      }

      id = R.id.post;
      FrameLayout post = ViewBindings.findChildViewById(rootView, id);
      if (post == null) {
        break missingId;
      }

      id = R.id.post_img;
      ImageView postImg = ViewBindings.findChildViewById(rootView, id);
      if (postImg == null) {
        break missingId;
      }

      id = R.id.practising;
      FrameLayout practising = ViewBindings.findChildViewById(rootView, id);
      if (practising == null) {
        break missingId;
      }

      id = R.id.practising_img;
      ImageView practisingImg = ViewBindings.findChildViewById(rootView, id);
      if (practisingImg == null) {
        break missingId;
      }

      id = R.id.see_case;
      TextView seeCase = ViewBindings.findChildViewById(rootView, id);
      if (seeCase == null) {
        break missingId;
      }

      id = R.id.see_case2;
      TextView seeCase2 = ViewBindings.findChildViewById(rootView, id);
      if (seeCase2 == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityEvidenceShowBinding((LinearLayout) rootView, back, hint1, hint2, post,
          postImg, practising, practisingImg, seeCase, seeCase2, titleName);
    }
    // The resource name, not the number, appears in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
