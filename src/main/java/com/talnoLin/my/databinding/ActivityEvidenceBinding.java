/*
 * Binds the evidence layout's twelve child views: hint texts, two framed image areas (post and
 * practising), two see-case texts, a submit button and a title. Callers reach an instance through
 * inflate, which defers to bind, or by calling bind on a view they already inflated. bind resolves
 * the ids in a fixed order and builds the object only when all twelve are present. Otherwise it
 * throws with the name of the first missing id.
 */
package com.talnoLin.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.my.R;

public final class ActivityEvidenceBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView hint1;

  @NonNull
  public final TextView hint2;

  @NonNull
  public final TextView hint3;

  /**
   * Container whose image child is bound separately as postImg, so the frame and its image can be
   * reached without a second lookup.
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
  public final Button submit;

  @NonNull
  public final TextView titleName;

  /**
   * Argument order must match the call in bind. Several neighbours share the type TextView, so
   * swapping hint1 and hint2 there would still compile yet bind each field to the wrong view.
   */
  private ActivityEvidenceBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView hint1, @NonNull TextView hint2, @NonNull TextView hint3,
      @NonNull FrameLayout post, @NonNull ImageView postImg, @NonNull FrameLayout practising,
      @NonNull ImageView practisingImg, @NonNull TextView seeCase, @NonNull TextView seeCase2,
      @NonNull Button submit, @NonNull TextView titleName) {
    this.rootView = rootView;
    this.back = back;
    this.hint1 = hint1;
    this.hint2 = hint2;
    this.hint3 = hint3;
    this.post = post;
    this.postImg = postImg;
    this.practising = practising;
    this.practisingImg = practisingImg;
    this.seeCase = seeCase;
    this.seeCase2 = seeCase2;
    this.submit = submit;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvidenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvidenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToParent forced false gives the root the parent's layout
    // params. The manual addView then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_evidence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvidenceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Each failed lookup breaks out with id still set. For example, if only submit is absent, the
    // ten earlier lookups succeed, titleName is never searched, and the error names submit.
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

      id = R.id.hint3;
      TextView hint3 = ViewBindings.findChildViewById(rootView, id);
      if (hint3 == null) {
        break missingId;
      }

      id = R.id.post;
      // The declared type must match the layout's view; a view of another class at this id throws
      // ClassCastException at this assignment rather than returning null.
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

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a layout change to another root class fails here.
      return new ActivityEvidenceBinding((LinearLayout) rootView, back, hint1, hint2, hint3, post,
          postImg, practising, practisingImg, seeCase, seeCase2, submit, titleName);
    }
    // Converts the numeric id to its resource name for the message, for example package:id/submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
