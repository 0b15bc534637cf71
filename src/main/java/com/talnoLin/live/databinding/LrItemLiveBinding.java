/*
 * Binds the lr_item_live layout, a RelativeLayout root holding two GlideImageViews, two
 * LinearLayouts and two TextViews, to public final fields. inflate loads the layout without
 * attaching it, adds it to parent on request, then calls bind. bind looks up each child by id and
 * either builds the binding or throws, naming the first id it could not find.
 */
package com.talnoLin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;
import com.talnoLin.live.R;

public final class LrItemLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GlideImageView iamgeAudioState;

  @NonNull
  public final GlideImageView img;

  @NonNull
  public final LinearLayout llytBottom;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout video;

  private LrItemLiveBinding(@NonNull RelativeLayout rootView, @NonNull GlideImageView iamgeAudioState,
      @NonNull GlideImageView img, @NonNull LinearLayout llytBottom, @NonNull TextView tvDes,
      @NonNull TextView tvName, @NonNull LinearLayout video) {
    this.rootView = rootView;
    this.iamgeAudioState = iamgeAudioState;
    this.img = img;
    this.llytBottom = llytBottom;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.video = video;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LrItemLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root-level layout_ attributes are not turned into layout params
    // and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LrItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lr_item_live, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LrItemLiveBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the error.
    int id;
    // A lookup that finds nothing breaks out of this block with id still set to that view's id.
    // Only a full set of six views reaches the return.
    missingId: {
      // Lookups run in field order, so if both iamge_audio_state and tv_des are absent, the error
      // names iamge_audio_state.
      id = R.id.iamge_audio_state;
      GlideImageView iamgeAudioState = ViewBindings.findChildViewById(rootView, id);
      if (iamgeAudioState == null) {
        break missingId;
      }

      id = R.id.img;
      GlideImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.llyt_bottom;
      LinearLayout llytBottom = ViewBindings.findChildViewById(rootView, id);
      if (llytBottom == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.video;
      LinearLayout video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a RelativeLayout.
      return new LrItemLiveBinding((RelativeLayout) rootView, iamgeAudioState, img, llytBottom,
          tvDes, tvName, video);
    }
    // Turns the numeric id into its full package:type/entry resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
