/*
 * Gives typed access to the views of the doctor_dynamic_layout resource, whose root is a
 * LinearLayout. Both inflate overloads inflate the layout and hand its root to bind, which looks
 * up nineteen child views by id in a fixed order and passes them, with the cast root, to the
 * private constructor. Instances are only created through bind, so every public field refers to a
 * view that was actually found. A layout lacking any of these ids makes bind throw rather than
 * return a partly filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.my.R;

public final class DoctorDynamicLayoutBinding implements ViewBinding {
  /**
   * The inflated root is kept private and is reached only through getRoot, as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView descriptionLive;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final ImageView handPortrait;

  @NonNull
  public final TextView hospitalName;

  @NonNull
  public final LinearLayout image;

  @NonNull
  public final TextView imageNum;

  @NonNull
  public final RecyclerView imagesLv;

  @NonNull
  public final LinearLayout like;

  @NonNull
  public final TextView likeNum;

  @NonNull
  public final FrameLayout liveAll;

  @NonNull
  public final ImageView liveImage;

  @NonNull
  public final ImageView livePlay;

  @NonNull
  public final TextView liveState;

  @NonNull
  public final ImageView livingHint;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final LinearLayout shareLive;

  @NonNull
  public final TextView topic;

  /**
   * Only stores views that bind has already found and null-checked; it does no lookups itself, so
   * its argument order must match the call in bind.
   */
  private DoctorDynamicLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottom,
      @NonNull TextView description, @NonNull TextView descriptionLive,
      @NonNull TextView doctorName, @NonNull ImageView handPortrait,
      @NonNull TextView hospitalName, @NonNull LinearLayout image, @NonNull TextView imageNum,
      @NonNull RecyclerView imagesLv, @NonNull LinearLayout like, @NonNull TextView likeNum,
      @NonNull FrameLayout liveAll, @NonNull ImageView liveImage, @NonNull ImageView livePlay,
      @NonNull TextView liveState, @NonNull ImageView livingHint, @NonNull LinearLayout share,
      @NonNull LinearLayout shareLive, @NonNull TextView topic) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.description = description;
    this.descriptionLive = descriptionLive;
    this.doctorName = doctorName;
    this.handPortrait = handPortrait;
    this.hospitalName = hospitalName;
    this.image = image;
    this.imageNum = imageNum;
    this.imagesLv = imagesLv;
    this.like = like;
    this.likeNum = likeNum;
    this.liveAll = liveAll;
    this.liveImage = liveImage;
    this.livePlay = livePlay;
    this.liveState = liveState;
    this.livingHint = livingHint;
    this.share = share;
    this.shareLive = shareLive;
    this.topic = topic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoctorDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's own
    // layout attributes are not turned into params, and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoctorDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always false here and is done by hand below, so the returned view is the layout root and not
    // the parent.
    View root = inflater.inflate(R.layout.doctor_dynamic_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static DoctorDynamicLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the exception below.
    int id;
    // The lookups run in a fixed order and the first miss wins. For example, if both description
    // and topic were absent, the exception names only description, because the break at the
    // description check skips the rest.
    missingId: {
      id = R.id.bottom;
      // findChildViewById searches the root's descendants and returns null when nothing matches.
      // The generic result is cast to the variable's type, so a view of the wrong class throws
      // ClassCastException instead of breaking out.
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_live;
      TextView descriptionLive = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLive == null) {
        break missingId;
      }

      id = R.id.doctor_name;
      TextView doctorName = ViewBindings.findChildViewById(rootView, id);
      if (doctorName == null) {
        break missingId;
      }

      id = R.id.hand_portrait;
      ImageView handPortrait = ViewBindings.findChildViewById(rootView, id);
      if (handPortrait == null) {
        break missingId;
      }

      id = R.id.hospital_name;
      TextView hospitalName = ViewBindings.findChildViewById(rootView, id);
      if (hospitalName == null) {
        break missingId;
      }

      id = R.id.image;
      LinearLayout image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_num;
      TextView imageNum = ViewBindings.findChildViewById(rootView, id);
      if (imageNum == null) {
        break missingId;
      }

      id = R.id.images_lv;
      RecyclerView imagesLv = ViewBindings.findChildViewById(rootView, id);
      if (imagesLv == null) {
        break missingId;
      }

      id = R.id.like;
      LinearLayout like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.like_num;
      TextView likeNum = ViewBindings.findChildViewById(rootView, id);
      if (likeNum == null) {
        break missingId;
      }

      id = R.id.live_all;
      FrameLayout liveAll = ViewBindings.findChildViewById(rootView, id);
      if (liveAll == null) {
        break missingId;
      }

      id = R.id.live_image;
      ImageView liveImage = ViewBindings.findChildViewById(rootView, id);
      if (liveImage == null) {
        break missingId;
      }

      id = R.id.live_play;
      ImageView livePlay = ViewBindings.findChildViewById(rootView, id);
      if (livePlay == null) {
        break missingId;
      }

      id = R.id.live_state;
      TextView liveState = ViewBindings.findChildViewById(rootView, id);
      if (liveState == null) {
        break missingId;
      }

      id = R.id.living_hint;
      ImageView livingHint = ViewBindings.findChildViewById(rootView, id);
      if (livingHint == null) {
        break missingId;
      }

      id = R.id.share;
      LinearLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.share_live;
      LinearLayout shareLive = ViewBindings.findChildViewById(rootView, id);
      if (shareLive == null) {
        break missingId;
      }

      id = R.id.topic;
      TextView topic = ViewBindings.findChildViewById(rootView, id);
      if (topic == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast needs the layout's root element
      // to be a LinearLayout, or it throws ClassCastException.
      return new DoctorDynamicLayoutBinding((LinearLayout) rootView, bottom, description,
          descriptionLive, doctorName, handPortrait, hospitalName, image, imageNum, imagesLv, like,
          likeNum, liveAll, liveImage, livePlay, liveState, livingHint, share, shareLive, topic);
    }
    // getResourceName turns the int id back into its full resource name, of the form
    // package:id/live_state, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception, so callers need no try block, and no half-bound instance
    // is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
